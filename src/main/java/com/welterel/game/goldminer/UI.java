/*
 * Builds every screen of the game as a GameUI filled with named StaticImage and Button controls,
 * grouped into nested classes for the logo, loading, title menus, in-game overlays and the
 * tutorial level. Each Init method creates a fresh GameUI from GoldMinerGame.gameInstance and
 * GoldMinerGame.batch. It places each control from the Loc tables, sets its starting Visible or
 * Enabled state and its press sound, then stores the screen in a public static field. The Name_
 * constants are the keys for finding a control again inside a screen, as the Get calls here do.
 * InitAllUIs runs the Init methods in a fixed order, and each screen field stays null until its
 * Init method has run.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.ui.Button;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.StaticImage;
import com.fentera.Config;
import com.fentera.platform.PlatForm;

/**
 * 含所有UI中的控件的资源ID定义
 */
public class UI {
	/**
	 * Logo screen made of a single image; LogoUI stays null until InitLogoUI runs, and each call
	 * replaces it with a new GameUI.
	 */
	public static class Logo {
		public final static String Name_Logo_Inch = "InchLogo";
		public final static String Name_Logo_Soco = "socoLogo";
		public static GameUI LogoUI = null;

		public static final void InitLogoUI() {
			LogoUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);
			StaticImage soco = new StaticImage(Name_Logo_Soco, "logo/pack", "soco");
			// The image gets its own copy of Loc.Logo.SocoLogo through cpy(), so later changes to
			// its Location do not reach the shared Loc entry.
			soco.Location = Loc.Logo.SocoLogo.cpy();


			// An exception from Add is printed; LogoUI is still assigned, but it holds no logo
			// image.
			try {
				LogoUI.Add(soco);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Loading screen with one image; LoadingUI stays null until InitLoadingUI runs.
	 */
	public static class Loading {
		public final static String Name_Loading = "imgload";
		public static GameUI LoadingUI = null;

		/**
		 * Creates a new LoadingUI on every call and adds the "loading" image from "public/pack" at
		 * a copy of Loc.Loading.
		 */
		public static void InitLoadingUI() {
			LoadingUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage loading = new StaticImage(Name_Loading, "public/pack", "loading");
			loading.Location = Loc.Loading.cpy();


			try {
				LoadingUI.Add(loading);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Holds every title-side screen: main menu, mode choice, five level pages, shop, charge list
	 * and charge result dialog, item pack, help, about and the skip overlay. Names such as
	 * "imgBg", "btnBack" and "btnBuy" repeat across these screens, so a name identifies a control
	 * only together with the GameUI that holds it.
	 */
	public static class Title {
		public final static String Name_MainMenu_Background = "imgBg";
		public final static String Name_MainMenu_StartButton = "btnstart";
		public final static String Name_MainMenu_HelpButton = "btnhelp";
		public final static String Name_MainMenu_ExitButton = "btnexit";
		public final static String Name_MainMenu_ShopButton = "btnshop";
		public final static String Name_MainMenu_LoginFbButton = "btnloginfb";
		public final static String Name_MainMenu_LoginGuestButton = "btnloginguest";
		public final static String Name_MainMenu_LogoutButton = "btnlogout";
		public final static String Name_MainMenu_FreeCashButton = "btnfreecash";
		public final static String Name_MainMenu_JoyPlus = "btnjoyplus";

		public final static String Name_ChooseMenu_Background = "cBg";
		public final static String Name_ChooseMenu_NormalButton = "btnchuangguan";
		public final static String Name_ChooseMenu_ChallengeButton = "btnchallenge";
		public final static String Name_ChooseMenu_BackMainMenuButton = "btnbackmain";

		public final static String Name_ChooseMenu_ShareButton = "btnshare";

		public final static String Name_ChooseMenu_NormalTotalScore = "imgnts";
		public final static String Name_ChooseMenu_ChallengeScore = "imgcs";
		public final static String Name_ChooseMenu_MusicOnButton = "btnmusicon";
		public final static String Name_ChooseMenu_MusicOffButton = "btnmusicoff";
		public final static String Name_ChooseMenu_SongOnButton = "btnsongon";
		public final static String Name_ChooseMenu_SongOffButton = "btnsongoff";

		/**
		 * Used by the next-page and previous-page buttons on every level page, so the name alone
		 * does not say which page the button sits on.
		 */
		public final static String Name_Next = "next";
		public final static String Name_Prev = "previous";
		public final static String Name_Star = "star";

		/**
		 * Prefix completed by GetLevelButtonName with a zero-based level index;
		 * GetLevelIndexFromName reads the index back from the text after the underscore.
		 */
		public final static String Name_Button_Level = "btnlevel_";
		public static final String Name_ChooseLevel_BackButton = "btnLevelback";

		public static final String Name_Help_Background = "helpbg";
		/**
		 * Prefix for help page images; GetTextrueName appends "_" and the page number, so the
		 * first page is "textrue_0".
		 */
		public static final String Name_Help_Textrue = "textrue";
		public static final String Name_Help_NextButton = "btnhelpnext";
		public static final String Name_Help_PrevButton = "btnhelpprev";
		public static final String Name_Help_YesButton = "btnhelpyes";
		public static final String Name_Help_TutorialButton = "btnTutorial";

		public static final String Name_ShopMenu_Background = "imgBackground";
		public static final String Name_ShopMenu_ShopBackground = "imgShopBg";
		public static final String Name_ShopMenu_BackButton = "btnBack";
		public static final String Name_ShopMenu_GoldAmountText = "imgGoldAmountText";
		public static final String Name_ShopMenu_TimeText = "imgTimeText";
		/**
		 * Prefix for shop item buttons; InitShopMenuUI appends the slot number, giving "btnItem_0"
		 * up to "btnItem_7" with "btnItem_3" never created.
		 */
		public static final String Name_ShopMenu_ItemButton = "btnItem_";
		public static final String Name_ShopMenu_ItemPackButton = "btnItemPack";
		public static final String Name_ShopMenu_BuyButton = "btnBuy";
		public static final String Name_ShopMenu_ChargeButton = "btnCharge";
		public static final String Name_ShopMenu_ItemLine = "imgItemLine";
		public static final String Name_ShopMenu_SkillLine = "imgSkillLine";
		public static final String Name_ShopMenu_Dollar = "imgDollar";

		public static final String Name_ChargeUI_Background = "imgBg";
		/**
		 * Prefix for charge option buttons, suffixed with 0 up to Constant.Global.ChargeItemCount
		 * - 1.
		 */
		public static final String Name_ChargeUI_SelButton = "btnSel_";
		public static final String Name_ChargeUI_BackButton = "btnBack";
		public static final String Name_ChargeUI_BuyButton = "btnBuy";
		public static final String Name_ChargeUI_GoldAmount= "imgGoldAmount";

		public static final String Name_ChargeInfoUI_Background = "imgBg";
		public static final String Name_ChargeInfoUI_Waiting = "imgWaiting";
		public static final String Name_ChargeInfoUI_Success = "imgSuccess";
		public static final String Name_ChargeInfoUI_Failed = "imgFailed";
		public static final String Name_ChargeInfoUI_OKButton = "btnOK";

		public static final String Name_ItemPack_Background = "imgBg";
		public static final String Name_ItemPack_Dialog = "imgDialog";
		public static final String Name_ItemPack_BackButton = "btnBack";
		public static final String Name_ItemPack_BuyButton = "btnBuy";

		public static final String Name_PlotUI_SkipButton = "btnSkip";

		/**
		 * The five level-select pages built by InitLevelSelectUI, in page order; entry i holds the
		 * levels the player sees as i*6+1 through i*6+6.
		 */
		public static Array<GameUI> Stages = null;
		public static GameUI MainMenuUI = null;
		public static GameUI ChooseMenuUI = null;
		public static GameUI ShopMenuUI = null;
		public static GameUI ChargeUI = null;
		public static GameUI ChargeInfoUI = null;
		public static GameUI ItemPackUI = null;
		public static GameUI HelpMenuUI = null;
		public static GameUI AboutMenuUI = null;
		public static GameUI ExitDialogUI = null;
		public static GameUI PlotUI = null;

		public static ObjectMap<Integer, Array<Button>> Levels = null;

		/**
		 * Creates PlotUI holding only the skip button; an exception from Add is caught here and
		 * leaves PlotUI without it.
		 */
		public static void InitPlotUI(){
			PlotUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			// Unlike every other button built in this file, this one gets no SoundKeyPressed.
			Button btnSkip = new Button(Name_PlotUI_SkipButton, "title/pack", "skip", "skippressed");
			btnSkip.Location = Loc.Title.SkipButton.cpy();
			btnSkip.Size = Loc.Title.SkipButtonSize.cpy();

			try{
				PlotUI.Add(btnSkip);
			}
			catch (Exception e){}
		}

		/**
		 * Builds two screens in one call: ChargeUI, the list of charge options, and ChargeInfoUI,
		 * the dialog about a charge's outcome. Both fields are replaced on each call.
		 */
		public static void InitChargeUI(){
			ChargeUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_ChargeUI_Background, "title/pack", "chargebg");
			imgBg.Location = Loc.Title.ChargeBg.cpy();

			Button btnBack = new Button(Name_ChargeUI_BackButton, "title/pack", "back", "backpressed");
			btnBack.Location = Loc.Title.ChargeBackButton.cpy();
			btnBack.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnBack.SoundKeyPressed = "buttonpressed.mp3";


			StaticImage imgGoldAmount = new StaticImage(Name_ChargeUI_GoldAmount, "title/pack", "goldamount");
			imgGoldAmount.Location = Loc.Title.ChargeGoldAmountText.cpy();

			// One selection button per charge option, named "btnSel_0" upward.
			// Loc.Title.ChargeItems needs at least Constant.Global.ChargeItemCount entries.
			// Otherwise this loop, which runs outside any try, throws
			// ArrayIndexOutOfBoundsException out of the method before any control is added to
			// ChargeUI.
			Button[] btnSel = new Button[Constant.Global.ChargeItemCount];
			for(int i=0;i<Constant.Global.ChargeItemCount;i++){
				// The two null arguments give no image keys for the normal and pressed states,
				// where the other buttons pass named images.
				btnSel[i] = new Button(Name_ChargeUI_SelButton + Integer.toString(i), "title/pack", null, null);
				btnSel[i].Location = Loc.Title.ChargeItems[i].cpy();
				btnSel[i].Size = Loc.Title.ChargeSelButtonSize.cpy();
				btnSel[i].SoundKeyPressed = "buttonpressed.mp3";
			}


			// Add order is background, gold text, back button, then the options in index order; if
			// one Add throws, every control after it in this block is left out.
			try{
				ChargeUI.Add(imgBg);
				ChargeUI.Add(imgGoldAmount);
				ChargeUI.Add(btnBack);
				for(int i=0;i<Constant.Global.ChargeItemCount;i++){
					ChargeUI.Add(btnSel[i]);
				}
			}
			catch (Exception e){}

			// The result dialog is built in the same call, so ChargeInfoUI exists only after
			// InitChargeUI has run.
			ChargeInfoUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgDialogBg = new StaticImage(Name_ChargeInfoUI_Background, "title/pack", "chargedialogbg");
			imgDialogBg.Location = Loc.Title.ChargeDialogBg.cpy();

			// The waiting text sits at ChargeTextNoButton, while the success and failed texts
			// share ChargeTextWithButton and overlap. As built, only the success text is visible;
			// the waiting and failed texts start hidden.
			StaticImage imgDialogWait = new StaticImage(Name_ChargeInfoUI_Waiting, "title/pack", "chargewaiting");
			imgDialogWait.Location = Loc.Title.ChargeTextNoButton.cpy();
			imgDialogWait.Visible = false;

			StaticImage imgDialogSuccess = new StaticImage(Name_ChargeInfoUI_Success, "title/pack", "chargesuccess");
			imgDialogSuccess.Location = Loc.Title.ChargeTextWithButton.cpy();

			StaticImage imgDialogFailed = new StaticImage(Name_ChargeInfoUI_Failed, "title/pack", "chargefailed");
			imgDialogFailed.Location = Loc.Title.ChargeTextWithButton.cpy();
			imgDialogFailed.Visible = false;

			// The OK button reuses the "btnyes" images and takes its size from HelpYesButtonSize,
			// the same size as the help screen's yes button.
			Button btnOK = new Button(Name_ChargeInfoUI_OKButton, "title/pack", "btnyes", "btnyespressed");
			btnOK.Location = Loc.Title.ChargeOKButton.cpy();
			btnOK.Size = Loc.Title.HelpYesButtonSize.cpy();
			btnOK.SoundKeyPressed = "buttonpressed.mp3";

			try{
				ChargeInfoUI.Add(imgDialogBg);
				ChargeInfoUI.Add(imgDialogFailed);
				ChargeInfoUI.Add(imgDialogSuccess);
				ChargeInfoUI.Add(imgDialogWait);
				ChargeInfoUI.Add(btnOK);
			}
			catch (Exception e){}

		}

		/**
		 * Builds ItemPackUI from the menu background, the pack dialog, a back button and a buy
		 * button, added in that order; the back button shares the size used by the title screens'
		 * back buttons.
		 */
		public static void InitItemPackUI(){
			ItemPackUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_ItemPack_Background, "title/pack", "menubg");
			imgBg.Location = Loc.Title.ItemPackBg.cpy();


			StaticImage imgDialog = new StaticImage(Name_ItemPack_Dialog, "title/pack", "itempackdialog");
			imgDialog.Location = Loc.Title.ItemPackDialog.cpy();

			Button btnBuy = new Button(Name_ItemPack_BuyButton, "title/pack", "itempackbuy", "itempackbuypressed");
			btnBuy.Location = Loc.Title.ItemPackBuyButton.cpy();
			btnBuy.Size = Loc.Title.ItemPackBuyButtonSize.cpy();
			btnBuy.SoundKeyPressed ="buttonpressed.mp3";

			Button btnBack = new Button(Name_ItemPack_BackButton, "title/pack", "back", "backpressed");
			btnBack.Location = Loc.Title.ItemPackBackButton.cpy();
			btnBack.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnBack.SoundKeyPressed = "buttonpressed.mp3";

			try{
				ItemPackUI.Add(imgBg);
				ItemPackUI.Add(imgDialog);
				ItemPackUI.Add(btnBack);
				ItemPackUI.Add(btnBuy);
			}
			catch (Exception e){}

		}

		/**
		 * Builds five level-select pages of six level buttons each, 30 levels in all, with stars
		 * and number digits for every level, and appends the pages to a new Stages array.
		 */
		public static void InitLevelSelectUI() {
			// Stages is recreated here, so pages from an earlier call are dropped from the array.
			Stages = new Array<GameUI>();

			// This background and the back button below are created once and added to all five
			// pages, so every page holds the same two objects; changing one of them, such as its
			// Visible flag, changes it on every page.
			StaticImage imgBg = new StaticImage(Name_ChooseMenu_Background, "title/pack", "menubg");
			imgBg.Location = Loc.Title.MenuBackground.cpy();

			Button btnBack = new Button(Name_ChooseLevel_BackButton, "title/pack", "back","backpressed");
			btnBack.Location = Loc.Title.BackMainMenuButton.cpy();
			btnBack.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnBack.SoundKeyPressed = "buttonpressed.mp3";


			Button level = null;

			StaticImage digit = null;
			int i, j, k;
			// i is the page index 0 to 4 and j the slot 0 to 5 on that page; slot j always uses
			// Loc.Title.Level[j], so the same six positions repeat on every page.
			for (i = 0; i < 5; i++) {
				GameUI stage = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);
				try {
					stage.Add(imgBg);
					stage.Add(btnBack);
				} catch (Exception e) {
					e.printStackTrace();
				}
				for (j = 0; j < 6; j++) {
					// Names come from GetLevelButtonName, so page 2 slot 3 becomes "btnlevel_15"
					// (2*6+3).
					level = new Button(GetLevelButtonName(i, j), "title/pack", "levelb", "levelbp");
					level.Location = Loc.Title.Level[j].cpy();
					level.Size = Loc.Title.LevelButtonSize.cpy();
					level.SoundKeyPressed = "buttonpressed.mp3";
					// Only "btnlevel_0", the first slot of the first page, starts enabled; every
					// other level button starts disabled.
					if (!level.Name.equals(Name_Button_Level + 0))
						level.Enabled = false;
					try {
						stage.Add(level);
					} catch (Exception e) {
						e.printStackTrace();
					}
					//对星星
					for (k = 0; k < Constant.Title.StarCount; k++) {
						// Each level gets Constant.Title.StarCount hidden star images named
						// "star<page>_<slot>_<k>"; for example, page 1 slot 0 star 2 is
						// "star1_0_2".
						StaticImage s = new StaticImage(GetStarName(i, j, k), "title/pack", "starsmall");
						s.Location = Loc.Title.StarOffsets[k].cpy();
						// The button's location is added onto the cpy() of StarOffsets[k], so
						// stars follow their button and the Loc offset table stays the same base
						// for the next level.
						s.Location.x += level.Location.x;
						s.Location.y += level.Location.y;
						s.Visible = false;
						try {
							stage.Add(s);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// One-based number shown on the button. Page 2 slot 3 gives 2*6+3+1 = 16, one
					// more than the 15 in its button name "btnlevel_15".
					int currLevel = i * 6 + j + 1;
					//关卡数字是个位数
					if (currLevel < 10) {
						// Levels 1 to 9 get one digit image named "<level>_1", for example "7_1",
						// created with the "digitsmall" key and the level number as the fourth
						// argument.
						String num = GetDigitName(currLevel, 1);
						digit = new StaticImage(num, "title/pack", "digitsmall", currLevel);
						digit.Location = Loc.Title.InitLevelNum.cpy();
						digit.Location.x += level.Location.x;
						digit.Location.y += level.Location.y;
						// Only "1_1", the digit on level 1, stays enabled, matching the only
						// enabled level button.
						if (!digit.Name.equals(GetDigitName(1, 1)))
							digit.Enabled = false;
						try {
							stage.Add(digit);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}   //关卡数字是2位数
					else {
						// Splits the level into tens and ones: level 23 gives 23/10 = 2 and 23%10
						// = 3, in images named "23_1" and "23_2". The highest level is 4*6+5+1 =
						// 30, so two digits always suffice.
						int digitOne = currLevel / 10;
						int digitTwo = currLevel % 10;

						String numOne = GetDigitName(currLevel, 1);
						String numTwo = GetDigitName(currLevel, 2);
						StaticImage digOne = new StaticImage(numOne, "title/pack", "digitsmall", digitOne);
						StaticImage digTwo = new StaticImage(numTwo, "title/pack", "digitsmall", digitTwo);

						// Each digit has its own base offset, InitDigitOne or InitDigitTwo,
						// shifted by the button's location in the same way as the stars.
						digOne.Location = Loc.Title.InitDigitOne.cpy();
						digOne.Location.x += level.Location.x;
						digOne.Location.y += level.Location.y;

						digTwo.Location = Loc.Title.InitDigitTwo.cpy();
						digTwo.Location.x += level.Location.x;
						digTwo.Location.y += level.Location.y;

						// Two-digit levels are never level 1, so both their digits start disabled.
						digOne.Enabled = false;
						digTwo.Enabled = false;

						try {
							stage.Add(digOne);
							stage.Add(digTwo);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// A previous-page button is added on pages 1 to 4 and a next-page button on pages
				// 0 to 3, so the first page has no previous button and the last page no next
				// button.
				if (i > 0) {
					Button btnpriv = new Button(Name_Prev, "title/pack", "priv", "privpressed");
					btnpriv.Location = Loc.Title.PrivButton.cpy();
					btnpriv.Size = Loc.Title.ChoosePageButtonSize.cpy();
					btnpriv.SoundKeyPressed = "buttonpressed.mp3";
					try {
						stage.Add(btnpriv);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (i < 4) {
					Button btnnext = new Button(Name_Next, "title/pack", "next", "nextpressed");
					btnnext.Location = Loc.Title.NextButton.cpy();
					btnnext.Size = Loc.Title.ChoosePageButtonSize.cpy();
					btnnext.SoundKeyPressed = "buttonpressed.mp3";
					try {
						stage.Add(btnnext);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Pages are appended in i order, so Stages.get(i) is page i.
				Stages.add(stage);
			}
		}


		/**
		 * Maps a page and slot to the zero-based button name. Stage 4, level 5 gives 4*6+5 = 29
		 * and "btnlevel_29". It assumes six levels per page, like InitLevelSelectUI.
		 */
		public static String GetLevelButtonName(int stage, int level) {
			int l = stage * 6 + level;

			return Name_Button_Level + Integer.toString(l);
		}

		/**
		 * Joins the page, slot and star number with underscores; (1, 0, 2) gives "star1_0_2".
		 */
		public static String GetStarName(int stage, int level, int number) {
			return Name_Star + Integer.toString(stage) + "_" + Integer.toString(level) + "_" + Integer.toString(number);
		}


		/**
		 * Name of a level-number digit: the level, "_", then the digit position, which is 1 for a
		 * single digit or a tens digit and 2 for a ones digit.
		 */
		public static String GetDigitName(int level, int number) {
			return Integer.toString(level) + "_" + Integer.toString(number);
		}

		/**
		 * Name of a help page image; 3 gives "textrue_3".
		 */
		public static String GetTextrueName(int number) {
			return Name_Help_Textrue + "_" + Integer.toString(number);
		}


		/**
		 * Returns the integer after the first underscore: "btnlevel_15" gives 15, "btnItem_5"
		 * gives 5, and a name with no underscore gives -1. The tail must be a plain integer. A
		 * second underscore, as in "star1_0_2", or any non-numeric tail makes Integer.parseInt
		 * throw NumberFormatException.
		 */
		public static int GetLevelIndexFromName(String name) {
			int pos = name.indexOf('_');
			return pos >= 0 ? Integer.parseInt(name.substring(pos + 1)) : -1;
		}

		/**
		 * Builds MainMenuUI with the background; the start, help, shop and exit buttons; login,
		 * logout and two more buttons from "packleo". It then sets Constant.hasLogin and calls
		 * GameLogic.Title.SetTitleShow.
		 */
		public static void InitMainMenuUI() {
			MainMenuUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_MainMenu_Background, "title/pack", "bg");
			imgBg.Location = Loc.Title.Background.cpy();

			Button btnStart = new Button(Name_MainMenu_StartButton, "title/pack", "start", "startpressed");
			btnStart.Location = Loc.Title.StartButton.cpy();
			btnStart.Size = Loc.Title.StartButtonSize.cpy();
			btnStart.SoundKeyPressed = "buttonpressed.mp3";

			Button btnHelp = new Button(Name_MainMenu_HelpButton, "title/pack", "help", "helppressed");
			btnHelp.Location = Loc.Title.HelpButton.cpy();
			btnHelp.Size = Loc.Title.HelpButtonSize.cpy();
			btnHelp.SoundKeyPressed = "buttonpressed.mp3";

			Button btnShop = new Button(Name_MainMenu_ShopButton, "title/pack", "shop", "shoppressed");
			btnShop.Location = Loc.Title.ShopButton.cpy();
			btnShop.Size = Loc.Title.ShopButtonSize.cpy();
			btnShop.SoundKeyPressed = "buttonpressed.mp3";

			Button btnExit = new Button(Name_MainMenu_ExitButton, "title/pack", "exit", "exitpressed");
			btnExit.Location = Loc.Title.ExitButton.cpy();
			btnExit.Size = Loc.Title.ExitButtonSize.cpy();
			btnExit.SoundKeyPressed = "buttonpressed.mp3";

			// Both login buttons pass the same key for their normal and pressed images, where the
			// other buttons pass a separate pressed key.
			Button btnLoginFb = new Button(Name_MainMenu_LoginFbButton, "packleo", "loginfb", "loginfb");
			btnLoginFb.Location = Loc.Title.LoginFbButton.cpy();
			btnLoginFb.Size = Loc.Title.LoginFbButtonSize.cpy();
			btnLoginFb.SoundKeyPressed = "buttonpressed.mp3";

			Button btnLoginGuest = new Button(Name_MainMenu_LoginGuestButton, "packleo", "loginguest", "loginguest");
			btnLoginGuest.Location = Loc.Title.LoginGuestButton.cpy();
			btnLoginGuest.Size = Loc.Title.LoginGuestButtonSize.cpy();
			btnLoginGuest.SoundKeyPressed = "buttonpressed.mp3";

			Button btnLogout = new Button(Name_MainMenu_LogoutButton, "packleo", "logoff", "logoffpressed");
			btnLogout.Location = Loc.Title.LogoutButton.cpy();
			btnLogout.Size = Loc.Title.LogoutButtonSize.cpy();
			btnLogout.SoundKeyPressed = "buttonpressed.mp3";

			Button btnFreeCash = new Button(Name_MainMenu_FreeCashButton,"packleo","freecashm", "freecashs");
			btnFreeCash.Location = Loc.Title.FreeCasButton.cpy();
			btnFreeCash.Size = Loc.Title.FreeCasButtonSize.cpy();
			btnFreeCash.SoundKeyPressed = "buttonpressed.mp3";

			Button btnJoyPlus = new Button(Name_MainMenu_JoyPlus,"packleo","joyplusm", "joypluss");
			btnJoyPlus.Location = Loc.Title.JoyPlusButton.cpy();
			btnJoyPlus.Size = Loc.Title.JoyPlusButtonSize.cpy();
			btnJoyPlus.SoundKeyPressed = "buttonpressed.mp3";


			// All ten controls are added regardless of login state; if one Add throws, the
			// controls after it are skipped and the stack trace is printed.
			try {
				MainMenuUI.Add(imgBg);
				MainMenuUI.Add(btnExit);
				MainMenuUI.Add(btnHelp);
				MainMenuUI.Add(btnShop);
				MainMenuUI.Add(btnStart);
				MainMenuUI.Add(btnLoginFb);
				MainMenuUI.Add(btnLoginGuest);
				MainMenuUI.Add(btnLogout);
				MainMenuUI.Add(btnFreeCash);
				MainMenuUI.Add(btnJoyPlus);

			} catch (Exception e) {
				e.printStackTrace();
			}

			Constant.hasLogin = true;
			System.out.println("dev,haslogin = "+Constant.hasLogin);
			// Runs inside InitTitleUI, after hasLogin is set to true but before ChooseMenuUI, the
			// level pages and the other title screens are built.
			GameLogic.Title.SetTitleShow();
		}

		/**
		 * Builds ChooseMenuUI with the normal and challenge mode buttons, two score text images, a
		 * back button, music and song toggles and a share button.
		 */
		public static void InitChooseMenuUI() {
			ChooseMenuUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_ChooseMenu_Background, "title/pack", "menubg");
			imgBg.Location = Loc.Title.MenuBackground.cpy();

			StaticImage imgNormalTotalScore = new StaticImage(Name_ChooseMenu_NormalTotalScore, "title/pack", "ntst");
			imgNormalTotalScore.Location = Loc.Title.NormalTotalScoreTextrueLoc.cpy();

			StaticImage imgChallengeScore = new StaticImage(Name_ChooseMenu_ChallengeScore, "title/pack", "cst");
			imgChallengeScore.Location = Loc.Title.ChallengeScoreTxetrueLoc.cpy();

			Button btnNormal = new Button(Name_ChooseMenu_NormalButton, "title/pack", "normal", "normalpressed");
			btnNormal.Location = Loc.Title.NormalButton.cpy();
			btnNormal.Size = Loc.Title.NormalButtonSize.cpy();
			btnNormal.SoundKeyPressed = "buttonpressed.mp3";

			//增加btnChallenge控件
			Button btnChallenge = new Button(Name_ChooseMenu_ChallengeButton, "title/pack", "challenge", "challengepressed");
			btnChallenge.Location = Loc.Title.ChallengeButton.cpy();
			btnChallenge.Size = Loc.Title.ChallengeButtonSize.cpy();
			btnChallenge.SoundKeyPressed = "buttonpressed.mp3";

			Button btnBackMainMenu = new Button(Name_ChooseMenu_BackMainMenuButton, "title/pack", "back", "backpressed");
			btnBackMainMenu.Location = Loc.Title.BackMainMenuButton.cpy();
			btnBackMainMenu.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnBackMainMenu.SoundKeyPressed = "buttonpressed.mp3";

			Button btnShare = new Button(Name_ChooseMenu_ShareButton, "packleo", "facebook", "facebookpressed");
			btnShare.Location = Loc.Title.ShareButton.cpy();
			btnShare.Size = Loc.Title.ShareButtonSize.cpy();
			btnShare.SoundKeyPressed = "buttonpressed.mp3";

			// Music and song toggles come in on/off pairs; each off button starts hidden, so only
			// the on images show at first.
			Button btnMusicOn = new Button(Name_ChooseMenu_MusicOnButton, "title/pack", "musicon", "musicpressedon");
			btnMusicOn.Location = Loc.Title.MusicOnButton.cpy();
			btnMusicOn.Size = Loc.Title.MusicOnButtonSize.cpy();
			btnMusicOn.SoundKeyPressed = "buttonpressed.mp3";

			Button btnMusicOff = new Button(Name_ChooseMenu_MusicOffButton, "title/pack", "musicoff", "musicpressedoff");
			btnMusicOff.Location = Loc.Title.MusicOffButton.cpy();
			btnMusicOff.Size = Loc.Title.MusicOffButtonSize.cpy();
			btnMusicOff.Visible = false;
			btnMusicOff.SoundKeyPressed = "buttonpressed.mp3";

			Button btnSongOn = new Button(Name_ChooseMenu_SongOnButton, "title/pack", "songon", "songpressedon");
			btnSongOn.Location = Loc.Title.SongOnButton.cpy();
			btnSongOn.Size = Loc.Title.SongOnButtonSize.cpy();
			btnSongOn.SoundKeyPressed = "buttonpressed.mp3";

			Button btnSongOff = new Button(Name_ChooseMenu_SongOffButton, "title/pack", "songoff", "songpressedoff");
			btnSongOff.Location = Loc.Title.SongOffButton.cpy();
			btnSongOff.Size = Loc.Title.SongOffButtonSize.cpy();
			btnSongOff.Visible = false;
			btnSongOff.SoundKeyPressed = "buttonpressed.mp3";


			try {
				ChooseMenuUI.Add(imgBg);
				ChooseMenuUI.Add(imgNormalTotalScore);
				ChooseMenuUI.Add(imgChallengeScore);
				ChooseMenuUI.Add(btnNormal);
				ChooseMenuUI.Add(btnChallenge);
				ChooseMenuUI.Add(btnBackMainMenu);
				ChooseMenuUI.Add(btnMusicOn);
				ChooseMenuUI.Add(btnMusicOff);
				ChooseMenuUI.Add(btnSongOn);
				ChooseMenuUI.Add(btnSongOff);
				ChooseMenuUI.Add(btnShare);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Asks the platform once and keeps the answer in Constant.hasFBInstalled; the share
			// button is shown only when it is true. The lookup by name needs the share button to
			// be in the screen already, and it is the last Add in the block above.
			Constant.hasFBInstalled = PlatForm.platform.isFBInstalled();
			ChooseMenuUI.Get(Name_ChooseMenu_ShareButton).Visible = Constant.hasFBInstalled;

		}

		/**
		 * Builds ShopMenuUI from two backgrounds, gold and time text, item and skill lines, a
		 * dollar image, buy and item pack buttons, an optional charge button and seven item
		 * buttons.
		 */
		public static void InitShopMenuUI() {
			ShopMenuUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_ShopMenu_Background, "title/pack", "menubg");
			imgBg.Location = Loc.Title.Background.cpy();

			StaticImage imgShopBg = new StaticImage(Name_ShopMenu_ShopBackground, "title/pack", "shopbg");
			imgShopBg.Location = Loc.Title.ShopBg.cpy();

			Button btnBack = new Button(Name_ShopMenu_BackButton, "title/pack", "back", "backpressed");
			btnBack.Location = Loc.Title.ShopButtonBack.cpy();
			btnBack.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnBack.SoundKeyPressed = "buttonpressed.mp3";

			StaticImage imgGoldAmountText = new StaticImage(Name_ShopMenu_GoldAmountText, "title/pack", "goldamount");
			imgGoldAmountText.Location = Loc.Title.ShopGoldAmountText.cpy();

			StaticImage imgItemTime = new StaticImage(Name_ShopMenu_TimeText, "title/pack", "timetext");
			imgItemTime.Location = Loc.Title.ShopItemDuration.cpy();

			Button btnBuy = new Button(Name_ShopMenu_BuyButton, "title/pack", "btnbuy", "btnbuypressed");
			btnBuy.Location = Loc.Title.ShopBuyButton.cpy();
			btnBuy.Size = Loc.Title.ShopBuyButtonSize.cpy();
			btnBuy.SoundKeyPressed = "buttonpressed.mp3";

			Button btnItemPack = new Button(Name_ShopMenu_ItemPackButton, "title/pack", "itempack", "itempackpressed");
			btnItemPack.Location = Loc.Title.ShopItemPackButton.cpy();
			btnItemPack.Size = Loc.Title.ShopItemPackButtonSize.cpy();
			btnItemPack.SoundKeyPressed = "buttonpressed.mp3";

            Button btnCharge = new Button(Name_ShopMenu_ChargeButton, "title/pack", "btncharge", "btnchargepressed");
            btnCharge.Location = Loc.Title.ShopChargeButton.cpy();
            btnCharge.Size = Loc.Title.ShopChargeButtonSize.cpy();
            btnCharge.SoundKeyPressed = "buttonpressed.mp3";

			StaticImage imgItemLine = new StaticImage(Name_ShopMenu_ItemLine, "title/pack", "itemline");
			imgItemLine.Location = Loc.Title.ShopItemLine.cpy();

			StaticImage imgSkillLine = new StaticImage(Name_ShopMenu_SkillLine, "title/pack", "skillline");
			imgSkillLine.Location = Loc.Title.ShopSkillLine.cpy();

            StaticImage imgDollar = new StaticImage(Name_ShopMenu_Dollar,"title/pack","shopchar",36);
            imgDollar.Location = Loc.Title.ShopDollar.cpy();

			// There are eight slots, but slot 3 is skipped, so btnItems[3] stays null. The add
			// loop below skips the same index, and any other reader of this array must do the
			// same.
			Button[] btnItems = new Button[8];
			for (int i = 0; i < 8; i++) {
				if (i==3) continue;
				// Slot i passes the pair i*2 and i*2+1 with the "btn" key, so slot 4 gets 8 and 9
				// and slot 7 gets 14 and 15. Loc.Title.ShopItemButtons needs at least eight
				// entries.
				btnItems[i] = new Button(Name_ShopMenu_ItemButton + Integer.toString(i), "title/pack", "btn", i * 2, i * 2 + 1);
				btnItems[i].Location = Loc.Title.ShopItemButtons[i].cpy();
				btnItems[i].Size = Loc.Title.ShopItemButtonSize.cpy();
				btnItems[i].SoundKeyPressed = "buttonpressed.mp3";
			}


			try {
				ShopMenuUI.Add(imgBg);
				ShopMenuUI.Add(imgShopBg);
				ShopMenuUI.Add(btnBack);
				ShopMenuUI.Add(imgGoldAmountText);
				ShopMenuUI.Add(imgItemTime);
				ShopMenuUI.Add(imgItemLine);
				ShopMenuUI.Add(imgSkillLine);
                ShopMenuUI.Add(imgDollar);
				ShopMenuUI.Add(btnBuy);
				ShopMenuUI.Add(btnItemPack);
                // The charge button is always created but added only when Config.isRecharge is
                // true; otherwise ShopMenuUI holds no "btnCharge".
                if (Config.isRecharge){
                    ShopMenuUI.Add(btnCharge);
                }
				// Repeats the skip of index 3; without it the null btnItems[3] would be passed to
				// Add.
				for (int i = 0; i < 8; i++) {
					if (i==3) continue;
					ShopMenuUI.Add(btnItems[i]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Builds HelpMenuUI from a background, Constant.Title.HelpCount page images, and next,
		 * previous, yes and tutorial buttons.
		 */
		public static void InitHelpMenuUI() {
			HelpMenuUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage imgBg = new StaticImage(Name_Help_Background, "title/pack", "menubg");
			imgBg.Location = Loc.Title.Background.cpy();

			try {
				HelpMenuUI.Add(imgBg);
			} catch (Exception e) {
				e.printStackTrace();
			}


			// Pages are named through GetTextrueName and all start hidden, page 0 included; each
			// has its own try, so a failed Add loses only that page.
			for (int i = 0; i < Constant.Title.HelpCount; i++) {
				StaticImage textrue = new StaticImage(GetTextrueName(i), "title/pack", "helpt", i);
				textrue.Location = Loc.Title.HelpTextrue.cpy();
				textrue.Visible = false;

				try {
					HelpMenuUI.Add(textrue);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			Button btnnext = new Button(Name_Help_NextButton, "title/pack", "next", "nextpressed");
			btnnext.Location = Loc.Title.NextButton.cpy();
			btnnext.Size = Loc.Title.ChoosePageButtonSize.cpy();
			btnnext.SoundKeyPressed = "buttonpressed.mp3";

			// The previous button starts hidden while next starts visible.
			Button btnprev = new Button(Name_Help_PrevButton, "title/pack", "priv", "privpressed");
			btnprev.Location = Loc.Title.PrivButton.cpy();
			btnprev.Size = Loc.Title.ChoosePageButtonSize.cpy();
			btnprev.Visible = false;
			btnprev.SoundKeyPressed = "buttonpressed.mp3";

			Button btnYes = new Button(Name_Help_YesButton, "title/pack", "btnyes", "btnyespressed");
			btnYes.Location = Loc.Title.YesButton.cpy();
			btnYes.Size = Loc.Title.HelpYesButtonSize.cpy();
			btnYes.SoundKeyPressed = "buttonpressed.mp3";

			Button btnTutorial = new Button(Name_Help_TutorialButton, "title/pack", "tutorial", "tutorialpressed");
			btnTutorial.Location = Loc.Title.TutorialButton.cpy();
			btnTutorial.Size = Loc.Title.TutorialButtonSize.cpy();
			btnTutorial.SoundKeyPressed = "buttonpressed.mp3";

			try {
				HelpMenuUI.Add(btnnext);
				HelpMenuUI.Add(btnprev);
				HelpMenuUI.Add(btnYes);
				HelpMenuUI.Add(btnTutorial);
			} catch (Exception e) {
				e.printStackTrace();
			}


		}

		public static void InitAboutMenuUI() {
			AboutMenuUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);
		}

		/**
		 * Builds the title screens in a fixed order. InitMainMenuUI goes first and calls
		 * GameLogic.Title.SetTitleShow before any of the other title screens exist.
		 */
		public static void InitTitleUI() {
			InitMainMenuUI();
			InitChooseMenuUI();
			InitLevelSelectUI();
			InitShopMenuUI();
			InitItemPackUI();
			InitChargeUI();
			InitHelpMenuUI();
			InitAboutMenuUI();
			InitPlotUI();
		}
	}

	/**
	 * Screens used during play: the playing HUD, the pass, fail and challenge result screens, the
	 * pause menu and the tutorial pages. Names such as "btnmusicon" and "btnBack" also occur in
	 * Title or Tutorial, but there they belong to controls in other GameUI objects.
	 */
	public static class Gaming {
		public final static String Name_Background = "imgBg";
		public final static String Name_Ground = "imgGround";
		public final static String Name_DemoText = "imgDemoText";
		public final static String Name_BackButton = "btnBack";

		public final static String Name_Multiply1 = "multiply1";
		public final static String Name_Multiply2 = "multiply2";
		public final static String Name_Multiply3 = "multiply3";
		public final static String Name_Multiply4 = "multiply4";
		public final static String Name_BoomButton = "btnboom";
		public final static String Name_QuicklyButton = "btnquickly";
		public final static String Name_PierceClawButton = "btnPierceClaw";
		public final static String Name_WatchButton = "btnWatch";
		//暂停键
		public final static String Name_PauseButton = "btnpause";
		//暂停添加的UI
		public final static String Name_Pause_Textrue = "pausetextrue";
		public final static String Name_Pause_GoOn = "pausegoon";
		public final static String Name_Pause_Back = "pauseback";
		public final static String Name_Pause_MusicOnButton = "btnmusicon";
		public final static String Name_Pause_MusicOffButton = "btnmusicoff";
		public final static String Name_Pause_SongOnButton = "btnsongon";
		public final static String Name_Pause_SongOffButton = "btnsongoff";
		public final static String Name_Pause_TutorialButton = "btnTutorial";

		//gameOver pass添加的UI
		public final static String Name_GameOverPass_Background = "gameoverpassbg";
		public final static String Name_GameOverPass_Textrue = "gameoverpasstextrue";
		public final static String Name_GameOverPass_YesButton = "btngameoverpassyes";
		public final static String Name_GameOverPass_PlayAgainButton = "btngameoverpassplayagain";
		public final static String Name_GameOverPass_Star = "gameoverpassstar";
		public final static String Name_GameOverPass_MallButton = "btnGameOverPassMall";
		public final static String Name_GameOverPass_NextButton = "btnNextLevel";
		public final static String Name_GameOverPass_Share = "btnGameOverShare";


		//gameOver no pass 添加的UI
		public final static String Name_GameOverNoPass_Background = "gameovernopassbg";
		public final static String Name_GameOverNoPass_Textrue = "gameovernopasstextrue";
		public final static String Name_GameOverNoPass_YesButton = "btngameovernopassyes";
		public final static String Name_GameOverNoPass_PlayAgainButton = "btngameovernopassplayagain";
		public final static String Name_GameOverNoPass_MallButton = "btnGameOverNoPassMall";

		//challengeOver UI
		public final static String Name_ChallengeOver_Background = "challengeoverbg";
		public final static String Name_ChallengeOver_Textrue = "challengeovertextrue";
		public final static String Name_ChallengeOver_YesButton = "btnchallengeoveryes";
		public final static String Name_ChallengeOver_PlayAgainButton = "btnchallengeoverplayagain";
		//挑战模式星星的出现
		public final static String Name_ChallengeOver_Star = "challengeoverstar";

		//Tutorial
		public final static String Name_Tutorial_PrevButton = "btnPrev";
		public final static String Name_Tutorial_NextButton = "btnNext";
		public final static String Name_Tutorial_HelpText = "imgHelpText_";
		public final static String Name_Tutorial_OKButton = "btnOK";

		//游戏界面
		public static GameUI GamingUI = null;

		//游戏结束的UI
		public static GameUI GameOverPassUI = null;
		public static GameUI GameOverNoPassUI = null;
		public static GameUI ChallengeOverUI = null;
		public static GameUI PauseUI = null;
		public static GameUI TutorialUI = null;


		/**
		 * Star name for the result screens: "gameoverpassstar_" plus the index, so 2 gives
		 * "gameoverpassstar_2". InitChallengeOverUI uses it too, so both screens have stars with
		 * the same names, each in its own GameUI.
		 */
		public static String GetStarName(int i) {
			return Name_GameOverPass_Star + "_" + Integer.toString(i);
		}

		/**
		 * Builds GamingUI with four item buttons, four "multiply" images and a pause button.
		 */
		public static void InitGamingUI() {
			GamingUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage multiply1 = new StaticImage(Name_Multiply1, "game/pack", "multiply");
			multiply1.Location = Loc.Game.Multiply1.cpy();

			StaticImage multiply2 = new StaticImage(Name_Multiply2, "game/pack", "multiply");
			multiply2.Location = Loc.Game.Multiply2.cpy();

			StaticImage multiply3 = new StaticImage(Name_Multiply3, "game/pack", "multiply");
			multiply3.Location = Loc.Game.Multiply3.cpy();

			StaticImage multiply4 = new StaticImage(Name_Multiply4, "game/pack", "multiply");
			multiply4.Location = Loc.Game.Multiply4.cpy();

			Button btnboom = new Button(Name_BoomButton, "game/pack", "boom", "boompressed");
			btnboom.Location = Loc.Game.BoomLoc.cpy();
			btnboom.Size = Loc.Game.BoomSize.cpy();
			// All four item buttons start disabled here, while the Tutorial copy of this HUD
			// starts boom and quickly enabled.
			btnboom.Enabled = false;
			btnboom.SoundKeyPressed = "buttonpressed.mp3";

			Button btnquickly = new Button(Name_QuicklyButton, "game/pack", "quickly", "quicklypressed");
			btnquickly.Location = Loc.Game.QuicklyLoc.cpy();
			btnquickly.Size = Loc.Game.QuicklySize.cpy();
			btnquickly.Enabled = false;
			btnquickly.SoundKeyPressed = "buttonpressed.mp3";

			Button btnPierceClaw = new Button(Name_PierceClawButton, "game/pack", "pierceclaw", "pierceclawpressed");
			btnPierceClaw.Location = Loc.Game.PierceClawLoc.cpy();
			btnPierceClaw.Size = Loc.Game.PierceClawSize.cpy();
			btnPierceClaw.Enabled = false;
			btnPierceClaw.SoundKeyPressed = "buttonpressed.mp3";

			Button btnWatch = new Button(Name_WatchButton, "game/pack", "watch", "watchpressed");
			btnWatch.Location = Loc.Game.WatchLoc.cpy();
			btnWatch.Size = Loc.Game.WatchSize.cpy();
			btnWatch.Enabled = false;
			btnWatch.SoundKeyPressed = "buttonpressed.mp3";
			//暂停键
			Button btnpause = new Button(Name_PauseButton, "game/pack", "pause", "pausepressed");
			btnpause.Location = Loc.Game.PauseButton.cpy();
			btnpause.Size = Loc.Game.PauseButtonSize.cpy();
			btnpause.SoundKeyPressed = "buttonpressed.mp3";

			try {
				GamingUI.Add(btnboom);
				GamingUI.Add(btnquickly);
				GamingUI.Add(btnPierceClaw);
				GamingUI.Add(btnWatch);

				GamingUI.Add(multiply1);
				GamingUI.Add(multiply2);
				GamingUI.Add(multiply3);
				GamingUI.Add(multiply4);

				GamingUI.Add(btnpause);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Builds GameOverPassUI from a background, a text image, and back, play-again, shop,
		 * next-level and share buttons, then adds hidden stars placed over the text image.
		 */
		public static void InitGameOverPassUI() {
			GameOverPassUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage bg = new StaticImage(Name_GameOverPass_Background, "game/pack", "menubg");
			bg.Location = Loc.Game.GameBg.cpy();

			StaticImage textrue = new StaticImage(Name_GameOverPass_Textrue, "game/pack", "gameoverpasstextrue");
			textrue.Location = Loc.Game.GameOverNoPassTextrue.cpy();

			// Play-again, shop and next-level all take Loc.Game.SmallButtonSize, so all three are
			// drawn at the same size.
			Button btnagain = new Button(Name_GameOverPass_PlayAgainButton, "game/pack", "sagain", "sagainpressed");
			btnagain.Location = Loc.Game.GameOverPassPlayAgainButton.cpy();
			btnagain.Size = Loc.Game.SmallButtonSize.cpy();
			btnagain.SoundKeyPressed = "buttonpressed.mp3";

			// The back button comes from "packleo" and uses the title screens' back-button
			// position and size.
			Button btnyes = new Button(Name_GameOverPass_YesButton, "packleo", "back", "backpressed");
			btnyes.Location = Loc.Title.BackMainMenuButton.cpy();
			btnyes.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnyes.SoundKeyPressed = "buttonpressed.mp3";

			Button btnshare = new Button(Name_GameOverPass_Share,"game/pack","facebook","facebookpressed");
			btnshare.Location = Loc.Title.ShareButton.cpy();
			btnshare.Size = Loc.Title.ShareButtonSize.cpy();
			btnshare.SoundKeyPressed = "buttonpressed.mp3";


			Button btnMall = new Button(Name_GameOverPass_MallButton,"game/pack", "small", "smallpressed");
			btnMall.Location = Loc.Game.GameOverMallButton.cpy();
			btnMall.Size = Loc.Game.SmallButtonSize.cpy();
			btnMall.SoundKeyPressed = "buttonpressed.mp3";

			Button btnNextLevel = new Button(Name_GameOverPass_NextButton,"game/pack", "snextlevel", "snextlevelpressed");
			btnNextLevel.Location = Loc.Game.GameOverPassNextLevelButton.cpy();
			btnNextLevel.Size = Loc.Game.SmallButtonSize.cpy();
			btnNextLevel.SoundKeyPressed = "buttonpressed.mp3";


			try {
				GameOverPassUI.Add(bg);
				GameOverPassUI.Add(textrue);
				GameOverPassUI.Add(btnyes);
				GameOverPassUI.Add(btnagain);
				GameOverPassUI.Add(btnMall);
				GameOverPassUI.Add(btnNextLevel);
				GameOverPassUI.Add(btnshare);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Creates StarCount stars named through GetStarName. Each sits at
			// GameoverStarOffsets[i] plus the text image's location, so the stars move with the
			// text, and all start hidden. GameoverStarOffsets needs at least StarCount entries.
			for(int i=0;i<Constant.Title.StarCount;i++){
				StaticImage s = new StaticImage(GetStarName(i), "game/pack", "gameoverstar");
				s.Location = Loc.Game.GameoverStarOffsets[i].cpy();
				s.Location.x += textrue.Location.x;
				s.Location.y += textrue.Location.y;
				s.Visible = false;
				try{
					GameOverPassUI.Add(s);
				}
				catch(Exception e){e.printStackTrace();}
			}

			// Repeats the platform check from the choose menu, so Constant.hasFBInstalled is read
			// again when this screen is built. Get finds the share button only because it was
			// added above.
			Constant.hasFBInstalled=PlatForm.platform.isFBInstalled();
			GameOverPassUI.Get(Name_GameOverPass_Share).Visible = Constant.hasFBInstalled;

		}

		/**
		 * Builds GameOverNoPassUI from a background, a text image, and play-again, back and shop
		 * buttons; it has no stars and no share button.
		 */
		public static void InitGameOverNoPassUI() {
			GameOverNoPassUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage bg = new StaticImage(Name_GameOverNoPass_Background, "game/pack", "menubg");
			bg.Location = Loc.Game.GameBg.cpy();

			StaticImage textrue = new StaticImage(Name_GameOverNoPass_Textrue, "game/pack", "gameovernopasstextrue");
			textrue.Location = Loc.Game.GameOverNoPassTextrue.cpy();

			Button btnagain = new Button(Name_GameOverNoPass_PlayAgainButton, "game/pack", "btnagain", "btnagainpressed");
			btnagain.Location = Loc.Game.GameOverNoPassPlayAgainButton.cpy();
			btnagain.Size = Loc.Game.GameOverNoPassPlayAgainButtonSize.cpy();
			btnagain.SoundKeyPressed = "buttonpressed.mp3";

			Button btnyes = new Button(Name_GameOverNoPass_YesButton, "game/pack", "back", "backpressed");
			btnyes.Location = Loc.Title.BackMainMenuButton.cpy();
			btnyes.Size = Loc.Title.BackMainMenuButtonSize.cpy();
			btnyes.SoundKeyPressed = "buttonpressed.mp3";

			Button btnMall = new Button(Name_GameOverNoPass_MallButton,"game/pack", "shop", "shoppressed");
			btnMall.Location = Loc.Game.GameOverNoPassYesButton.cpy();
			btnMall.Size = Loc.Game.MallButtonSize.cpy();
			btnMall.SoundKeyPressed = "buttonpressed.mp3";

			try {
				GameOverNoPassUI.Add(bg);
				GameOverNoPassUI.Add(textrue);
				GameOverNoPassUI.Add(btnagain);
				GameOverNoPassUI.Add(btnyes);
				GameOverNoPassUI.Add(btnMall);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Builds PauseUI from a text image; go-on, over and tutorial buttons that share BtnSize;
		 * and music and song toggles.
		 */
		public static void InitPauseUI() {
			PauseUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage textrue = new StaticImage(Name_Pause_Textrue, "game/pack", "pausetextrue");
			textrue.Location = Loc.Game.PauseTexture.cpy();

			Button btngoon = new Button(Name_Pause_GoOn, "game/pack", "goon", "goonpressed");
			btngoon.Location = Loc.Game.GoonButton.cpy();
			btngoon.Size = Loc.Game.BtnSize.cpy();
			btngoon.SoundKeyPressed = "buttonpressed.mp3";

			Button btnover = new Button(Name_Pause_Back, "game/pack", "btnover", "btnoverpressed");
			btnover.Location = Loc.Game.OverButton.cpy();
			btnover.Size = Loc.Game.BtnSize.cpy();
			btnover.SoundKeyPressed = "buttonpressed.mp3";

			// Each on/off pair shares one location, MusicButton or SongButton, and the off button
			// starts hidden, so only the on image shows at each spot at first.
			Button btnMusicOn = new Button(Name_Pause_MusicOnButton,"game/pack","musicon","musicpressedon");
			btnMusicOn.Location = Loc.Game.MusicButton.cpy();
			btnMusicOn.Size = Loc.Game.MusicOnButtonSize.cpy();
			btnMusicOn.SoundKeyPressed = "buttonpressed.mp3";

			Button btnMusicOff = new Button(Name_Pause_MusicOffButton,"game/pack","musicoff","musicpressedoff");
			btnMusicOff.Location = Loc.Game.MusicButton.cpy();
			btnMusicOff.Size = Loc.Game.MusicOffButtonSize.cpy();
			btnMusicOff.Visible = false;
			btnMusicOff.SoundKeyPressed = "buttonpressed.mp3";

			Button btnSongOn = new Button(Name_Pause_SongOnButton,"game/pack","songon","songpressedon");
			btnSongOn.Location = Loc.Game.SongButton.cpy();
			btnSongOn.Size = Loc.Game.SongOnButtonSize.cpy();
			btnSongOn.SoundKeyPressed = "buttonpressed.mp3";

			Button btnSongOff = new Button(Name_Pause_SongOffButton,"game/pack","songoff","songpressedoff");
			btnSongOff.Location = Loc.Game.SongButton.cpy();
			btnSongOff.Size = Loc.Game.SongOffButtonSize.cpy();
			btnSongOff.Visible = false;
			btnSongOff.SoundKeyPressed = "buttonpressed.mp3";

			Button btnTutorial = new Button(Name_Pause_TutorialButton,"game/pack","btntutorial","btntutorialpressed");
			btnTutorial.Location = Loc.Game.TutorialButton.cpy();
			btnTutorial.Size = Loc.Game.BtnSize.cpy();
			btnTutorial.SoundKeyPressed = "buttonpressed.mp3";

			try {
				PauseUI.Add(textrue);
				PauseUI.Add(btngoon);
				PauseUI.Add(btnover);
				PauseUI.Add(btnMusicOn);
				PauseUI.Add(btnMusicOff);
				PauseUI.Add(btnSongOn);
				PauseUI.Add(btnSongOff);
				PauseUI.Add(btnTutorial);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Builds ChallengeOverUI from a background, a text image, and yes and play-again buttons
		 * taken from the fail screen's layout, then adds hidden stars over its text.
		 */
		public static void InitChallengeOverUI(){
			ChallengeOverUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage bg = new StaticImage(Name_ChallengeOver_Background, "game/pack", "menubg");
			bg.Location = Loc.Game.GameBg.cpy();

			StaticImage textrue = new StaticImage(Name_ChallengeOver_Textrue, "game/pack", "challengeovertextrue");
			textrue.Location = Loc.Game.ChallengeOverTextrue.cpy();

			Button btnagain = new Button(Name_ChallengeOver_PlayAgainButton, "game/pack", "btnagain", "btnagainpressed");
			btnagain.Location = Loc.Game.GameOverNoPassPlayAgainButton.cpy();
			btnagain.Size = Loc.Game.GameOverNoPassPlayAgainButtonSize.cpy();
			btnagain.SoundKeyPressed = "buttonpressed.mp3";

			Button btnyes = new Button(Name_ChallengeOver_YesButton, "game/pack", "btnyes", "btnyespressed");
			btnyes.Location = Loc.Game.GameOverNoPassYesButton.cpy();
			btnyes.Size = Loc.Game.GameOverNoPassYesButtonSize.cpy();
			btnyes.SoundKeyPressed = "buttonpressed.mp3";


			try{
				ChallengeOverUI.Add(bg);
				ChallengeOverUI.Add(textrue);
				ChallengeOverUI.Add(btnyes);
				ChallengeOverUI.Add(btnagain);
			}
			catch (Exception e){
				e.printStackTrace();
			}
			//Challenge Star
			for(int i=0;i<Constant.Title.StarCount;i++){
				// Stars reuse GetStarName and GameoverStarOffsets, so their names and offsets
				// match the pass screen; here the offsets are added to ChallengeOverTextrue's
				// location.
				StaticImage s = new StaticImage(GetStarName(i), "game/pack", "gameoverstar");
				s.Location = Loc.Game.GameoverStarOffsets[i].cpy();
				s.Location.x += textrue.Location.x;
				s.Location.y += textrue.Location.y;
				s.Visible = false;
				try{
					ChallengeOverUI.Add(s);
				}
				catch(Exception e){e.printStackTrace();}
			}
		}

		/**
		 * Builds TutorialUI from next, previous and OK buttons and seven help text pages, all
		 * stacked at Loc.Game.HelpText.
		 */
		public static void InitTutorialUI(){
			TutorialUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			Button btnPrev = new Button(Name_Tutorial_PrevButton, "game/pack", "priv", "privpressed");
			btnPrev.Location = Loc.Game.PrevButton.cpy();
			btnPrev.Size = Loc.Game.PageButtonSize.cpy();
			btnPrev.SoundKeyPressed = "buttonpressed.mp3";
			btnPrev.Visible = false;

			Button btnNext = new Button(Name_Tutorial_NextButton, "game/pack", "next", "nextpressed");
			btnNext.Location = Loc.Game.NextButton.cpy();
			btnNext.Size = Loc.Game.PageButtonSize.cpy();
			btnNext.SoundKeyPressed = "buttonpressed.mp3";

			Button btnOK = new Button(Name_Tutorial_OKButton, "game/pack", "btnyes", "btnyespressed");
			btnOK.Location = Loc.Game.OKButton.cpy();
			btnOK.Size = Loc.Game.OKButtonSize.cpy();
			btnOK.SoundKeyPressed = "buttonpressed.mp3";

			// Pages are named "imgHelpText_0" through "imgHelpText_6". All are hidden, then page 0
			// is made visible, and the previous button also starts hidden.
			StaticImage[] imgHelpTexts = new StaticImage[7];
			for(int i=0;i<7;i++){
				imgHelpTexts[i] = new StaticImage(Name_Tutorial_HelpText + Integer.toString(i), "game/pack", "helpt", i);
				imgHelpTexts[i].Location = Loc.Game.HelpText.cpy();
				imgHelpTexts[i].Visible = false;
			}
			imgHelpTexts[0].Visible = true;

			// The buttons are added before the pages; an exception from Add is caught here and
			// leaves the controls after it out of TutorialUI.
			try{
				TutorialUI.Add(btnNext);
				TutorialUI.Add(btnPrev);
				TutorialUI.Add(btnOK);
				for(int i=0;i<7;i++){
					TutorialUI.Add(imgHelpTexts[i]);
				}
			}
			catch(Exception e){}
		}
	}

	/**
	 * A separate playing HUD for the tutorial level. It uses the same control names as Gaming but
	 * is its own GameUI, and it adds skip, exit and again buttons.
	 */
	public static class Tutorial {
		public final static String Name_Background = "imgBg";
		public final static String Name_Ground = "imgGround";

		public final static String Name_Multiply1 = "multiply1";
		public final static String Name_Multiply2 = "multiply2";
		public final static String Name_Multiply3 = "multiply3";
		public final static String Name_Multiply4 = "multiply4";
		public final static String Name_BoomButton = "btnboom";
		public final static String Name_QuicklyButton = "btnquickly";
		public final static String Name_PierceClawButton = "btnPierceClaw";
		public final static String Name_WatchButton = "btnWatch";

		public final static String Name_SkipButton = "btnSkip";
		public final static String Name_ExitButton = "btnExit";
		public final static String Name_AgainButton = "btnAgain";

		public static GameUI GamingUI = null;

		/**
		 * Builds Tutorial.GamingUI. Boom and quickly start enabled, pierce claw and watch start
		 * disabled, and of the three extra buttons only skip starts visible.
		 */
		public static void InitGamingUI() {
			GamingUI = new GameUI(GoldMinerGame.gameInstance, GoldMinerGame.batch);

			StaticImage multiply1 = new StaticImage(Name_Multiply1, "game/pack", "multiply");
			multiply1.Location = Loc.Game.Multiply1.cpy();

			StaticImage multiply2 = new StaticImage(Name_Multiply2, "game/pack", "multiply");
			multiply2.Location = Loc.Game.Multiply2.cpy();

			StaticImage multiply3 = new StaticImage(Name_Multiply3, "game/pack", "multiply");
			multiply3.Location = Loc.Game.Multiply3.cpy();

			StaticImage multiply4 = new StaticImage(Name_Multiply4, "game/pack", "multiply");
			multiply4.Location = Loc.Game.Multiply4.cpy();

			Button btnboom = new Button(Name_BoomButton, "game/pack", "boom", "boompressed");
			btnboom.Location = Loc.Game.BoomLoc.cpy();
			btnboom.Size = Loc.Game.BoomSize.cpy();
			btnboom.Enabled = true;
			btnboom.SoundKeyPressed = "buttonpressed.mp3";

			Button btnquickly = new Button(Name_QuicklyButton, "game/pack", "quickly", "quicklypressed");
			btnquickly.Location = Loc.Game.QuicklyLoc.cpy();
			btnquickly.Size = Loc.Game.QuicklySize.cpy();
			btnquickly.Enabled = true;
			btnquickly.SoundKeyPressed = "buttonpressed.mp3";

			Button btnPierceClaw = new Button(Name_PierceClawButton, "game/pack", "pierceclaw", "pierceclawpressed");
			btnPierceClaw.Location = Loc.Game.PierceClawLoc.cpy();
			btnPierceClaw.Size = Loc.Game.PierceClawSize.cpy();
			btnPierceClaw.Enabled = false;
			btnPierceClaw.SoundKeyPressed = "buttonpressed.mp3";

			Button btnWatch = new Button(Name_WatchButton, "game/pack", "watch", "watchpressed");
			btnWatch.Location = Loc.Game.WatchLoc.cpy();
			btnWatch.Size = Loc.Game.WatchSize.cpy();
			btnWatch.Enabled = false;
			btnWatch.SoundKeyPressed = "buttonpressed.mp3";

			Button btnSkip = new Button(Name_SkipButton, "game/pack", "skip", "skippressed");
			btnSkip.Location = Loc.Tutorial.SkipButton.cpy();
			btnSkip.Size = Loc.Tutorial.SkipButtonSize.cpy();
			btnSkip.SoundKeyPressed = "buttonpressed.mp3";

			Button btnExit = new Button(Name_ExitButton, "game/pack", "exit", "exitpressed");
			btnExit.Location = Loc.Tutorial.ExitButton.cpy();
			btnExit.Size = Loc.Tutorial.ExitButtonSize.cpy();
			btnExit.SoundKeyPressed = "buttonpressed.mp3";
			btnExit.Visible = false;

			Button btnAgain = new Button(Name_AgainButton,"game/pack","btnagain","btnagainpressed");
			btnAgain.Location = Loc.Tutorial.AgainButton.cpy();
			// The again button takes the fail screen's play-again size but its own Loc.Tutorial
			// position.
			btnAgain.Size = Loc.Game.GameOverNoPassPlayAgainButtonSize.cpy();
			btnAgain.SoundKeyPressed = "buttonpressed.mp3";
			btnAgain.Visible = false;

			try {
				GamingUI.Add(btnboom);
				GamingUI.Add(btnquickly);
				GamingUI.Add(btnPierceClaw);
				GamingUI.Add(btnWatch);

				GamingUI.Add(multiply1);
				GamingUI.Add(multiply2);
				GamingUI.Add(multiply3);
				GamingUI.Add(multiply4);

				GamingUI.Add(btnAgain);
				GamingUI.Add(btnExit);
				GamingUI.Add(btnSkip);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds every screen in order: loading and logo, all title screens, the gaming screens, then
	 * the tutorial HUD. Every GameUI constructor reads GoldMinerGame.gameInstance and
	 * GoldMinerGame.batch, so both must be set first. Calling this again replaces every screen
	 * field with new objects.
	 */
	public static void InitAllUIs() {
		Loading.InitLoadingUI();
		Logo.InitLogoUI();

		Title.InitTitleUI();
		Gaming.InitGamingUI();
		Gaming.InitGameOverNoPassUI();
		Gaming.InitGameOverPassUI();
		Gaming.InitPauseUI();
		Gaming.InitChallengeOverUI();
		Gaming.InitTutorialUI();

		Tutorial.InitGamingUI();
	}
}
