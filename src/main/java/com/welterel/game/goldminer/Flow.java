/*
 * Defines the phase and step ids for the game's flow and registers them with FlowControl in
 * InitFlows. Each phase is added before its steps, and every step is added together with its
 * owning phase, so a step number that repeats across phases (0 appears in each) stays distinct by
 * phase. InitFlows has to run before FlowControl is asked about any of these ids, and whether the
 * Charge title step exists depends on Config.isRecharge at that moment.
 */
package com.welterel.game.goldminer;

import com.welterel.gameframe.util.FlowControl;
import com.fentera.Config;

public class Flow {
	/**
	 * Phase ids run from 0 to 3 and are the first argument to every AddStep call below.
	 */
	public static final int Phase_Logo = 0;
	public static final int Phase_Title = 1;
	public static final int Phase_Gaming = 2;
	public static final int Phase_Tutorial = 3;
	
	/**
	 * Of these logo steps, only Step_Logo_Soco is registered by InitFlows.
	 */
	public static final int Step_Logo_Soco = 0;
	public static final int Step_Logo_Inch = 1;
	
	/**
	 * Title steps run from 0 to 10 in declaration order; Step_Title_Charge (8) is registered only
	 * when recharge is enabled.
	 */
	public static final int Step_Title_Loading = 0;
	public static final int Step_Title_MainMenu = 1;
	public static final int Step_Title_ChooseMenu = 2;
	public static final int Step_Title_ChooseLevel = 3;
	public static final int Step_Title_ShopMenu = 4;
	public static final int Step_Title_HelpMenu = 5;
	public static final int Step_Title_Plot = 6;
	public static final int Step_Title_ChallengeInst = 7;
	public static final int Step_Title_Charge = 8;
	public static final int Step_Title_ChargeInfo = 9;
	public static final int Step_Title_ItemPack = 10;
	
	/**
	 * Gaming steps run from 0 to 8 and reuse the same numbers as the title steps, so they must be
	 * paired with Phase_Gaming.
	 */
	public static final int Step_Gaming_Loading = 0;
	public static final int Step_Gaming_Ready = 1;
	public static final int Step_Gaming_Gaming = 2;
	public static final int Step_Gaming_Paused = 3;
	public static final int Step_Gaming_GameOverNoPass = 4;
	public static final int Step_Gaming_GameOverPass = 5;
	public static final int Step_Gaming_Challenge = 6;
	public static final int Step_Gaming_ChallengeOver = 7;
	public static final int Step_Gaming_Tutorial = 8;
	
	public static final int Step_Tutorial_Loading = 0;
	
	/**
	 * Tutorial step ids grow in tens, with 52 and 55 inserted between 50 and 60, so numeric order
	 * matches the order in which the steps are listed and registered.
	 */
	public static final int Step_Tutorial_S010_PawSwingShow = 10;
	public static final int Step_Tutorial_S020_CarMoveShow = 20;
	public static final int Step_Tutorial_S030_CarMoveClick = 30;
	public static final int Step_Tutorial_S040_CarMoveMoving = 40;
	public static final int Step_Tutorial_S050_CarMoveBackWait = 50;
	public static final int Step_Tutorial_S052_CarMoveBack = 52;
	public static final int Step_Tutorial_S055_PawSwingForSmallGoldSwing = 55;
	public static final int Step_Tutorial_S060_PawSwingForSmallGoldClick = 60;
	public static final int Step_Tutorial_S070_PawLaunchForSmallGold = 70;
	public static final int Step_Tutorial_S080_PawLaunchForSmallGoldScore = 80;
	public static final int Step_Tutorial_S090_PawSwingForSapphireSwing = 90;
	public static final int Step_Tutorial_S100_PawSwingForSapphireClick = 100;
	public static final int Step_Tutorial_S110_PawLaunchForSapphire = 110;
	public static final int Step_Tutorial_S120_PawSwingForBigGold = 120;
	public static final int Step_Tutorial_S130_PawSwingForBigGoldClick = 130;
	public static final int Step_Tutorial_S140_PawLaunchForBigGold = 140;
	public static final int Step_Tutorial_S150_TryUseQuickly = 150;
	public static final int Step_Tutorial_S160_QuicklyUsed = 160;
	public static final int Step_Tutorial_S170_PawSwingForBigIron = 170;
	public static final int Step_Tutorial_S180_PawSwingForBigIronClick = 180;
	public static final int Step_Tutorial_S190_PawLaunchForBigIron = 190;
	public static final int Step_Tutorial_S200_TryUseBoom = 200;
	public static final int Step_Tutorial_S210_BoomUsed = 210;
	public static final int Step_Tutorial_S220_PawSwingForBigIron = 220;
	public static final int Step_Tutorial_S230_PawSwingForBigIronClick = 230;
	public static final int Step_Tutorial_S240_PawLaunchForGold = 240;
	public static final int Step_Tutorial_S250_TryUseWatch = 250;

	
	
	
	/**
	 * 300 closes the tutorial sequence and leaves a numeric gap after 250.
	 */
	public static final int Step_Tutorial_S300_TutorialOver = 300;
	
	/**
	 * Registers each phase and then its steps in declaration order; ids are passed as plain ints,
	 * so adding a step means defining a constant and adding a matching AddStep line here.
	 */
	public static void InitFlows() {
		FlowControl.AddPhase(Phase_Logo);
		FlowControl.AddStep(Phase_Logo, Step_Logo_Soco);
		
		// For the title phase, the phase is added before any AddStep that names it.
		FlowControl.AddPhase(Phase_Title);
		FlowControl.AddStep(Phase_Title, Step_Title_Loading);
		FlowControl.AddStep(Phase_Title, Step_Title_MainMenu);
		FlowControl.AddStep(Phase_Title, Step_Title_ChooseMenu);
		FlowControl.AddStep(Phase_Title, Step_Title_ChooseLevel);
		FlowControl.AddStep(Phase_Title, Step_Title_ShopMenu);
		FlowControl.AddStep(Phase_Title, Step_Title_HelpMenu);
		FlowControl.AddStep(Phase_Title, Step_Title_Plot);
		FlowControl.AddStep(Phase_Title, Step_Title_ChallengeInst);
		// Config.isRecharge is read once here, so changing it later does not add or remove the
		// Charge step; ChargeInfo is registered either way.
		if (Config.isRecharge){
			FlowControl.AddStep(Phase_Title, Step_Title_Charge);
		}
		FlowControl.AddStep(Phase_Title, Step_Title_ChargeInfo);
		FlowControl.AddStep(Phase_Title, Step_Title_ItemPack);
		
		// The gaming phase registers its nine steps 0 to 8, including Step_Gaming_Tutorial (8),
		// which is separate from the Tutorial phase below.
		FlowControl.AddPhase(Phase_Gaming);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Loading);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Ready);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Gaming);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Paused);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_GameOverNoPass);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_GameOverPass);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Challenge);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_ChallengeOver);
		FlowControl.AddStep(Phase_Gaming, Step_Gaming_Tutorial);
		
		// The tutorial phase starts with its loading step 0, then the numbered steps from 10 up.
		FlowControl.AddPhase(Phase_Tutorial);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_Loading);
		
		// Tutorial steps are added in ascending id order, so registration order matches the
		// sequence 10, 20, 30 and so on up to 250.
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S010_PawSwingShow);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S020_CarMoveShow);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S030_CarMoveClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S040_CarMoveMoving);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S050_CarMoveBackWait);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S052_CarMoveBack);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S055_PawSwingForSmallGoldSwing);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S060_PawSwingForSmallGoldClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S070_PawLaunchForSmallGold);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S080_PawLaunchForSmallGoldScore);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S090_PawSwingForSapphireSwing);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S100_PawSwingForSapphireClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S110_PawLaunchForSapphire);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S120_PawSwingForBigGold);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S130_PawSwingForBigGoldClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S140_PawLaunchForBigGold);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S150_TryUseQuickly);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S160_QuicklyUsed);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S170_PawSwingForBigIron);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S180_PawSwingForBigIronClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S190_PawLaunchForBigIron);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S200_TryUseBoom);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S210_BoomUsed);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S220_PawSwingForBigIron);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S230_PawSwingForBigIronClick);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S240_PawLaunchForGold);
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S250_TryUseWatch);
		
		
		// TutorialOver (300) is registered last, after 250.
		FlowControl.AddStep(Phase_Tutorial, Step_Tutorial_S300_TutorialOver);		
	}
}
