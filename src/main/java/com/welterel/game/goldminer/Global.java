/*
 * Holds the game's shared static state (options, the preferences handle, challenge and per-level
 * arrays, obtained-item flags) and the startup routine that wires one SpriteBatch into the drawing
 * helpers before loading locations and public resources.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.Utils;

public class Global {
	public static int CollisionBack = 0;
	
	public static boolean WelcomeShown = false;
	public static int GameStage = Enums.GameStage.Logo;
	public static class Option {
		public static boolean MusicDisabled = false;
		public static boolean SoundDisabled = false;
		public static float Volume = 1.0f;
	}
	/**
	 * The handle is obtained when Global is first loaded, so Gdx.app must already exist by then.
	 */
	public static Preferences Pref =  Gdx.app.getPreferences("settings.xml");
	public static boolean HasSavedData = true;
	public static boolean IsResumed = false;
	
	public static int ResumedGameStep = Enums.GameStep.Game.Loading;
	
	public static boolean IsChallenge = false;
	public static boolean IsChallengeReturned = false;
	public static int ChallengeHighScore = 0;
	
	/**
	 * Both per-level arrays are sized by Constant.Game.TotalLevelCount, matching the index range
	 * Data uses for its save keys.
	 */
	public static int[] LevelStarCount = new int[Constant.Game.TotalLevelCount];
	
	public static int[] LevelHighScore = new int[Constant.Game.TotalLevelCount];
	
	
	public static int TipIndex = 0;
	public static boolean ChallengePlayed = false;
	public static boolean MallReturnToLevelSelect = false;
	
	
	/**
	 * 是否获得四叶草
	 */
	public static boolean ObtainedLuckyGrass = false;	
	
	/**
	 * 是否获得了黄金指
	 */
	public static boolean ObtainedGoldenFinger = false;
	
	/**
	 * 是否获得了自动雷达
	 */
	public static boolean ObtainedAutoRadar = false;
	
	public static boolean ObtainedNoAd = false;
	
	/**
	 * 全局初始化
	 * @param gameInstance
	 * @param refreshStart 是否重启
	 */
	public static void Initialization(GoldMinerGame gameInstance, boolean refreshStart) {
		GoldMinerGame.gameInstance = gameInstance;
		
		Gdx.input.setCatchBackKey(true);
		//刷新生成
		if(refreshStart)
		{
			// A new batch is created only on a refresh start and is assigned to Drawing and
			// DrawUtil, so all three draw through the same instance.
			GoldMinerGame.batch = new SpriteBatch();
    		
			Drawing.batch = GoldMinerGame.batch;
			DrawUtil.batch = GoldMinerGame.batch;						
		}
        //刷新生成
        if (refreshStart)
        {
		    Utils.SetScale(Constant.Global.ScreenSize.x, Constant.Global.ScreenSize.y);            		
        }
        
	    // This runs on every call, even when refreshStart is false and the existing batch and
	    // scale are kept.
	    Utils.CreateBlackEdge();
	    
	    Loc.InitLocs();
	    
	    // 加载公用资源
	    Resource.LoadPublic();
	}

	
	public static void RandomizeTips() {
		// If nextInt(n) returns 0 to n-1, the tip index spans TipIndexMin to TipIndexMax
		// inclusive; with min 1 and max 5, nextInt(5) gives 0 to 4, plus 1.
		TipIndex = Utils.Rnd.nextInt(Constant.Global.TipIndexMax - Constant.Global.TipIndexMin + 1) + Constant.Global.TipIndexMin;
	}
	
	public static void SdkEvent(int eventCode, int data) {
	}
	
	/**
	 * Forwards with data 0 to the two-argument form, whose body is empty.
	 */
	public static void SdkEvent(int eventCode) {
		SdkEvent(eventCode, 0);
	}
}
