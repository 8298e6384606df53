/*
 * Groups integer constants used as stage, step, mineral, direction and event codes; none of these
 * are enum types, so the values are plain ints compared directly.
 */
package com.welterel.game.goldminer;

public class Enums {
	public static class GameStage {
		public static final int SocoLogo = -1;
		public static final int Logo = 0;
		public static final int Title = 1;
		public static final int Game = 2;
	}
	
	public static class GameStep {
		public static class Title {
			/**
			 * Title and Game step codes overlap (both start at 0), so a step only has meaning
			 * together with its stage.
			 */
			public static final int Loading = 0;
			public static final int Normal = 1;
			public static final int Help = 2;
			public static final int Settings = 3;
			public static final int About = 4;
			public static final int Exit = 5;
		}
		
		public static class Game {
			public static final int Loading = 0;
			/**
			 * Game steps are spaced by tens, with Paused at 45 sitting between Challenge and
			 * GameOver.
			 */
			public static final int Ready = 10;
			public static final int Start = 20;
			public static final int Play = 30;
			
			public static final int Challenge = 40;
			public static final int GameOver = 50;
			public static final int Paused = 45;
		}
	}
	
	public static class MineralType {
		public static final int Null = 0;
		/**
		 * Mineral codes are multiples of five; Ruby (55) is declared after MoleWithDiamond (60),
		 * so declaration order is not value order.
		 */
		public static final int StoneSmall = 5;
		public static final int StoneBig = 10;
		public static final int IronSmall = 15;
		public static final int IronBig = 20;
		public static final int Earthworm = 25;
		public static final int Mole = 30;
		public static final int GoldSmall = 35;
		public static final int GoldMiddle = 40;
		public static final int GoldBig = 45;
		public static final int Sapphire = 50;
		public static final int MoleWithDiamond = 60;
		public static final int Ruby = 55;
		public static final int RandomTreasure = 65;
	}
	
	public static class Direction {
	    /**
	     * Apart from None, the Direction values are single-bit flags, so they can be combined with
	     * | and tested with &.
	     */
	    public final static int None = 0x00;
	    public final static int Contain = 0x01;
	    public final static int Up = 0x02;
	    public final static int Down = 0x04;
	    public final static int Left = 0x08;
	    public final static int Right = 0x10;
	}
	
	public static class Events {
		public static final int InitWelcome = 0;
		public static final int ShowWelcome = 1;
		public static final int GoToPlayPlus = 2;
		public static final int GoToChallenge = 3;
		public static final int UploadScore = 4;
		public static final int UnlockAchievement = 5;
		public static final int ExitGame = 10;
	}
}
