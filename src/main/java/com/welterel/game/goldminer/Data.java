/*
 * Persists game progress to and from the shared Preferences store: Save copies fields of Global,
 * GameLogic.Game and Constant into keyed entries, and Load reads them back and then pushes level
 * unlocks and star states into GameLogic. Each read or write sits in its own try block, so one
 * failing key leaves the rest untouched. Load expects GameLogic.Game and GameLogic.Title to exist,
 * and Save writes only after clearing the store.
 */
package com.welterel.game.goldminer;

import com.fentera.Config;

public class Data {
	/**
	 * Key strings are the stored identity of each value; changing one means earlier saves no
	 * longer find it, e.g. the TotalGold field is kept under "TotalCoin".
	 */
	private static final String Saved = "Saved";
	private static final String ChallengePlayed = "ChallengePlayed";
	private static final String UnlockedLevelCount = "UnlockedLevelCount";
	private static final String TotalGold = "TotalCoin";
	private static final String ChallengeHighScore = "ChallengeHighScore";
	/**
	 * These prefixes are joined with a level index, so level 3 uses "LevelScore_3" and
	 * "LevelStar_3".
	 */
	private static final String LevelScore = "LevelScore_";
	private static final String LevelStar = "LevelStar_";
	
	private static final String BombCount = "BombCount";
	private static final String QuicklyCount = "QuicklyCount";
	private static final String WatchCount = "WatchCount";
	private static final String PierceClawCount = "PierceClawCount";
	private static final String GoldFingerEquipped = "GoldFingerEquipped";
	private static final String LuckyEquipped = "LuckyEquipped";
	private static final String RadarEquipped = "RadarEquipped";
	
	private static final String SDKCoin = "SDKCoin";
	private static final String SDKXuni = "SDKXuni";

	public static void Save() {
		// Because the store is cleared first, any key not rewritten below is gone after the flush.
		Global.Pref.clear();
		
		try {
			// The Saved flag is what Load later checks to decide whether item counts and equipment
			// are restored.
			Global.Pref.putBoolean(Saved, true);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putBoolean(ChallengePlayed, Global.ChallengePlayed);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(UnlockedLevelCount, GameLogic.Game.UnlockedLevelCount);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(TotalGold, GameLogic.Game.TotalGold);
			System.out.println("save TotalGold num is:" + GameLogic.Game.TotalGold);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(ChallengeHighScore, Global.ChallengeHighScore);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(BombCount, GameLogic.Game.BoomCount);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(QuicklyCount, GameLogic.Game.QuicklyCount);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(PierceClawCount, GameLogic.Game.PierceClawCount);
		} catch (Exception e) {}

		try {
			Global.Pref.putInteger(WatchCount, GameLogic.Game.WatchCount);
		} catch (Exception e) {}
		try {
			Global.Pref.putBoolean(GoldFingerEquipped, GameLogic.Game.GoldFingerEquipped);
		} catch (Exception e) {}
		try {
			Global.Pref.putBoolean(LuckyEquipped, GameLogic.Game.LuckyEquipped);
		} catch (Exception e) {}
		try {
			Global.Pref.putBoolean(RadarEquipped, GameLogic.Game.RadarEquipped);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(SDKCoin, Constant.SDKCoin);
			System.out.println("save SDKCoin num is:" + Constant.SDKCoin);
		} catch (Exception e) {}
		
		try {
			Global.Pref.putInteger(SDKXuni, Constant.SDKXuni);
			System.out.println("save SDKXuni num is:" + Constant.SDKXuni);
		} catch (Exception e) {}
		
		for (int i = 0; i < Constant.Game.TotalLevelCount; i++) {
			
			try {
				Global.Pref.putInteger(LevelScore + Integer.toString(i), Global.LevelHighScore[i]);
			} catch (Exception e) {}
			
			try {
				Global.Pref.putInteger(LevelStar + Integer.toString(i), Global.LevelStarCount[i]);
			} catch (Exception e) {}
		}
		// Nothing is committed to storage until this flush.
		Global.Pref.flush();
	}
	
	public static void Load() {
		try {
			// With libGDX defaults a missing key reads as false or 0, so a first run yields
			// HasSavedData false.
			Global.HasSavedData = Global.Pref.getBoolean(Saved);
		} catch (Exception e) {}
		
		try {
			Global.ChallengePlayed = Global.Pref.getBoolean(ChallengePlayed);
		} catch (Exception e) {}
		
		try {
			// When Config.isAllStageOpen is set, the stored count is ignored and 29 is used
			// instead.
			if(!Config.isAllStageOpen){
				GameLogic.Game.UnlockedLevelCount = Global.Pref.getInteger(UnlockedLevelCount);
			}else{
				GameLogic.Game.UnlockedLevelCount = 29;
			}
		} catch (Exception e) {}
		
		try {
			GameLogic.Game.TotalGold = Global.Pref.getInteger(TotalGold);
			
			System.out.println("load  TotalGold num is:" + Global.Pref.getInteger(TotalGold));
		} catch (Exception e) {}
		
		try {
			Global.ChallengeHighScore = Global.Pref.getInteger(ChallengeHighScore);
		} catch (Exception e) {}
		
		// Item counts and equipped flags are overwritten only when a save exists; otherwise their
		// current in-memory values stay.
		if (Global.HasSavedData) {
			try {
				GameLogic.Game.BoomCount = Global.Pref.getInteger(BombCount);
			} catch (Exception e) {}

			try {
				GameLogic.Game.QuicklyCount = Global.Pref.getInteger(QuicklyCount);
			} catch (Exception e) {}
			
			try {
				GameLogic.Game.PierceClawCount = Global.Pref.getInteger(PierceClawCount);
			} catch (Exception e) {}
			
			try {
				GameLogic.Game.WatchCount = Global.Pref.getInteger(WatchCount);
			} catch (Exception e) {}
			
			try {
				GameLogic.Game.GoldFingerEquipped = Global.Pref.getBoolean(GoldFingerEquipped);
			} catch (Exception e) {}
			
			try {
				GameLogic.Game.LuckyEquipped = Global.Pref.getBoolean(LuckyEquipped);
			} catch (Exception e) {}
			
			try {
				GameLogic.Game.RadarEquipped = Global.Pref.getBoolean(RadarEquipped);
			} catch (Exception e) {}
		}
		
		try {
			Constant.SDKCoin = Global.Pref.getInteger(SDKCoin);
			
			System.out.println("load SDKCoin num is : " + Global.Pref.getInteger(SDKCoin));
		} catch (Exception e) {}
		
		try {
			Constant.SDKXuni = Global.Pref.getInteger(SDKXuni);
			
			System.out.println("load SDKXuni num is:" + Global.Pref.getInteger(SDKXuni));
		} catch (Exception e) {}
		
		// StarCount is allocated lazily so that the loop below can copy the per-level stars into
		// it.
		if (GameLogic.Game.StarCount == null) {
			GameLogic.Game.StarCount = new int[Constant.Game.TotalLevelCount];
		}
		
		for (int i = 0; i < Constant.Game.TotalLevelCount; i++) {
			try {
				Global.LevelHighScore[i] = Global.Pref.getInteger(LevelScore + Integer.toString(i));
			} catch (Exception e) {}
			
			try {
				Global.LevelStarCount[i] = Global.Pref.getInteger(LevelStar + Integer.toString(i));
				GameLogic.Game.StarCount[i] = Global.LevelStarCount[i];
			} catch (Exception e) {}
		}
		
		// Loops from 1 through UnlockedLevelCount inclusive, e.g. a count of 3 calls UnlockLevel
		// with 1, 2 and 3.
		for (int i = 1; i <= GameLogic.Game.UnlockedLevelCount; i++) {
			GameLogic.Game.UnlockLevel(i);
		}

		// Called after the star counts are loaded, once for each level index from 0 to
		// TotalLevelCount - 1.
		for (int i = 0; i < Constant.Game.TotalLevelCount; i++) {
			GameLogic.Title.ChangeStarState(i);
		}
		// Loading is marked complete only after all values and the derived level state are in
		// place.
		Constant.hadload = true;
	}
}
