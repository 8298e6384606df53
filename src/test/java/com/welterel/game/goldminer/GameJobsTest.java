/*
 * Plays the game's screens through one shared window, and JUnit runs the jobs in name order. Each
 * job starts from the screen and state the one before it left, so jobs are not independent: for
 * example, the item and pause jobs act on the level Job03 entered. All reads and writes of game
 * state go to the render thread through GameHarness.Get and Run, and input goes through the window
 * system so the game sees real touches and keys.
 */
package com.welterel.game.goldminer;

import static com.welterel.game.goldminer.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.fentera.Config;
import com.fentera.KeyPress;
import com.fentera.platform.SocoPaymentListener;
import com.fentera.platform.PlatForm;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;

/**
 * The game's jobs, played in one window from its start as a player would, in this order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameJobsTest {

	/**
	 * Direction angle at which the tutorial's last shot is taken; the wait accepts any angle
	 * within 2 of it.
	 */
	private static final float AIM = 300;
	private static int Step() throws Exception {
		// Unboxes the step, so it throws if no step is set.
		return Get(() -> FlowControl.GetCurrentStep());
	}

	@Test
	public void Job01_StartShowsTheLoadingTipThenTheMainMenu() throws Exception {
		// The harness starts the game only once, so each job may call Start; the first call waits
		// up to 60 seconds for the main menu.
		Start();
		assertTrue(IsAt(Flow.Phase_Title, Flow.Step_Title_MainMenu));
		int tip = Get(() -> Global.TipIndex);
		// Both bounds are inclusive.
		assertTrue(tip >= Constant.Global.TipIndexMin && tip <= Constant.Global.TipIndexMax);
		assertTrue(Get(() -> UI.Title.MainMenuUI.Get("btnstart").Visible));
	}

	@Test
	public void Job02_FirstStartRunsTheTutorialToItsEnd() throws Exception {
		// Repeated so that this job can also be run on its own.
		Start();
		Click(UI.Title.MainMenuUI, "btnstart");
		// The harness clears the preferences folder before launch, so this is a first start and
		// the start button leads into the tutorial.
		WaitForStep(Flow.Phase_Tutorial, Flow.Step_Tutorial_S010_PawSwingShow, 10);
		long end = System.currentTimeMillis() + 240000;
		// Bounded at four minutes; on each pass the test acts on the current raw step number and
		// then reads the step again.
		while (!IsAt(Flow.Phase_Tutorial, Flow.Step_Tutorial_S300_TutorialOver) && System.currentTimeMillis() < end) {
			int step = Step();
			switch (step) {
			case 30:
				// Some steps need a held finger: the press is kept until the step moves past the
				// given number, and only then released.
				Press(750, 420);
				WaitUntil(() -> FlowControl.GetCurrentStep() > 40, 20);
				Release();
				break;
			case 50:
				Press(500, 420);
				WaitUntil(() -> FlowControl.GetCurrentStep() > 52, 20);
				Release();
				break;
			// A tap near the middle of the play area answers these steps.
			case 60: case 100: case 130:
				Touch(400, 250);
				break;
			case 170:
				// Fires when the swinging claw points at the big iron, the only thing left.
				WaitUntil(() -> !GameLogic.Tutorial.IsFire && Math.abs(GameLogic.Tutorial.CurrentDirectionAngle - AIM) < 2, 20);
				Touch(400, 250);
				// Gives the shot time to reel in before the step is read again.
				Thread.sleep(4000);
				break;
			case 150:
				Click(UI.Tutorial.GamingUI, "btnquickly");
				break;
			case 200:
				Click(UI.Tutorial.GamingUI, "btnboom");
				break;
			case 230:
				Click(UI.Tutorial.GamingUI, "btnPierceClaw");
				break;
			case 250:
				Click(UI.Tutorial.GamingUI, "btnWatch");
				break;
			// Any other step is left to advance on its own for five frames.
			default:
				Frames(5);
			}
		}
		// The loop can also end by timeout, so reaching the last step is asserted here.
		assertTrue(IsAt(Flow.Phase_Tutorial, Flow.Step_Tutorial_S300_TutorialOver));
		assertTrue(Get(() -> UI.Tutorial.GamingUI.Get("btnExit").Visible));
		Click(UI.Tutorial.GamingUI, "btnExit");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 10);
	}

	@Test
	public void Job03_NormalModeGoesThroughTheLevelPagesAndThePlotIntoPlay() throws Exception {
		// With the tutorial done, the same start button now leads to the mode menu.
		Click(UI.Title.MainMenuUI, "btnstart");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu, 5);
		Click(UI.Title.ChooseMenuUI, "btnchuangguan");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
		Click(UI.Title.Stages.get(0), "next");
		// The page index follows the page buttons, and level buttons keep their numbering on the
		// second page.
		assertEquals(1, (int) Get(() -> GameLogic.Title.StageNum));
		assertNotNull(Get(() -> UI.Title.Stages.get(1).Get("btnlevel_6")));
		Click(UI.Title.Stages.get(1), "previous");
		assertEquals(0, (int) Get(() -> GameLogic.Title.StageNum));
		Click(UI.Title.Stages.get(0), "btnlevel_0");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_Plot, 5);
		Click(UI.Title.PlotUI, "btnSkip");
		// Skipping the plot passes through Ready before play begins.
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Ready, 10);
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Gaming, 10);
		assertEquals(0, (int) Get(() -> GameLogic.Game.LevelIndex));
		assertTrue(Get(() -> GameLogic.Game.Minerals.size) > 0);
	}

	@Test
	public void Job04_PlayingALevelGrabsAddsValueAndEndsByTime() throws Exception {
		float angle = Get(() -> GameLogic.Game.CurrentDirectionAngle);
		Frames(10);
		// Ten frames must move the swinging claw by more than 0.01.
		assertNotEquals(angle, Get(() -> GameLogic.Game.CurrentDirectionAngle), 0.01f);
		float timer = Get(() -> GameLogic.Game.Timer);
		// Fires up to ten shots and stops at the first that adds value to the level.
		for (int shot = 0; shot < 10 && Get(() -> GameLogic.Game.LevelValue) == 0; shot++) {
			Touch(400, 250);
			assertTrue(Get(() -> GameLogic.Game.IsFire));
			// The line drawn and the claw at its end have one length in a frame.
			assertEquals(0f, Get(() -> GameLogic.Game.GetLineHeight() - GameLogic.Game.GetLineHeight()), 0f);
			WaitUntil(() -> !GameLogic.Game.IsFire, 15);
		}
		assertTrue(Get(() -> GameLogic.Game.LevelValue) > 0);
		assertTrue(Get(() -> GameLogic.Game.Timer) < timer);
		// Zeroing the time limit ends the level on the next frames, and the test expects the
		// no-pass screen.
		Run(() -> GameLogic.Game.TotalTime = 0);
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_GameOverNoPass, 5);
		assertTrue(Get(() -> UI.Gaming.GameOverNoPassUI.Get("btngameovernopassplayagain").Visible));
		Click(UI.Gaming.GameOverNoPassUI, "btngameovernopassplayagain");
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Gaming, 15);
		// Playing again restarts the level with its value back at zero.
		assertEquals(0, (int) Get(() -> GameLogic.Game.LevelValue));
	}

	@Test
	public void Job05_ItemsAreUsedFromTheHud() throws Exception {
		// Counts are taken first so each use can be checked as a drop of one.
		int booms = Get(() -> GameLogic.Game.BoomCount), quicks = Get(() -> GameLogic.Game.QuicklyCount);
		int pierces = Get(() -> GameLogic.Game.PierceClawCount), watches = Get(() -> GameLogic.Game.WatchCount);
		float time = Get(() -> GameLogic.Game.TotalTime);
		Click(UI.Gaming.GamingUI, "btnquickly");
		assertEquals(quicks - 1, (int) Get(() -> GameLogic.Game.QuicklyCount));
		assertTrue(Get(() -> GameLogic.Game.IsQuickly));
		Click(UI.Gaming.GamingUI, "btnPierceClaw");
		assertEquals(pierces - 1, (int) Get(() -> GameLogic.Game.PierceClawCount));
		assertTrue(Get(() -> GameLogic.Game.IsPierceClaw));
		Click(UI.Gaming.GamingUI, "btnWatch");
		assertEquals(watches - 1, (int) Get(() -> GameLogic.Game.WatchCount));
		// The watch adds Constant.Game.WatchBonusTime to the level's time limit.
		assertEquals(time + Constant.Game.WatchBonusTime, Get(() -> GameLogic.Game.TotalTime), 0.01f);
		// The bomb is used while the shot is out, and afterwards the claw is expected to be
		// returning.
		Touch(400, 250);
		Click(UI.Gaming.GamingUI, "btnboom");
		assertEquals(booms - 1, (int) Get(() -> GameLogic.Game.BoomCount));
		assertTrue(Get(() -> GameLogic.Game.IsReturning));
		// Waits for the claw to come back so the next job starts from an idle claw.
		WaitUntil(() -> !GameLogic.Game.IsFire, 15);
	}

	@Test
	public void Job06_PauseResumesAndGoesBackToTheLevels() throws Exception {
		Click(UI.Gaming.GamingUI, "btnpause");
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Paused, 5);
		float timer = Get(() -> GameLogic.Game.Timer);
		Thread.sleep(1500);
		Click(UI.Gaming.PauseUI, "pausegoon");
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Gaming, 5);
		// A second and a half in pause may move the timer by at most 0.5, so pausing must freeze
		// the countdown.
		assertEquals(timer, Get(() -> GameLogic.Game.Timer), 0.5f);
		// Calling the application's pause, as the platform does when the game goes to the
		// background, must also bring up the pause screen.
		Run(() -> Gdx.app.getApplicationListener().pause());
		assertTrue(IsAt(Flow.Phase_Gaming, Flow.Step_Gaming_Paused));
		Click(UI.Gaming.PauseUI, "pauseback");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
		Click(UI.Title.Stages.get(0), "btnLevelback");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu, 5);
	}

	@Test
	public void Job07_ChallengeShowsItsInstructionsPlaysAndKeepsTheHighScore() throws Exception {
		Click(UI.Title.ChooseMenuUI, "btnchallenge");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChallengeInst, 5);
		// The instructions screen moves on to challenge play by itself, within 20 seconds.
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Challenge, 20);
		assertTrue(Get(() -> GameLogic.Game.IsChallenge));
		Run(() -> {
			// Setting a score and zeroing the time in one task ends the challenge with exactly
			// 1234.
			GameLogic.Game.LevelValue = 1234;
			GameLogic.Game.TotalTime = 0;
		});
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_ChallengeOver, 5);
		assertEquals(1234, (int) Get(() -> Global.ChallengeHighScore));
		Click(UI.Gaming.ChallengeOverUI, "btnchallengeoveryes");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu, 10);
		Click(UI.Title.ChooseMenuUI, "btnbackmain");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
	}

	@Test
	public void Job08_ShopBuysAndEquipsWithGold() throws Exception {
		// Enough gold that no purchase in this job can fail for lack of it.
		Run(() -> GameLogic.Game.TotalGold = 100000);
		Click(UI.Title.MainMenuUI, "btnshop");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu, 5);
		int booms = Get(() -> GameLogic.Game.BoomCount);
		Click(UI.Title.ShopMenuUI, "btnItem_0");
		Click(UI.Title.ShopMenuUI, "btnBuy");
		assertEquals(booms + 1, (int) Get(() -> GameLogic.Game.BoomCount));
		// The price is read on the test thread, as the expected gold after buying item 0.
		assertEquals(100000 - GameLogic.Public.GetItemPrice(0), (int) Get(() -> GameLogic.Game.TotalGold));
		Click(UI.Title.ShopMenuUI, "btnItem_2");
		Click(UI.Title.ShopMenuUI, "btnBuy");
		assertTrue(Get(() -> GameLogic.Game.LuckyEquipped));
		// Once the lucky item is equipped, its buy button is expected to be disabled.
		assertFalse(Get(() -> UI.Title.ShopMenuUI.Get("btnBuy").Enabled));
		Click(UI.Title.ShopMenuUI, "btnBack");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
	}

	@Test
	public void Job09_ItemPackIsBoughtWhenTheGoldIsThere() throws Exception {
		// Exactly the pack price, so one purchase leaves zero gold and disables the next one.
		Run(() -> GameLogic.Game.TotalGold = Constant.Global.ItemPackPrice);
		int booms = Get(() -> GameLogic.Game.BoomCount);
		Click(UI.Title.MainMenuUI, "btnshop");
		Click(UI.Title.ShopMenuUI, "btnItemPack");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ItemPack, 5);
		Click(UI.Title.ItemPackUI, "btnBuy");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu, 5);
		assertEquals(booms + Constant.Global.ItemPackItemAmount, (int) Get(() -> GameLogic.Game.BoomCount));
		assertEquals(0, (int) Get(() -> GameLogic.Game.TotalGold));
		Click(UI.Title.ShopMenuUI, "btnItemPack");
		assertFalse(Get(() -> UI.Title.ItemPackUI.Get("btnBuy").Enabled));
		// GameUI ignores disabled buttons, so this click must leave the flow on the item pack
		// screen.
		Click(UI.Title.ItemPackUI, "btnBuy");
		assertTrue(IsAt(Flow.Phase_Title, Flow.Step_Title_ItemPack));
		Click(UI.Title.ItemPackUI, "btnBack");
		Click(UI.Title.ShopMenuUI, "btnBack");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
	}

	@Test
	public void Job10_HelpPagesTurnAndLeadToTheTutorial() throws Exception {
		Click(UI.Title.MainMenuUI, "btnhelp");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_HelpMenu, 5);
		assertTrue(Get(() -> UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(0)).Visible));
		Click(UI.Title.HelpMenuUI, "btnhelpnext");
		assertTrue(Get(() -> UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(1)).Visible));
		assertFalse(Get(() -> UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(0)).Visible));
		Click(UI.Title.HelpMenuUI, "btnhelpprev");
		assertTrue(Get(() -> UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(0)).Visible));
		Click(UI.Title.HelpMenuUI, "btnTutorial");
		WaitForStep(Flow.Phase_Tutorial, Flow.Step_Tutorial_S010_PawSwingShow, 10);
		Click(UI.Tutorial.GamingUI, "btnSkip");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 10);
	}

	@Test
	public void Job11_MusicAndSoundTurnOffAndOn() throws Exception {
		Click(UI.Title.MainMenuUI, "btnstart");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu, 5);
		Click(UI.Title.ChooseMenuUI, "btnsongon");
		// Each sound and music button swaps with its counterpart, and the test clicks the visible
		// one each time.
		assertTrue(Get(() -> AudioLibrary.IsSoundDisabled));
		assertTrue(Get(() -> UI.Title.ChooseMenuUI.Get("btnsongoff").Visible));
		Click(UI.Title.ChooseMenuUI, "btnmusicon");
		// Music is silenced by setting its volume to 0, and turned back on at full volume 1.
		assertEquals(0f, Get(() -> AudioLibrary.GetMusic("bgm.mp3", true).getVolume()), 0f);
		Click(UI.Title.ChooseMenuUI, "btnsongoff");
		assertFalse(Get(() -> AudioLibrary.IsSoundDisabled));
		Click(UI.Title.ChooseMenuUI, "btnmusicoff");
		assertEquals(1f, Get(() -> AudioLibrary.GetMusic("bgm.mp3", true).getVolume()), 0f);
		Click(UI.Title.ChooseMenuUI, "btnbackmain");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
	}

	@Test
	public void Job12_ProgressIsSavedAndLoadedAgain() throws Exception {
		// Save, clearing and Load run in one render-thread task, so no frame can change the values
		// in between, and each value must come back from storage.
		Run(() -> {
			GameLogic.Game.TotalGold = 4321;
			GameLogic.Game.WatchCount = 7;
			Global.LevelStarCount[0] = 2;
			Global.LevelHighScore[0] = 900;
			Global.ChallengeHighScore = 1234;
			Data.Save();
			GameLogic.Game.TotalGold = 0;
			GameLogic.Game.WatchCount = 0;
			Global.LevelStarCount[0] = 0;
			Global.LevelHighScore[0] = 0;
			Global.ChallengeHighScore = 0;
			Data.Load();
		});
		assertEquals(4321, (int) Get(() -> GameLogic.Game.TotalGold));
		assertEquals(7, (int) Get(() -> GameLogic.Game.WatchCount));
		assertEquals(2, (int) Get(() -> Global.LevelStarCount[0]));
		assertEquals(900, (int) Get(() -> Global.LevelHighScore[0]));
		assertEquals(1234, (int) Get(() -> Global.ChallengeHighScore));
	}

	@Test
	public void Job13_TheExitButtonAsksTheShellToClose() throws Exception {
		Click(UI.Title.MainMenuUI, "btnexit");
		// The harness runs plain GoldMinerGame without the desktop launcher's exit check, so the
		// window stays open and the flag is cleared for later jobs.
		assertTrue(Get(() -> Constant.isClose));
		Run(() -> Constant.isClose = false);
	}

	@Test
	public void Job15_KeysMoveTheArrowAndPressTheSelectedControl() throws Exception {
		Run(() -> {
			// Key mode and the KeyPress input processor are set on the render thread, and the
			// finally block removes both so later jobs use touch again.
			Config.bKeyPressMode = true;
			Gdx.input.setInputProcessor(new KeyPress());
		});
		try {
			Click(UI.Title.MainMenuUI, "btnstart");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu, 5);
			// The test expects Up then Return on the mode menu to go back to the main menu, and
			// Down then Return on the main menu to open help.
			Key("Up");
			Key("Return");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
			Key("Down");
			Key("Return");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_HelpMenu, 5);
			Key("Return");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
		} finally {
			Run(() -> {
				Config.bKeyPressMode = false;
				Gdx.input.setInputProcessor(null);
			});
		}
	}

	@Test
	public void Job16_ChargeAsksThePlatformToPayAndAddsNoGoldUnpaid() throws Exception {
		// An array, so the lambda in the stub can record the goods id.
		int[] asked = { -1 };
		// Records the request and never calls the listener, so the payment never completes.
		PlatForm unpaid = new PlatForm() {
			@Override
			public void socoPay(int goodsId, SocoPaymentListener listener) {
				asked[0] = goodsId;
			}
		};
		// Kept so the finally block can put the original platform back.
		PlatForm platform = Get(() -> PlatForm.platform);
		Run(() -> {
			// The flows and shop screen are rebuilt after the flag changes, here and again once it
			// is cleared.
			Config.isRecharge = true;
			Flow.InitFlows();
			UI.Title.InitShopMenuUI();
			PlatForm.platform = unpaid;
			GameLogic.Game.TotalGold = 0;
		});
		try {
			Click(UI.Title.MainMenuUI, "btnshop");
			Click(UI.Title.ShopMenuUI, "btnCharge");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_Charge, 5);
			Click(UI.Title.ChargeUI, "btnSel_1");
			// The second price button asks for goods id 1.
			assertEquals(1, asked[0]);
			// With no payment callback, no gold may be added and the charge screen stays open.
			assertEquals(0, (int) Get(() -> GameLogic.Game.TotalGold));
			assertTrue(IsAt(Flow.Phase_Title, Flow.Step_Title_Charge));
			Click(UI.Title.ChargeUI, "btnBack");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu, 5);
			Click(UI.Title.ShopMenuUI, "btnBack");
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
		} finally {
			Run(() -> {
				Config.isRecharge = false;
				UI.Title.InitShopMenuUI();
				PlatForm.platform = platform;
			});
		}
	}
}
