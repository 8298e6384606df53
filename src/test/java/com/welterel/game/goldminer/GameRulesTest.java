/*
 * Drives the running game through the GameHarness helpers to check its rules: claw swing range,
 * reel-in speed and value, bombs, the level target and stars, level-select paging, shop refusal,
 * hidden buttons, tutorial steps, flow step removal and the shop's number layout. Run sets game
 * state and Get reads it, each through a lambda, while Click, Touch and Press act on the screen
 * and WaitForStep or WaitUntil block until the flow or a condition catches up. Navigation helpers
 * come in pairs: ToLevelSelect or PlayLevel leave from the main menu, and LevelSelectToMainMenu or
 * BackToMainMenu return to it. Each later test relies on the one before having ended at the main
 * menu step.
 */
package com.welterel.game.goldminer;

import static com.welterel.game.goldminer.GameHarness.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;

/**
 * The rules that the jobs rest on, each from the main menu and back to it. Runs after
 * GameJobsTest (surefire's alphabetical order), in the same window.
 */
public class GameRulesTest {

	/**
	 * Sets Global.HasSavedData before pressing start, then goes through the choose menu's
	 * btnchuangguan button and waits, with a limit of 5, for the level-select step.
	 */
	private static void ToLevelSelect() throws Exception {
		Start();
		Run(() -> Global.HasSavedData = true);
		Click(UI.Title.MainMenuUI, "btnstart");
		Click(UI.Title.ChooseMenuUI, "btnchuangguan");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
	}

	/**
	 * Uses the back button of stage page 0, so the level-select screen must be showing page 0 when
	 * this is called.
	 */
	private static void LevelSelectToMainMenu() throws Exception {
		Click(UI.Title.Stages.get(0), "btnLevelback");
		Click(UI.Title.ChooseMenuUI, "btnbackmain");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
	}

	/** Main menu to play of a level without a plot (any but the first). */
	private static void PlayLevel(int level) throws Exception {
		// Clicks "btnlevel_" + level on stage page 0, so level 1 presses "btnlevel_1"; only levels
		// on the first page can be reached this way.
		ToLevelSelect();
		Click(UI.Title.Stages.get(0), "btnlevel_" + level);
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Gaming, 15);
	}

	private static void BackToMainMenu() throws Exception {
		// Leaving through the pause menu lands on level select, not on the main menu, so
		// LevelSelectToMainMenu finishes the trip.
		Click(UI.Gaming.GamingUI, "btnpause");
		Click(UI.Gaming.PauseUI, "pauseback");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
		LevelSelectToMainMenu();
	}

	/** Fires the claw straight down (angle 270) and waits until it is back. */
	private static void FireDown() throws Exception {
		// The touch counts only as a straight-down fire if it comes while the swinging angle is
		// within 1.5 degrees of 270; the wait allows up to 10 for the swing to pass there.
		WaitUntil(() -> Math.abs(GameLogic.Game.CurrentDirectionAngle - 270) < 1.5f, 10);
		Touch(400, 250);
	}

	private static void WaitUntilBack() throws Exception {
		// IsFire stays true while the claw is out, so its turning false marks the claw's return.
		WaitUntil(() -> !GameLogic.Game.IsFire, 15);
	}

	@Test
	public void TheClawSwingsWithinItsBounds() throws Exception {
		PlayLevel(1);
		// min starts at 360 and max at 0 so that the first sample replaces both.
		float min = 360, max = 0;
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end;) {
			float angle = Get(() -> GameLogic.Game.CurrentDirectionAngle);
			min = Math.min(min, angle);
			max = Math.max(max, angle);
		}
		// Both ends must be reached: the smallest angle must lie within 1 degree of
		// DirectionAngleMin and below 215, and the largest within 1 degree of DirectionAngleMax
		// and above 325, so a claw that swings only part of its range fails.
		assertTrue(min + " to " + max, min >= Constant.Game.DirectionAngleMin - 1 && min < 215);
		assertTrue(min + " to " + max, max <= Constant.Game.DirectionAngleMax + 1 && max > 325);
		BackToMainMenu();
	}

	@Test
	public void HeavyGoldReelsInSlowerAndEachGrabAddsItsValue() throws Exception {
		PlayLevel(1);
		// Replaces the level's minerals with known ones; the assertions expect the first downward
		// grab to take the 45 at y 220 for GoldBigValue and the second the 35 at y 100 for
		// GoldSmallValue, while the one at x 740 is not grabbed.
		Run(() -> {
			GameLogic.Game.Minerals.clear();
			GameLogic.Game.AddMine(45, 320, 220);
			GameLogic.Game.AddMine(35, 325, 100);
			GameLogic.Game.AddMine(5, 740, 300);
		});
		FireDown();
		WaitUntil(() -> GameLogic.Game.IsCollison, 5);
		// BackSpeed is read right after IsCollison turns true, while the claw carries the gold,
		// and is checked against GoldBigSpeed and GoldSmallSpeed only after both grabs.
		float bigSpeed = Get(() -> GameLogic.Game.BackSpeed);
		WaitUntilBack();
		assertEquals(Constant.Game.GoldBigValue, (int) Get(() -> GameLogic.Game.LevelValue));
		FireDown();
		WaitUntil(() -> GameLogic.Game.IsCollison, 5);
		float smallSpeed = Get(() -> GameLogic.Game.BackSpeed);
		WaitUntilBack();
		// LevelValue adds up over grabs, so after the second it must be the sum of both values.
		assertEquals(Constant.Game.GoldBigValue + Constant.Game.GoldSmallValue, (int) Get(() -> GameLogic.Game.LevelValue));
		assertEquals(Constant.Game.GoldBigSpeed, bigSpeed, 0.01f);
		assertEquals(Constant.Game.GoldSmallSpeed, smallSpeed, 0.01f);
		BackToMainMenu();
	}

	@Test
	public void ABombDropsWhatTheClawHolds() throws Exception {
		PlayLevel(1);
		Run(() -> {
			// Two bombs, so using exactly one leaves a count of 1.
			GameLogic.Game.BoomCount = 2;
			GameLogic.Game.Minerals.clear();
			GameLogic.Game.AddMine(45, 320, 150);
			GameLogic.Game.AddMine(5, 740, 300);
		});
		FireDown();
		WaitUntil(() -> GameLogic.Game.IsCollison, 5);
		Click(UI.Gaming.GamingUI, "btnboom");
		WaitUntilBack();
		assertEquals(1, (int) Get(() -> GameLogic.Game.BoomCount));
		// A LevelValue of 0 shows that the claw came back empty after the bomb.
		assertEquals(0, (int) Get(() -> GameLogic.Game.LevelValue));
		BackToMainMenu();
	}

	@Test
	public void TheTargetDecidesPassOrNotAndTheStars() throws Exception {
		PlayLevel(1);
		// The target for level 1 comes from Constant.Game.LevelValue[1]; setting TotalTime to 0
		// ends the level at once.
		int target = Constant.Game.LevelValue[1];
		Run(() -> {
			// One below the target, so the level must end in GameOverNoPass.
			GameLogic.Game.LevelValue = target - 1;
			GameLogic.Game.TotalTime = 0;
		});
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_GameOverNoPass, 5);
		Click(UI.Gaming.GameOverNoPassUI, "btngameovernopassplayagain");
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_Gaming, 15);
		// Gold is read after the replay starts, so the bonus is measured from this value.
		int gold = Get(() -> GameLogic.Game.TotalGold);
		Run(() -> {
			// Stars are reset to 0 and the value set to exactly the target with the level's
			// HighScoreCount, which must give a pass with 3 stars; the gold assertion then expects
			// 6 times GoldBonusPerStar for going from 0 to 3 stars.
			Global.LevelStarCount[1] = 0;
			GameLogic.Game.LevelValue = target;
			GameLogic.Game.HighScoreCount = Constant.Game.HighScoreCount[1];
			GameLogic.Game.TotalTime = 0;
		});
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_GameOverPass, 5);
		assertEquals(3, (int) Get(() -> Global.LevelStarCount[1]));
		assertEquals(gold + 6 * Constant.Game.GoldBonusPerStar, (int) Get(() -> GameLogic.Game.TotalGold));
		assertTrue(Get(() -> UI.Gaming.GameOverPassUI.Get(UI.Gaming.GetStarName(2)).Visible));
		assertTrue(Get(() -> UI.Title.Stages.get(0).Get(UI.Title.GetStarName(0, 1, 2)).Visible));
		assertTrue(Get(() -> UI.Title.Stages.get(0).Get("btnlevel_2").Enabled));
		// With the sharing app installed, its button shows and leaves the back button free.
		Run(() -> UI.Gaming.GameOverPassUI.Get(UI.Gaming.Name_GameOverPass_Share).Visible = true);
		Click(UI.Gaming.GameOverPassUI, "btngameoverpassyes");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
		Run(() -> UI.Gaming.GameOverPassUI.Get(UI.Gaming.Name_GameOverPass_Share).Visible = false);
		LevelSelectToMainMenu();
	}

	@Test
	public void TheLevelPagesStopAtTheFirstAndTheLast() throws Exception {
		ToLevelSelect();
		// Page 0 has no previous button; clicking next StageCount - 1 times must move StageNum one
		// page each time.
		assertNull(Get(() -> UI.Title.Stages.get(0).Get("previous")));
		for (int page = 0; page < Constant.Title.StageCount - 1; page++) {
			Click(UI.Title.Stages.get(page), "next");
			assertEquals(page + 1, (int) Get(() -> GameLogic.Title.StageNum));
		}
		// The literal 4 names the last page only when StageCount is 5.
		assertNull(Get(() -> UI.Title.Stages.get(4).Get("next")));
		// Paging back to 0 is what LevelSelectToMainMenu needs.
		for (int page = Constant.Title.StageCount - 1; page > 0; page--) {
			Click(UI.Title.Stages.get(page), "previous");
		}
		assertEquals(0, (int) Get(() -> GameLogic.Title.StageNum));
		LevelSelectToMainMenu();
	}

	/** Opens the shop from the main menu, then from a level's end screen after the buy button was enabled. */
	@Test
	public void APurchaseIsRefusedWithoutEnoughGold() throws Exception {
		Start();
		// Gold one short of item 0's price must leave btnBuy disabled, while exactly the price
		// enables it.
		int price = GameLogic.Public.GetItemPrice(0);
		Run(() -> GameLogic.Game.TotalGold = price - 1);
		Click(UI.Title.MainMenuUI, "btnshop");
		Click(UI.Title.ShopMenuUI, "btnItem_0");
		AssertBuyRefused(price - 1);
		Run(() -> GameLogic.Game.TotalGold = price);
		Click(UI.Title.ShopMenuUI, "btnItem_0");
		assertTrue(Get(() -> UI.Title.ShopMenuUI.Get("btnBuy").Enabled));
		Click(UI.Title.ShopMenuUI, "btnBack");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 5);
		PlayLevel(1);
		// Ending level 1 at once gives the no-pass screen, whose mall button opens the shop; gold
		// is set short again only after the game is over.
		Run(() -> GameLogic.Game.TotalTime = 0);
		WaitForStep(Flow.Phase_Gaming, Flow.Step_Gaming_GameOverNoPass, 5);
		Run(() -> GameLogic.Game.TotalGold = price - 1);
		Click(UI.Gaming.GameOverNoPassUI, "btnGameOverNoPassMall");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu, 10);
		AssertBuyRefused(price - 1);
		Click(UI.Title.ShopMenuUI, "btnBack");
		// Backing out of a shop opened from the end screen returns to level select, not to the
		// main menu.
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel, 5);
		LevelSelectToMainMenu();
	}

	/**
	 * Clicks the disabled buy button and checks that neither BoomCount nor the gold changed.
	 */
	private static void AssertBuyRefused(int gold) throws Exception {
		int booms = Get(() -> GameLogic.Game.BoomCount);
		assertFalse(Get(() -> UI.Title.ShopMenuUI.Get("btnBuy").Enabled));
		Click(UI.Title.ShopMenuUI, "btnBuy");
		assertEquals(booms, (int) Get(() -> GameLogic.Game.BoomCount));
		assertEquals(gold, (int) Get(() -> GameLogic.Game.TotalGold));
	}

	@Test
	public void HiddenSignInButtonsDoNotClick() throws Exception {
		// The guest sign-in button is hidden, and clicking where it is must neither set
		// Constant.isCallingLogin nor leave the main menu step.
		Start();
		assertFalse(Get(() -> UI.Title.MainMenuUI.Get("btnloginguest").Visible));
		Click(UI.Title.MainMenuUI, "btnloginguest");
		assertFalse(Get(() -> Constant.isCallingLogin));
		assertTrue(IsAt(Flow.Phase_Title, Flow.Step_Title_MainMenu));
	}

	@Test
	public void TutorialItemsAndTheCarActOnlyAtTheirSteps() throws Exception {
		Start();
		Click(UI.Title.MainMenuUI, "btnhelp");
		Click(UI.Title.HelpMenuUI, "btnTutorial");
		// At the swing-show step the bomb and watch buttons must leave both counts at 1 and keep
		// the step.
		WaitForStep(Flow.Phase_Tutorial, Flow.Step_Tutorial_S010_PawSwingShow, 10);
		Click(UI.Tutorial.GamingUI, "btnboom");
		Click(UI.Tutorial.GamingUI, "btnWatch");
		assertEquals(1, (int) Get(() -> GameLogic.Tutorial.BombCount));
		assertEquals(1, (int) Get(() -> GameLogic.Tutorial.WatchCount));
		assertTrue(IsAt(Flow.Phase_Tutorial, Flow.Step_Tutorial_S010_PawSwingShow));
		float car = Get(() -> GameLogic.Tutorial.MineCar.x);
		// Jumps straight to step S170, then holds a press at 100,420 for 10 frames; the car's x
		// must drop, showing it moves at this step.
		Run(() -> FlowControl.ChangeStep(Flow.Step_Tutorial_S170_PawSwingForBigIron));
		Press(100, 420);
		Frames(10);
		Release();
		assertTrue(Get(() -> GameLogic.Tutorial.MineCar.x) < car);
		Click(UI.Tutorial.GamingUI, "btnSkip");
		WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 10);
	}

	/** Steps above 127, as the tutorial's, are found and removed. */
	@Test
	public void StepsAbove127AreFoundAndRemoved() throws Exception {
		Start();
		// Everything runs inside one Get; after RemoveStep the second ChangePhaseAndStep must
		// throw IndexOutOfBoundsException, which returns false, and the finally block removes
		// phase 99 and puts the flow back at the title main menu whatever happened.
		assertFalse(Get(() -> {
			FlowControl.AddPhase(99);
			FlowControl.AddStep(99, 300);
			FlowControl.ChangePhaseAndStep(99, 300);
			FlowControl.RemoveStep(99, 300);
			try {
				FlowControl.ChangePhaseAndStep(99, 300);
				return true;
			} catch (IndexOutOfBoundsException e) {
				return false;
			} finally {
				FlowControl.RemovePhase(99);
				FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_MainMenu);
			}
		}));
	}

	/** Records where the shop's numbers are drawn. */
	private static class RecordingBatch extends SpriteBatch {
		/**
		 * One entry of x, y, width and height per call of the overridden draw overload; nothing is
		 * drawn, and other draw overloads are not recorded.
		 */
		final List<float[]> draws = new ArrayList<float[]>();

		@Override
		public void draw(Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth,
				int srcHeight, boolean flipX, boolean flipY) {
			draws.add(new float[] { x, y, width, height });
		}
	}

	@Test
	public void ShopNumbersAreAlignedInTheirRectangles() throws Exception {
		Start();
		// Swaps DrawUtil.batch for the recording batch and restores it in finally before returning
		// the list, so the real batch is back even if drawing throws.
		List<float[]> draws = Get(() -> {
			SpriteBatch batch = DrawUtil.batch;
			RecordingBatch recording = new RecordingBatch();
			DrawUtil.batch = recording;
			try {
				// A gold of 12 has two digits, hence two recorded draws.
				GameLogic.Game.TotalGold = 12;
				Drawing.Title.DrawShopGoldAmount();
			} finally {
				DrawUtil.batch = batch;
				recording.dispose();
			}
			return recording.draws;
		});
		TextureAtlas atlas = Get(() -> TextureAtlasLibrary.Get("title/pack", true));
		float one = atlas.findRegion("shopchar", '1').getRegionWidth();
		Rectangle rect = Loc.Title.ShopGoldAmountRect;
		assertEquals(2, draws.size());
		assertEquals(rect.x, draws.get(0)[0], 0.01f);
		// The second digit starts at the width of the '1' region less 7, so digits overlap by 7
		// pixels; the first sits at the rectangle's left edge.
		assertEquals(rect.x + one - 7, draws.get(1)[0], 0.01f);
		// Digits are centred vertically: y is rect.y plus half of the rectangle's height left over
		// after ShopCharSize.y.
		assertEquals(rect.y + (rect.height - Loc.Title.ShopCharSize.y) / 2, draws.get(0)[1], 0.01f);
		assertEquals(Loc.Title.ShopCharSize.y, draws.get(0)[3], 0.01f);
	}
}
