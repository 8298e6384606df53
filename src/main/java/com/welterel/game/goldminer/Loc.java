/*
 * Holds fixed screen positions, sizes and touch rectangles as static libGDX vectors and
 * rectangles. They are grouped into nested classes for the logo, the title and menu screens,
 * gameplay and the tutorial. Most values are final and built when the class loads, but several
 * arrays stay null until their Init method runs. InitLocs fills the title shop, level and star
 * arrays and the game-over stars, while the challenge lists need InitChallengeLoc. GetRectTouch
 * turns a stored location and size into a rectangle measured from the top of the screen, using the
 * screen height from Constant.Global.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * final on these fields only fixes the reference. libGDX Vector2 and Rectangle expose public
 * mutable x, y, width and height, so a caller that changes one (for example with Vector2.add)
 * changes it for every other reader; copy a value before doing arithmetic on it.
 */
public class Loc {

	/**
	 * Scale factor applied to each literal written as n * f. At 1 each such value is exactly its
	 * literal, so (568 * f, 119 * f) is (568, 119); changing it would scale all of those values
	 * together.
	 */
	public static final float f = 1f;

	public static class Logo {

		public static final Vector2 SocoLogo = new Vector2(0 * f, 0 * f);
		public static final Vector2 Logo = new Vector2(0 * f, 0 * f);
	}

	public static class Title {

		public static final Vector2 Background = new Vector2(0 * f, 0 * f);
		
		/**
		 * HelpButton, ShopButton and StartButton form a column at x 568, and ExitButton,
		 * FreeCasButton and JoyPlusButton a column at x 300. Each column steps 95 in y (24, 119,
		 * 214), and all six share the 195 by 77 size.
		 */
		public static final Vector2 HelpButton = new Vector2(568 * f, 119 * f);
		public static final Vector2 HelpButtonSize = new Vector2(195 * f, 77 * f);
		
		public static final Vector2 ShopButton = new Vector2(568 * f, 24 * f);
		public static final Vector2 ShopButtonSize = new Vector2(195 * f, 77 * f);
		
		public static final Vector2 ExitButton = new Vector2(300 * f, 24 * f);
		public static final Vector2 ExitButtonSize = new Vector2(195 * f, 77 * f);
		
		/**
		 * LoginFbButton and LoginGuestButton share x 278 and width 240, so both span x 278 to 518,
		 * and they sit 70 apart in y.
		 */
		public static final Vector2 LoginFbButton = new Vector2(278 * f, 189 * f);
		public static final Vector2 LoginFbButtonSize = new Vector2(240 * f, 52 * f);
		
		public static final Vector2 LoginGuestButton = new Vector2(278 * f, 119 * f);
		public static final Vector2 LoginGuestButtonSize = new Vector2(240 * f, 52 * f);
		
		public static final Vector2 LogoutButton = new Vector2(0 * f, 0f * f);
		public static final Vector2 LogoutButtonSize = new Vector2(90 * f, 90 * f);
		
		public static final Vector2 FreeCasButton = new Vector2(300 * f, 119 * f);
		public static final Vector2 FreeCasButtonSize = new Vector2(195 * f, 77 * f);
		
		public static final Vector2 JoyPlusButton = new Vector2(300 * f, 214 * f);
		public static final Vector2 JoyPlusButtonSize = new Vector2(195 * f, 77 * f);
		
		public static final Vector2 StartButton = new Vector2(568 * f, 214 * f);
		public static final Vector2 StartButtonSize = new Vector2(195 * f, 77 * f);

		public static final Vector2 MenuBackground = new Vector2(0 * f, 0 * f);
		
		/**
		 * Each score number location is offset 6 in x and 5 in y from its texture location (118,70
		 * to 124,75 and 429,70 to 435,75). NormalButton and ChallengeButton share the 291 by 282
		 * size at y 163, spanning x 74 to 365 and 389 to 680, with a 24 gap between them.
		 */
		public static final Vector2 NormalTotalScoreTextrueLoc = new Vector2(118 * f, 70 * f);
		public static final Vector2 ChallengeScoreTxetrueLoc = new Vector2(429 * f, 70 * f);
		public static final Vector2 NormalButton = new Vector2(74 * f, 163 * f);
		public static final Vector2 NormalButtonSize = new Vector2(291 * f, 282 * f);
		public static final Vector2 ChallengeButton = new Vector2(389 * f, 163 * f);
		public static final Vector2 ChallengeButtonSize = new Vector2(291 * f, 282 * f);

		public static final Vector2 BackMainMenuButton = new Vector2(710 * f, 391 * f);
		public static final Vector2 BackMainMenuButtonSize = new Vector2(78 * f, 78 * f);

		public static final Vector2 ShareButton = new Vector2(710 * f, 301 * f);
		public static final Vector2 ShareButtonSize = new Vector2(78 * f, 78 * f);

		/**
		 * The on and off buttons of each pair share one position and size (music at 710,18, song
		 * at 710,110), so either image fills exactly the same 78 by 78 spot.
		 */
		public static final Vector2 MusicOnButton = new Vector2(710 * f, 18 * f);
		public static final Vector2 MusicOnButtonSize = new Vector2(78 * f, 78 * f);

		public static final Vector2 MusicOffButton = new Vector2(710 * f, 18 * f);
		public static final Vector2 MusicOffButtonSize = new Vector2(78 * f, 78 * f);
		
		public static final Vector2 SongOnButton = new Vector2(710 * f, 110 * f);
		public static final Vector2 SongOnButtonSize = new Vector2(78 * f, 78 * f);

		public static final Vector2 SongOffButton = new Vector2(710 * f, 110 * f);
		public static final Vector2 SongOffButtonSize = new Vector2(78 * f, 78 * f);

		public static final Vector2 LevelButtonSize = new Vector2(201 * f, 129 * f);
		/**
		 * InitLevelNum and the two digit positions share y 75; InitDigitOne is 13 left of it and
		 * InitDigitTwo 14 right of it.
		 */
		public static final Vector2 InitLevelNum = new Vector2(125 * f, 75 * f);
		public static final Vector2 InitDigitOne = new Vector2(112 * f, 75 * f);
		public static final Vector2 InitDigitTwo = new Vector2(139 * f, 75 * f);
		/**
		 * NextButton and PrivButton share y 180 and the ChoosePageButtonSize of 78 by 100;
		 * NextButton spans x 720 to 798 and PrivButton x 2 to 80.
		 */
		public static final Vector2 NextButton = new Vector2(720 * f, 180 * f);
		public static final Vector2 ChoosePageButtonSize = new Vector2(78 * f, 100 * f);
		public static final Vector2 PrivButton = new Vector2(2 * f, 180 * f);

		public static final Vector2 HelpTextrue = new Vector2(114 * f, 110 * f);
		public static final Vector2 NormalTotalScoreNumLoc = new Vector2(124 * f, 75 * f);
		public static final Vector2 ChallengeScoreNumLoc = new Vector2(435 * f, 75 * f);
		public static final Vector2 YesButton = new Vector2(594 * f, 39 * f);
		public static final Vector2 HelpYesButtonSize = new Vector2(186 * f, 73 * f);
		public static final Vector2 TutorialButton = new Vector2(20 * f, 39 * f);
		public static final Vector2 TutorialButtonSize = new Vector2(186 * f, 73 * f);

		public static final Vector2 LoadingTexture = new Vector2(114 * f, 61 * f);
		public static final Vector2 LoadingText = new Vector2(198 * f, 163 * f);
		
		public static final Vector2 ChallengeInst = new Vector2(100 * f, 40 * f);
		public static final Vector2 SkipButton = new Vector2(680 * f, 20 * f);
		public static final Vector2 SkipButtonSize = new Vector2(120 * f, 48 * f);
		
		public static final Vector2 ShopBg = new Vector2(11 * f, 9 * f);

		public static final Vector2 ShopBuyButton = new Vector2(50 * f, 45 * f);
		public static final Vector2 ShopBuyButtonSize = new Vector2(163 * f, 75 * f);
		public static final Vector2 ShopChargeButton = new Vector2(220 * f, 45 * f);
		public static final Vector2 ShopChargeButtonSize = new Vector2(163 * f, 75 * f);
		
		public static final Vector2 ShopItemButtonSize = new Vector2(178 * f, 64 * f);
		public static final Vector2 ShopItemDesc = new Vector2(49 * f, 118 * f);
		public static final Vector2 ShopItemIcon = new Vector2(55 * f, 210 * f);
		/**
		 * ShopItemAmountRect ends at x 189, ShopDollar sits at 190 and ShopItemPriceRect starts at
		 * 222, all at y 201, so the three line up left to right in one 42-high row.
		 */
		public static final Rectangle ShopItemPriceRect = new Rectangle(222 * f, 201 * f, 195 * f, 42 * f);
		public static final Vector2 ShopDollar = new Vector2(190*f,201*f);
		public static final Vector2 ShopItemDuration = new Vector2(193 * f, 255 * f);
		/**
		 * ShopItemDurationLoc at x 280 sits 5 left of this rectangle's x 285, on the same y 255.
		 */
		public static final Rectangle ShopItemDurationRect = new Rectangle(285 * f, 255 * f, 107 * f, 42 * f);
		public static final Vector2 ShopItemDurationLoc = new Vector2(280 * f, 255 * f);
		public static final Vector2 ShopItemName = new Vector2(193 * f, 310 * f);

		public static final Vector2 ShopGoldAmountText = new Vector2(19 * f, 400 * f);
		/**
		 * The gold amount rectangle is 2 above its text position (402 versus 400); the charge
		 * screen repeats this offset at 406 and 408.
		 */
		public static final Rectangle ShopGoldAmountRect = new Rectangle(210 * f, 402 * f, 219 * f, 42 * f);

		/**
		 * The x is a bare 0 with no f factor, so only the y of 40 scales.
		 */
		public static final Vector2 ShopCharSize = new Vector2(0, 40 * f);
		
		public static final Vector2 ShopSkillLine = new Vector2(615 * f, 170 * f);
		public static final Vector2 ShopItemLine = new Vector2(424 * f, 190 * f);
		public static final Vector2 ShopButtonBack = new Vector2(717  *f,400 * f);
		public static final Rectangle ShopItemAmountRect = new Rectangle(60 * f, 201 * f, 129*f, 42*f);
		public static final Vector2 ShopEquippedStateBg = new Vector2(81 * f,201*f);
		public static final Vector2 ShopEquippedState = new Vector2(86 * f,201*f);
		public static final Vector2 ShopItemPackButton = new Vector2(440 * f,395*f);
		public static final Vector2 ShopItemPackButtonSize = new Vector2(271 * f, 77*f);
		/**
		 * Not final, and null until InitShopButtons runs; reading an element earlier throws
		 * NullPointerException.
		 */
		public static Vector2[] ShopItemButtons = null;

		public static final Vector2 ChargeBg = new Vector2(0 * f, 0 * f);
		
		public static final Vector2 ChargeDialogBg = new Vector2(192 *f, 115*f);
		public static final Vector2 ChargeOKButton = new Vector2(306 *f, 161*f);
		public static final Vector2 ChargeTextWithButton = new Vector2(248*f, 262*f);
		public static final Vector2 ChargeTextNoButton = new Vector2(248*f, 221*f);
		
		public static final Vector2 ChargeBuyButton = new Vector2(549 * f, 400 * f);
		public static final Vector2 ChargeBackButton = new Vector2(710 * f, 400 * f);

		public static final Vector2 ChargeGoldAmountText = new Vector2(19 * f, 406 * f);
		public static final Rectangle ChargeGoldAmountRect = new Rectangle(210 * f, 408 * f, 219 * f, 42 * f);
		public static final Vector2 ChargeSelButtonSize = new Vector2(725 * f, 48 * f);

		public static final Vector2 ItemPackBg = new Vector2(0 * f, 0 * f);
		public static final Vector2 ItemPackDialog = new Vector2(110 * f, 10 * f);
		public static final Vector2 ItemPackBuyButton = new Vector2(305 * f,15*f);
		public static final Vector2 ItemPackBuyButtonSize = new Vector2(189*f,76*f);
		public static final Vector2 ItemPackBackButton = new Vector2(690 * f, 400 * f);

		/**
		 * These three arrays, like ShopItemButtons, stay null until their Init method runs. Each
		 * Init call allocates a fresh array, so references taken before a second call keep the old
		 * one.
		 */
		public static Vector2[] ChargeItems = null;
		public static Vector2[] Level = null;
		public static Vector2[] StarOffsets = null;
		
		/**
		 * Slots are filled out of index order, and index 3 is never assigned. ShopItemButtons[3]
		 * therefore stays null, and any loop over all eight entries has to allow for it.
		 */
		public static void InitShopButtons() {
			ShopItemButtons = new Vector2[8];
			ShopItemButtons[0] = new Vector2(404*f,234*f);
			ShopItemButtons[4] = new Vector2(587*f,234*f);
			ShopItemButtons[5] = new Vector2(404*f,301*f);
			ShopItemButtons[7] = new Vector2(587*f,301*f);
			ShopItemButtons[6] = new Vector2(404*f,37*f);
			ShopItemButtons[1] = new Vector2(587*f,37*f);
			ShopItemButtons[2] = new Vector2(500*f,105*f);
			// The length comes from Constant.Global.ChargeItemCount. A count of zero leaves an
			// empty array and skips the loop, while a negative count makes the allocation throw
			// NegativeArraySizeException.
			ChargeItems = new Vector2[Constant.Global.ChargeItemCount];
			for (int i = 0; i < Constant.Global.ChargeItemCount; i++) {
				// Rows step down 90 from y 267: index 0 gives 267, 1 gives 177, 2 gives 87, and 3
				// would give -3.
				ChargeItems[i] = new Vector2(37 * f, (267 - 90 * i) * f);
			} 
		}

		/**
		 * Six positions in two rows of three: y 256 for indices 0 to 2 and y 90 for 3 to 5, with x
		 * 90, 288 and 506 repeating in each row.
		 */
		public static void InitLevel() {
			Level = new Vector2[6];
			Level[0] = new Vector2(90 * f, 256 * f);
			Level[1] = new Vector2(288 * f, 256 * f);
			Level[2] = new Vector2(506 * f, 256 * f);
			Level[3] = new Vector2(90 * f, 90 * f);
			Level[4] = new Vector2(288 * f, 90 * f);
			Level[5] = new Vector2(506 * f, 90 * f);
		}
	 
		/**
		 * Three offsets at y 20, with x 27, 81 and 134, about 54 apart.
		 */
		public static void InitStars() {
			StarOffsets = new Vector2[3];
			StarOffsets[0] = new Vector2(27 * f, 20 * f);
			StarOffsets[1] = new Vector2(81 * f, 20 * f);
			StarOffsets[2] = new Vector2(134 * f, 20 * f);
		}
	}

	public static class Game {
		public static final Vector2 Coin = new Vector2(13 * f, 440 * f);
		public static final Vector2 Time = new Vector2(675 * f, 440 * f);
		public static final Vector2 Timer = new Vector2(717 * f, 445 * f);
		public static final Vector2 Distance = new Vector2(236 * f, 445 * f);
		public static final Vector2 LevelUpScore = new Vector2(259 * f, 272 * f);
		
		public static final Vector2 GameBg = new Vector2(0 * f, 0 * f);
		public static final Vector2 GameLoadBg = new Vector2(0 * f, 0 * f);
	
		/**
		 * CarZoneTouchRect covers y 0 to 125, and FireRectTouch runs from y 125 to 495. Both are
		 * 800 wide, so the two regions meet at y 125.
		 */
		public static final Rectangle CarZoneTouchRect = new Rectangle(0 * f, 0 * f, 800 * f, 125 * f);
		public static final Rectangle MineCar = new Rectangle(300 * f, 370 * f, 112 * f, 66 * f);
		public static final Vector2 GasMeterOffset = new Vector2(86 * f, 100 * f);
		public static final Vector2 GasMeterSize = new Vector2(13 * f, 50 * f);
		public static final Vector2 ClawMeterOffset = new Vector2(700 * f, 100 * f);
		public static final Vector2 ClawMeterSize = new Vector2(13 * f, 50 * f);
		public static final Vector2 Worker = new Vector2(314 * f, 410 * f);
		public static final Vector2 DirectionAngle = new Vector2(355 * f, 379 * f);
		public static final Vector2 PawSize = new Vector2(28 * f, 50 * f);
		public static final Vector2 PawCollison = new Vector2(20 * f, 40 * f);
		
		public static final Vector2 LineSize = new Vector2(690 * f, 6 * f);

		public static final Rectangle FireRectTouch = new Rectangle(0 * f, 125 * f, 800 * f, 370 * f);

		/**
		 * Big, Middle and Small step down by 5 in both dimensions: 45 by 30, 40 by 25, 35 by 20.
		 */
		public static final Vector2 Big = new Vector2(45 * f, 30 * f);
		public static final Vector2 Middle = new Vector2(40 * f, 25 * f);
		public static final Vector2 Small = new Vector2(35 * f, 20 * f);

		public static final Vector2 MoleMoveScreenSize = new Vector2(10 * f, 700 * f);
		
		/**
		 * The four item icons are each 67 square. BoomLoc and QuicklyLoc share x 16 at y 16 and
		 * 92, while WatchLoc and PierceClawLoc share x 717 at the same two heights, so the columns
		 * span x 16 to 83 and 717 to 784.
		 */
		public static final Vector2 BoomLoc = new Vector2(16 * f, 16 * f);
		public static final Vector2 BoomSize = new Vector2(67 * f, 67 * f);
		public static final Vector2 QuicklyLoc = new Vector2(16 * f, 92 * f);
		public static final Vector2 QuicklySize = new Vector2(67 * f, 67 * f);
		public static final Vector2 WatchLoc = new Vector2(717 * f, 16 * f);
		public static final Vector2 WatchSize = new Vector2(67 * f, 67 * f);
		public static final Vector2 PierceClawLoc = new Vector2(717 * f, 92 * f);
		public static final Vector2 PierceClawSize = new Vector2(67 * f, 67 * f);
		
		public static final Vector2 Fire = new Vector2(-1 * f, 83 * f);
		/**
		 * Each count position is 20 right of a Multiply position at the same y: Multiply1 (30,15)
		 * with BoomCount (50,15), Multiply2 (30,95) with QuicklyCount, Multiply3 (735,15) with
		 * WatchCount and Multiply4 (735,95) with PierceClawCount.
		 */
		public static final Vector2 Multiply1 = new Vector2(30 * f, 15 * f);
		public static final Vector2 Multiply2 = new Vector2(30 * f, 95 * f);
		public static final Vector2 Multiply3 = new Vector2(735 * f, 15 * f);
		public static final Vector2 Multiply4 = new Vector2(735 * f, 95 * f);
		public static final Vector2 BoomCount = new Vector2(50 * f, 15 * f);
		public static final Vector2 QuicklyCount = new Vector2(50 * f, 95 * f);
		public static final Vector2 PierceClawCount = new Vector2(755 * f, 95 * f);
		public static final Vector2 WatchCount = new Vector2(755 * f, 15 * f);
		
		public static final Vector2 GameOverNoPassTextrue = new Vector2(89 * f, 15 * f);
		public static final Vector2 ChallengeOverTextrue = new Vector2(132 * f, 70 * f);
		
		public static final Vector2 GameOverNoPassPlayAgainButton = new Vector2(178 * f, 99 * f);
		/**
		 * The pass play-again, mall and next-level buttons share y 80 at x 160, 325 and 490, 165
		 * apart.
		 */
		public static final Vector2 GameOverPassPlayAgainButton = new Vector2(160 * f, 80 * f);
		public static final Vector2 GameOverPassNextLevelButton = new Vector2(490 * f, 80 * f);
		public static final Vector2 GameOverMallButton=new Vector2(325 * f, 80 * f);
		
		public static final Vector2 GameOverNoPassPlayAgainButtonSize = new Vector2(186 * f, 73 * f);
		public static final Vector2 GameOverNoPassYesButton = new Vector2(441 * f, 99 * f);
		public static final Vector2 GameOverNoPassYesButtonSize= new Vector2(186*f,73*f);
		
		public static final Vector2 PauseButton = new Vector2(370 * f, 13 * f);
		public static final Vector2 PauseButtonSize= new Vector2(60*f,60*f);
		/**
		 * GoonButton and OverButton share x 200 and are 105 apart in y. TutorialButton at x 415
		 * lines up with GoonButton's y of 235, and SongButton at x 420 with OverButton's y of 130.
		 */
		public static final Vector2 GoonButton = new Vector2(200 * f, 235 * f);
		public static final Vector2 OverButton = new Vector2(200 * f, 130 * f);
		public static final Vector2 TutorialButton = new Vector2(415 * f, 235 * f);
		public static final Vector2 BtnSize = new Vector2(186 * f, 73 * f);
		
		public static final Vector2 PauseTexture = new Vector2(136*f, 61 * f);
		public static final Vector2 SongButton = new Vector2(420 * f, 130*f);
		public static final Vector2 MusicButton = new Vector2(520 * f, 130 * f);

		/**
		 * Divide, PassLevelScore, Distance and Timer all share y 445.
		 */
		public static final Vector2 Divide = new Vector2(208 * f, 445 * f);
		public static final Vector2 PassLevelScore = new Vector2(53 * f, 445 * f);
		public static final Vector2 ChallengeOverScore = new Vector2(290 * f, 196 * f);

		public static final Vector2 Road = new Vector2(-5 * f, 355 * f);
		public static final Vector2 MusicOnButtonSize = new Vector2(78 * f, 78 * f);
		public static final Vector2 MusicOffButtonSize = new Vector2(78 * f, 78 * f);
		public static final Vector2 SongOnButtonSize = new Vector2(78 * f, 78 * f);
		public static final Vector2 SongOffButtonSize = new Vector2(78 * f, 78 * f);
		public static final Vector2 NextButton = new Vector2(720 * f, 180 * f);
		public static final Vector2 PageButtonSize = new Vector2(100 * f, 100 * f);
		public static final Vector2 PrevButton = new Vector2(2 * f, 180 * f);
		public static final Vector2 HelpText = new Vector2(114 * f, 110 * f);
		public static final Vector2 OKButton = new Vector2(317 * f, 39 * f);
		public static final Vector2 OKButtonSize = new Vector2(186 * f, 73 * f);

		/**
		 * Null until Game.InitStars runs; the three offsets sit at y 172, 148 and then 147 apart
		 * in x.
		 */
		public static Vector2[] GameoverStarOffsets = null;

		public static void InitStars() {
			GameoverStarOffsets = new Vector2[3];
			GameoverStarOffsets[0] = new Vector2(121 * f, 172 * f);
			GameoverStarOffsets[1] = new Vector2(269 * f, 172 * f);
			GameoverStarOffsets[2] = new Vector2(416 * f, 172 * f);
		}

		/**
		 * Three 750 by 120 bands stacked at y 240, 120 and -5. The lowest starts 5 below zero,
		 * like the lowest ChallengeDown points, and ends at 115, leaving a 5-high gap below the
		 * middle band.
		 */
		public static final Rectangle ChallengeUpScale = new Rectangle(0 * f, 240*f,750 * f,120 * f);
		public static final Rectangle ChallengeMiddleScale = new Rectangle(0 * f,120*f,750 * f,120 * f);
		public static final Rectangle ChallengeDownScale = new Rectangle(0 * f, -5*f,750 * f,120 * f);

		/**
		 * All three lists stay null until InitChallengeLoc, or the matching single Init method,
		 * runs; InitLocs calls none of them.
		 */
		public static Array<Vector2> ChallengeUp = null;
		public static Array<Vector2> ChallengeMiddle = null;
		public static Array<Vector2> ChallengeDown = null;

		/**
		 * Eleven points, with x rising from 4 to 720 and y between 210 and 273.
		 */
		public static void InitChallengeUpLoc() {
			ChallengeUp=new Array<Vector2>();
			ChallengeUp.add(new Vector2(4 * f, 239 * f));
			ChallengeUp.add(new Vector2(78 * f, 224 * f));
			ChallengeUp.add(new Vector2(167 * f, 235 * f));
			ChallengeUp.add(new Vector2(241 * f, 214 * f));
			ChallengeUp.add(new Vector2(315 * f, 252 * f));
			ChallengeUp.add(new Vector2(380 * f, 210 * f));
			ChallengeUp.add(new Vector2(447 * f, 244 * f));
			ChallengeUp.add(new Vector2(521 * f, 235 * f));
			ChallengeUp.add(new Vector2(603 * f, 252 * f));
			ChallengeUp.add(new Vector2(671 * f, 216 * f));
			ChallengeUp.add(new Vector2(720 * f, 273 * f));
		}

		/**
		 * Eleven points, with x rising from 9 to 721 and y between 105 and 159.
		 */
		public static void InitChallengeMiddleLoc() {
			ChallengeMiddle = new Array<Vector2>();
			ChallengeMiddle.add(new Vector2(9 * f, 149 * f));
			ChallengeMiddle.add(new Vector2(85 * f, 115 * f));
			ChallengeMiddle.add(new Vector2(155 * f, 154 * f));
			ChallengeMiddle.add(new Vector2(223 * f, 114 * f));
			ChallengeMiddle.add(new Vector2(302 * f, 142 * f));
			ChallengeMiddle.add(new Vector2(374 * f, 114 * f));
			ChallengeMiddle.add(new Vector2(441 * f, 159 * f));
			ChallengeMiddle.add(new Vector2(511 * f, 109 * f));
			ChallengeMiddle.add(new Vector2(577 * f, 152 * f));
			ChallengeMiddle.add(new Vector2(650 * f, 105 * f));
			ChallengeMiddle.add(new Vector2(721 * f, 143 * f));
		}

		/**
		 * Twelve points, one more than each of the other two lists, with x from 10 to 717 and y
		 * from -5 to 57.
		 */
		public static void InitChallengeDownLoc() {
			ChallengeDown = new Array<Vector2>();
			ChallengeDown.add(new Vector2(10 * f, 30 * f));
			ChallengeDown.add(new Vector2(90 * f, 5 * f));
			ChallengeDown.add(new Vector2(144 * f, 57 * f));
			ChallengeDown.add(new Vector2(200 * f, 0 * f));
			ChallengeDown.add(new Vector2(270 * f, 46 * f));
			ChallengeDown.add(new Vector2(338 * f, 0 * f));
			ChallengeDown.add(new Vector2(395 * f, 43 * f));
			ChallengeDown.add(new Vector2(467 * f, 39 * f));
			ChallengeDown.add(new Vector2(545 * f, -5 * f));
			ChallengeDown.add(new Vector2(586 * f, 57 * f));
			ChallengeDown.add(new Vector2(668 * f, -5 * f));
			ChallengeDown.add(new Vector2(717 * f, 56 * f));
		}
		
		/**
		 * Each sub-initialiser replaces its list with a new Array, so calling this again discards
		 * the earlier points rather than appending to them.
		 */
		public static void InitChallengeLoc() {
			InitChallengeUpLoc();
			InitChallengeMiddleLoc();
			InitChallengeDownLoc();
		}

		/**
		 * Negative in both axes: the offset is 6 less in x and in y.
		 */
		public static final Vector2 ItemLightOffset = new Vector2(-6 * f, -6 * f); 
		/**
		 * Failed and Victory hold the same position.
		 */
		public static final Vector2 Failed = new Vector2(35 * f, 250 * f);
		public static final Vector2 Victory = new Vector2(35 * f, 250 * f);
		public static final Vector2 MallButtonSize= new Vector2(195*f,77*f);
		public static final Vector2 SmallButtonSize= new Vector2(180*f,90*f);
		
		public static final Vector2 WatchOn = new Vector2(300 * f, 150 * f);

	}

	public static class Tutorial {
		public static final Vector2 ClickHere1 = new Vector2(713 * f, 383 * f);
		/**
		 * Each touch rectangle keeps its image's x (713 or 456) and is 88 wide by 123 high from y
		 * 0, while the images themselves sit at y 383.
		 */
		public static final Rectangle ClickHereTouchRect1 = new Rectangle(713 * f, 0 * f, 88 * f, 123 * f);
		public static final Vector2 ClickHere2 = new Vector2(456 * f, 383 * f);
		public static final Rectangle ClickHereTouchRect2 = new Rectangle(456 * f, 0 * f, 88 * f, 123 * f);
		
		public static final Vector2 FingerClick1 = new Vector2(710 * f, 310 * f);
		public static final Vector2 FingerClick2 = new Vector2(460 * f, 310 * f); 
		public static final Vector2 FingerClick3 = new Vector2(700 * f, 150 * f);
		public static final Vector2 FingerClickQuickly = new Vector2(5 * f, 25 * f);
		/**
		 * FingerClickBoom and FingerClickWatch have y -50, below zero.
		 */
		public static final Vector2 FingerClickBoom = new Vector2(5 * f, -50 * f);
		public static final Vector2 FingerClickPierceClaw = new Vector2(700 * f, 25 * f);
		public static final Vector2 FingerClickWatch = new Vector2(700 * f, -50 * f);
		
		public static final Vector2 ShowArea = new Vector2(0 * f, 0 * f);
		public static final Vector2 TipPawSwinging=new Vector2(257 * f, 228 * f);
		public static final Vector2 TipClickMove=new Vector2(370 * f,228 * f);
		public static final Vector2 TipFirePawAtRightTime = new Vector2(370 * f, 180 * f);
		public static final Vector2 TipClickScreenFire = new Vector2(500 * f, 50 * f);
		public static final Vector2 TipMineralConvertToGold = new Vector2(370 * f, 228 * f);
		public static final Vector2 TipTryCatchSapphire = new Vector2(370 * f, 228 * f);
		public static final Vector2 TipClickScreenFireSapphire = new Vector2(520 * f, 100 * f);
		public static final Vector2 TipTryCatchBigGold = new Vector2(370 * f, 228 * f);
		public static final Vector2 TipClickScreenFireBigGold = new Vector2(520 * f, 100 * f);
		public static final Vector2 TipTryUseQuickly = new Vector2(400 * f, 128 * f);
		public static final Vector2 TipTryCatchIron = new Vector2(524 * f, 11 * f);
		public static final Vector2 TipTryUseBoom = new Vector2(200 * f, 50 * f);
		public static final Vector2 TipTryUsePierceClaw = new Vector2(250 * f, 50 * f);
		public static final Vector2 TipTryUseWatch = new Vector2(200 * f, 50 * f);
		public static final Vector2 TipTutorialOver = new Vector2(400 * f, 228 * f);
		
		public static final Vector2 SkipButton = new Vector2(340 * f, 0 * f);
		public static final Vector2 SkipButtonSize= new Vector2(120*f,48*f);
		public static final Vector2 ExitButton=new Vector2(500*f,20*f);
		public static final Vector2 ExitButtonSize=new Vector2(186*f,73*f);
		public static final Vector2 AgainButton=new Vector2(500*f,100*f);
	}

	public static final Vector2 Loading = new Vector2(0 * f, 0 * f);
	public static final Vector2 Tip=new Vector2(190 * f, 85 * f);

	// Converts a bottom-left based location into a touch rectangle with the y axis flipped.
	public static Rectangle GetRectTouch(Vector2 loc,float width,float height){
		// Only the screen height, width and height are multiplied by f; x is taken straight from
		// loc. Example: with a screen height of 480, loc (568, 119) and height 77 give y = 480 -
		// 119 - 77 = 284.
		return new Rectangle(loc.x , Constant.Global.ScreenSize.y*f-loc.y-height*f, width*f, height*f);
	}
	
	/**
	 * Each call fills a different field, and only InitShopButtons reads anything outside this
	 * class (Constant.Global.ChargeItemCount), so their order among themselves does not matter.
	 * This must run before any of those arrays is read.
	 */
	public static void InitLocs() {
		Title.InitShopButtons();
		Title.InitStars();
		Title.InitLevel();
		Game.InitStars();
	}
}
