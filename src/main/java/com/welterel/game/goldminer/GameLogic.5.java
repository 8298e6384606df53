package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.ui.StaticImage;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;
import com.fentera.platform.PlatForm;

public class GameLogic implements SdkListener {
	public static class Game {
		
		public static int TutorialPageIndex = 0;
		
		public static boolean IsPause = false;
		public static boolean IsChallenge = false;
		
		public static Array<Block> Minerals = new Array<Block>();
		public static Array<Block> Earthworms = new Array<Block>();
		public static Array<Block> Moles = new Array<Block>();
		public static Array<Block> MoleWithDiamonds = new Array<Block>();
		
		public static float Timer = 0;
		public static int[] StarCount = new int[30];
		
		public static int LevelIndex = 0;
		public static int UnlockedLevelCount = 0;
		public static int LevelValue = 0;
		public static int TotalGold = 0;
		public static float TotalTime = 60;
		
		public static Array<Vector2> ChallengeUpFree = null;
		public static Array<Vector2> ChallengeMiddleFree = null;
		public static Array<Vector2> ChallengeDownFree = null;
		
		public static void UnlockLevel(int levelindex)
		{
			// Only indices 0..29 are handled, matching the 30 StarCount entries.
			// UnlockedLevelCount only grows.
			if(levelindex < 30)
			{
				if(UnlockedLevelCount < levelindex)
					UnlockedLevelCount = levelindex;
				
				// Six levels per stage. For index 13: stage 2, level 1, label 14.
				int stage = levelindex / 6;
				int level = levelindex % 6;
				
				UI.Title.Stages.get(stage).Get(UI.Title.GetLevelButtonName(stage, level)).Enabled = true;
				
				// Level numbers from 10 on are drawn with two digits
				if(levelindex > 8)
				{
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 1)).Enabled = true;
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 2)).Enabled = true;
				}
				else
				{
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 1)).Enabled = true;
				}
			}
		}
		
		public static void ProcessingGameOverNoPassUIEvents(UIEventArgs e) {
			if (e.EventType == 100)
			{
				if(e.UIElementName == "btngameovernopassyes")
				{
					Resource.Game.Release(Title.StageNum);
					FlowControl.ChangePhaseAndStep(1, 3);
				}
				else if(e.UIElementName == "btngameovernopassplayagain")
				{
					FlowControl.ChangeStep(0);
				}
				else if(e.UIElementName == "btnGameOverNoPassMall")
				{
					Global.MallReturnToLevelSelect = true;
					FlowControl.ChangePhaseAndStep(1, 4);
				}
			}
		}
		
		public static void ProcessingGameOverPassUIEvents(UIEventArgs e) {
			if (e.EventType == 100)
			{
				if(e.UIElementName == "btngameoverpassyes")
				{
					Resource.Game.Release(Title.StageNum);
					FlowControl.ChangePhaseAndStep(1, 3);
				}
				else if(e.UIElementName == "btngameoverpassplayagain")
				{
					FlowControl.ChangeStep(0);
				}
				else if(e.UIElementName == "btnGameOverPassMall")
				{
					Global.MallReturnToLevelSelect = true;
					FlowControl.ChangePhaseAndStep(1, 4);
				}
				else if(e.UIElementName == "btnNextLevel")
				{
					// The stage is recomputed from the new index, so going from 5 to 6 moves to
					// stage 1.
					LevelIndex++;
					Title.StageNum = LevelIndex / 6;
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(2, 0);
				}
				else if(e.UIElementName == "btnGameOverShare")
				{
					PlatForm.platform.share();
				}
			}
		}
		
		public static void Pause()
		{
			IsPause = true;
			// These three timer ids must match the ones resumed in ProcessingPauseUIEvents.
			HighResTimer.Pause(20);
			HighResTimer.Pause(60);
	        HighResTimer.Pause(40);
		}
		
		public static void ProcessingPauseUIEvents(UIEventArgs e) {
			if (e.EventType == 100)
			{
				if(e.UIElementName == "pausegoon")
				{
					IsPause = false;
					HighResTimer.Resume(20);
					HighResTimer.Resume(60);
					HighResTimer.Resume(40);
					// Resume goes back to the normal or the challenge play step, depending on the
					// mode.
					if(!IsChallenge)
						FlowControl.ChangeStep(2);
					else
						FlowControl.ChangeStep(6);
				}
				else if(e.UIElementName == "pauseback")
				{
					// The game is ended before its stage resources are released.
					GameOver.Over();
					Resource.Game.Release(Title.StageNum);
					if(IsChallenge)
						FlowControl.ChangePhaseAndStep(1, 2);
					else
						FlowControl.ChangePhaseAndStep(1, 3);
				}
				else if(e.UIElementName == "btnmusicon")
				{
					// The pause screen and the title menu share the audio setting, so both button
					// pairs are kept in step.
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = false;
					// Music is muted by setting its volume to zero, not by stopping it.
					AudioLibrary.GetMusic("bgm.mp3", true).setVolume(0);
				}
				else if(e.UIElementName == "btnmusicoff")
				{
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = true;
					AudioLibrary.GetMusic("bgm.mp3", true).setVolume(1);
				}
				else if(e.UIElementName == "btnsongon")
				{
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = false;
					AudioLibrary.IsSoundDisabled = true;
				}
				else if(e.UIElementName == "btnsongoff")
				{
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = true;
					AudioLibrary.IsSoundDisabled = false;
				}
				else if(e.UIElementName == "btnTutorial")
				{
					FlowControl.ChangeStep(8);
				}
			}
		}
		
		public static void ChangeStarState()
		{
			// This only turns stars on. Stars from an earlier result stay visible.
			for(int i =0; i < StarCount[LevelIndex]; i++)
				UI.Gaming.GameOverPassUI.Get(UI.Gaming.GetStarName(i)).Visible = true;
		}
		
		public static void ShowTutorialPage()
		{
			// Pages 0..6. Missing images are skipped.
			for (int i = 0; i < 7; i++)
			{
				StaticImage helpImg = (StaticImage)UI.Gaming.TutorialUI.Get("imgHelpText_" + Integer.toString(i));
			    if (helpImg != null)
			    {
			        if (i == TutorialPageIndex)
			            helpImg.Visible = true;
			        else
			            helpImg.Visible = false;
			    }
			}
			
			// Hiding btnPrev at page 0 and btnNext at page 6 is what keeps TutorialPageIndex in
			// range.
			UI.Gaming.TutorialUI.Get("btnPrev").Visible = (TutorialPageIndex > 0);
			UI.Gaming.TutorialUI.Get("btnNext").Visible = (TutorialPageIndex < 6);
		}
		
		public static void ProcessingTutorialUIEvents(UIEventArgs e) {
			if (e.EventType == 100)
			{
				if (e.UIElementName == "btnOK")
					FlowControl.ChangeStep(3);
				else if (e.UIElementName == "btnPrev")
				{
					TutorialPageIndex--;
					ShowTutorialPage();
				}
				else if (e.UIElementName == "btnNext")
				{
					TutorialPageIndex++;
					ShowTutorialPage();
				}
			}
		}
		
		public static class Challenge {
			public static int WaveCount = 0;
			public static int ChallengeScore = 0;
			public static int ChallengeBombCount = 5;
			public static int ChallengeQuicklyCount = 5;
			public static int ChallengePierceClawCount = 5;
	        public static int ChallengeWatchCount = 0;
			
			public static void ChallengePlay() {
				// Per-frame order: timers first, then claw and cart movement and collision, then
				// creatures, then items, and the end check last.
				ResTimer();
				
				MovePaw();
				MoveCar();
				FireInTheHole();
				PawCollision();
				GetPawFireLoc();
				
				EarthwarmMove();
				MoleWithDiamond();
				MoleMove();
				
				BeQuick();
				UseBoom();
				PierceClawOn();
				ChanllengeGameOver();
			}
			
			public static void AddMineral() {
				if (!IsWavePlus())
					return;
				// Wave 6 and every later wave use the default table. Each call is still limited by
				// the per-type cap.
				switch (WaveCount)
				{
					case 1:
						RndMineralLoc(25);
						RndMineralLoc(5); RndMineralLoc(5);
						RndMineralLoc(10); RndMineralLoc(10);
						RndMineralLoc(35); RndMineralLoc(35);
						RndMineralLoc(40); RndMineralLoc(40);
						RndMineralLoc(45); RndMineralLoc(45);
						break;
	            case 2:
					RndMineralLoc(25);
					RndMineralLoc(5); RndMineralLoc(5);
					RndMineralLoc(10); RndMineralLoc(10);
					RndMineralLoc(35); RndMineralLoc(35);
					RndMineralLoc(40); RndMineralLoc(40);
					RndMineralLoc(45); RndMineralLoc(45);
					RndMineralLoc(20); RndMineralLoc(15);
					break;
	            case 3:
					RndMineralLoc(25);
					RndMineralLoc(5); RndMineralLoc(5);
					RndMineralLoc(10); RndMineralLoc(10);
					RndMineralLoc(35); RndMineralLoc(35);
					RndMineralLoc(40); RndMineralLoc(40);
					RndMineralLoc(45); RndMineralLoc(45);
					RndMineralLoc(20); RndMineralLoc(15);
					RndMineralLoc(50);
					break;
	            case 4:
					RndMineralLoc(25);
					RndMineralLoc(5); RndMineralLoc(5);
					RndMineralLoc(10); RndMineralLoc(10);
					RndMineralLoc(35); RndMineralLoc(35);
					RndMineralLoc(40); RndMineralLoc(40);
					RndMineralLoc(45); RndMineralLoc(45);
					RndMineralLoc(20); RndMineralLoc(15);
					RndMineralLoc(50); RndMineralLoc(50);
					RndMineralLoc(55); RndMineralLoc(30);
					break;
	            case 5:
					RndMineralLoc(25); RndMineralLoc(25);
					RndMineralLoc(5); RndMineralLoc(5);
					RndMineralLoc(10); RndMineralLoc(10);
					RndMineralLoc(35); RndMineralLoc(35);
					RndMineralLoc(40); RndMineralLoc(40);
					RndMineralLoc(45); RndMineralLoc(45);
					RndMineralLoc(20); RndMineralLoc(20);
					RndMineralLoc(15); RndMineralLoc(15);
					RndMineralLoc(50); RndMineralLoc(50);
					RndMineralLoc(55); RndMineralLoc(55);
					RndMineralLoc(30);
					RndMineralLoc(60);
					break;
				default:
					RndMineralLoc(25); RndMineralLoc(25); RndMineralLoc(25);
					RndMineralLoc(5); RndMineralLoc(5); RndMineralLoc(5);
					RndMineralLoc(10); RndMineralLoc(10); RndMineralLoc(10);
					RndMineralLoc(35); RndMineralLoc(35); RndMineralLoc(35);
					RndMineralLoc(40); RndMineralLoc(40); RndMineralLoc(40);
					RndMineralLoc(45); RndMineralLoc(45); RndMineralLoc(45);
					RndMineralLoc(20); RndMineralLoc(20); RndMineralLoc(20);
					RndMineralLoc(15); RndMineralLoc(15); RndMineralLoc(15);
					RndMineralLoc(50); RndMineralLoc(50); RndMineralLoc(50);
					RndMineralLoc(55); RndMineralLoc(55); RndMineralLoc(55);
					RndMineralLoc(30); RndMineralLoc(30); RndMineralLoc(30);
					RndMineralLoc(60); RndMineralLoc(60);
					break;
				}
			}
			
			public static void InitChallengeLevel() {
				// Places up to MaxCountPerType of each of these five ids. Fewer are placed when
				// rows run out of free slots.
				for (int i = 0; i < Constant.Game.MaxCountPerType; i++) {
					RndMineralLoc(5);
					RndMineralLoc(10);
					RndMineralLoc(35);
					RndMineralLoc(40);
					RndMineralLoc(45);
				}
			}
			
			public static void TimePlus(int id) {
				// Bonus seconds per id. Ids not listed add no time.
				switch (id)
				{
					case 10:
						TotalTime += 1;
						break;
					case 20:
						TotalTime += 1;
						break;
					case 35:
						TotalTime += 2;
						break;
					case 40:
						TotalTime += 3;
						break;
					case 45:
						TotalTime += 4;
						break;
					case 50:
						TotalTime += 6;
						break;
					case 55:
						TotalTime += 5;
						break;
					case 60:
						TotalTime += 7;
						break;
					default:
						break;
				}
			}
			
			public static void Reloc(Vector2 loc) {
				// Bands are half-open on y. Anything below the down band or at or above the up
				// band goes back to the up list.
				if (loc.y >= Loc.Game.ChallengeDownScale.y && loc.y < Loc.Game.ChallengeMiddleScale.y)
					ChallengeDownFree.add(loc.cpy());
				else if (loc.y >= Loc.Game.ChallengeMiddleScale.y && loc.y < Loc.Game.ChallengeUpScale.y)
					ChallengeMiddleFree.add(loc.cpy());
				else
					ChallengeUpFree.add(loc.cpy());
			}
			
			public static boolean IsFull(int id) {
				int a, b, c, d;
				a = b = c = d = 0;
				for (int i = 0; i < Minerals.size; i++) {
					if (Minerals.get(i).Type == id) a++;
				}
				for (int i = 0; i < Earthworms.size; i++) {
					if (Earthworms.get(i).Type == id) b++;
				}
				for (int i = 0; i < Moles.size; i++) {
					if (Moles.get(i).Type == id) c++;
				}
				for (int i = 0; i < MoleWithDiamonds.size; i++) {
					if (MoleWithDiamonds.get(i).Type == id) d++;
				}
				// True as soon as any one of the four lists holds MaxCountPerType blocks of this
				// type.
				return a >= Constant.Game.MaxCountPerType || b >= Constant.Game.MaxCountPerType || c >= Constant.Game.MaxCountPerType || d >= Constant.Game.MaxCountPerType;
			}
			
			/**
			 * Raises WaveCount each time it returns true, so calling it twice in one check skips a
			 * wave. The first successful call gives wave 1.
			 */
			public static boolean IsWavePlus() {
				int a = 0;
				for (int i = 0; i < Minerals.size; i++) {
					if (Minerals.get(i).Type > 30) a++;
				}
				if (a < Constant.Game.MaxCountPerType) {
					WaveCount++;
					return true;
				}
				return false;
			}
			
			/**
			 * Returns the elements in reverse order. The Vector2 objects are shared with the
			 * source, but removals from the new array leave the source array intact.
			 */
			public static <T> Array<T> CloneArray(Array<T> old) {
				Array<T> _new = new Array<T>();
				for (int i = old.size - 1; i >= 0; i--) {
					T oldloc = old.get(i);
					_new.add(oldloc);
				}
				return _new;
			}
			
			public static void InitChallenge() {
				// These free lists must be built before any RndMineralLoc call. While they are
				// still null, placement silently adds nothing.
				ChallengeUpFree = CloneArray(Loc.Game.ChallengeUp);
				ChallengeMiddleFree = CloneArray(Loc.Game.ChallengeMiddle);
				ChallengeDownFree = CloneArray(Loc.Game.ChallengeDown);
				//InitChallengeItem
				UI.Gaming.GamingUI.Get("btnboom").Enabled = true;
				UI.Gaming.GamingUI.Get("btnquickly").Enabled = true;
				UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = true;
				UI.Gaming.GamingUI.Get("btnWatch").Enabled = false;
	            //InitChallengeValue
	            WaveCount = 0;
	            ChallengeBombCount = 5;
	            ChallengeQuicklyCount = 5;
	            ChallengePierceClawCount = 5;
	            Constant.Game.InitObjectMap();
			}
			
			public static void RndMineralLoc(int mineralid) {
				// Id 0 is never placed, and a type already at its cap is skipped without trying
				// another.
				if (mineralid == 0 || IsFull(mineralid))
					return;
				AddMineral(mineralid, ChallengeUpFree, ChallengeMiddleFree, ChallengeDownFree, (int)Constant.Game.MineralChanceTable.get(mineralid).x, (int)Constant.Game.MineralChanceTable.get(mineralid).y, (int)Constant.Game.MineralChanceTable.get(mineralid).z);
			}
			
			// Picks a row at random, weighted by the given chances
			public static void AddMineral(int mineralid, Array<Vector2> up, Array<Vector2> middle, Array<Vector2> down, int upchance, int middlechance, int downchance) {
				int cup = upchance;
				int cmiddle = cup + middlechance;
				int cdownchance = cmiddle + downchance;
				// Weighted row pick over 0..total inclusive. For chances 30/50/20: cup=30,
				// cmiddle=80, nextInt(101) gives 0..100, so 0..30 picks up (31 values), 31..80
				// middle (50) and 81..100 down (20). With all chances zero the roll is 0 and the
				// up row is used.
				int rnd = Utils.Rnd.nextInt(cdownchance + 1);
				if (rnd <= cup)
					AddMineralInRow(mineralid, up);
				else if (rnd <= cmiddle)
					AddMineralInRow(mineralid, middle);
				else
					AddMineralInRow(mineralid, down);
			}

			public static void AddMineralInRow(int id, Array<Vector2> v2) {
				// A null or empty row places nothing, so a pick that lands on a full row is
				// dropped rather than moved to another row.
				if (v2 == null || v2.size == 0)
					return;
				int mineralid = Utils.Rnd.nextInt(v2.size);
				Vector2 rndloc = v2.get(mineralid);
				Block block = new Block(id, rndloc.x, rndloc.y);
				AddMine(id, (int)block.Location.x, (int)block.Location.y);
				// Ids 25, 30 and 60 keep their slot in the free list, so they can land on the same
				// spot again; every other id uses up the slot.
				if (id != 25 && id != 30 && id != 60)
					v2.removeIndex(mineralid);
			}
			
			public static void ChanllengeGameOver() {
				// The challenge ends once Timer reaches zero or drops below it. The high score is
				// only ever raised, and gold is added before saving so the save includes it.
				if (Timer <= 0) {
					ChallengeScore = LevelValue;
					if (ChallengeScore > Global.ChallengeHighScore)
						Global.ChallengeHighScore = ChallengeScore;
					TotalGold += LevelValue;
					Data.Save();
					GameOver.Over();
					UI.Gaming.GamingUI.Get("btnboom").Enabled = false;
					UI.Gaming.GamingUI.Get("btnquickly").Enabled = false;
					AudioLibrary.PlaySound("game/victory.mp3");
					FlowControl.ChangeStep(7);
				}
			}
			
			public static void ProcessingChallengeOverUIEvents(UIEventArgs e) {
				if (e.EventType == 100)
				{
					if (e.UIElementName == "btnchallengeoveryes")
					{
						// Releases resource set 5, not the current StageNum.
						Resource.Game.Release(5);
						FlowControl.ChangePhaseAndStep(1, 2);
					}
					else if (e.UIElementName == "btnchallengeoverplayagain")
					{
						FlowControl.ChangeStep(0);
						IsChallenge = true;
					}
				}
			}
		}
	}
}
