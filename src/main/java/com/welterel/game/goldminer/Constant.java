/*
 * Holds the game's fixed tuning numbers, asset paths, texture region names and animation and timer
 * ids, grouped into nested static classes by area, plus a set of process-wide mutable flags and
 * counters at the top. Almost everything here is a compile-time constant. The exceptions are the
 * top-level non-final flags, Game.RndClassCount, Game.MaxCountPerType and Game.MineralChanceTable,
 * and the contents of the arrays. ChargeGoldAmounts, LevelValue and HighScoreCount start zeroed
 * and MineralChanceTable starts empty. They stay that way until Global.InitChargeGoldAmounts,
 * Game.InitLevelValues, Game.InitHighScoreCount and Game.InitObjectMap have run, so those calls
 * must come before anything reads the tables.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ObjectMap;

public class Constant {
    /**
     * SDKCoin and SDKXuni are plain mutable statics starting at 0, with no synchronization. Every
     * class that touches them shares one value per class loader, so a write from one screen is
     * seen by all later readers.
     */
    public static int SDKCoin = 0;
    public static int SDKXuni = 0;
    /**
     * LiMei and YouMi are static final booleans with constant initializers, so javac copies their
     * values into every class that reads them. Changing one means recompiling those readers. The
     * non-final flags below are instead read at run time.
     */
    public static final boolean LiMei = false;
    public static final boolean YouMi = true;
    /**
     * EnableLiMei is non-final and starts true, so unlike LiMei it can be switched while the game
     * runs.
     */
    public static boolean EnableLiMei = true;
    /**
     * Of the is/has flags from here down, only hasLogin starts true; isAdWall through hadload all
     * start false.
     */
    public static boolean isAdWall = false;
    public static boolean isYouMiAD = false;
    public static boolean isClose = false;
    public static boolean isPause = false;
    public static boolean isResume = false;
    public static boolean isCallingLogin = false;
    public static boolean isLoginGuest = false;
    public static boolean hasLogin = true;
    public static boolean isCallingLogout = false;
    public static boolean isCallingShare = false;
    public static boolean hasFBInstalled = false;
    public static boolean hadload = false;
    /**
     * final fixes only the reference. Vector2's x and y stay writable, so any caller that changes
     * them changes the value for every reader. It holds the same 800 by 480 as Global.ScreenSize
     * but is a separate object, so writes to one do not show in the other.
     */
    public static final Vector2 originalScreenSize = new Vector2(800.0f, 480.0f);

    public static class Global {
        /**
         * ChargeItemCount sizes ChargeGoldAmounts when Global is initialized.
         * InitChargeGoldAmounts writes indexes 0 to 2, so a count below 3 makes that method throw
         * ArrayIndexOutOfBoundsException, and a larger count leaves the extra slots at 0.
         */
        public static final int ChargeItemCount = 3;
        /**
         * The array reference is final but its elements are not. Every slot reads 0 until
         * InitChargeGoldAmounts fills it.
         */
        public static final int[] ChargeGoldAmounts = new int[ChargeItemCount];
        public static final int FPS = 60;
        public static final String GameName = "SuperMario";
        /**
         * ItemCount is 8, matching the eight ItemID values 0 to 7, so those ids fit as indexes
         * into an array of length ItemCount.
         */
        public static final int ItemCount = 8;
        public static final int ItemPackItemAmount = 3;
        public static final int ItemPackPrice = 99999;
        public static final Vector2 ScreenSize = new Vector2(800.0f, 480.0f);
        public static final int TipIndexMax = 12;
        public static final int TipIndexMin = 1;
        /**
         * WaitForLoadAudio and WaitForRefresh are ints like the other Global durations, so they
         * are compile-time constants inlined wherever they are read.
         */
        public static final int WaitForLoadAudio = 1000;
        public static final int WaitForRefresh = 500;

        /**
         * The ids run 0 to 7 without gaps, in the alphabetical order of their names. Adding an
         * item means giving it the next id and raising ItemCount to keep every id below the count.
         */
        public static class ItemID {
            public static final int Boom = 0;
            public static final int GoldFinger = 1;
            public static final int Lucky = 2;
            public static final int NoAd = 3;
            public static final int PierceClaw = 4;
            public static final int Quickly = 5;
            public static final int Radar = 6;
            public static final int Watch = 7;
        }

        /**
         * Prices use the same names as ItemID but are separate fields, not an array indexed by id.
         * Going from an id to a price needs code that pairs each name explicitly. They range from
         * 15000 (Boom, PierceClaw, Quickly) up to 200000 (NoAd).
         */
        public static class ItemPrice {
            public static final int Boom = 15000;
            public static final int GoldFinger = 80000;
            public static final int Lucky = 50000;
            public static final int NoAd = 200000;
            public static final int PierceClaw = 15000;
            public static final int Quickly = 15000;
            public static final int Radar = 100000;
            public static final int Watch = 25000;
        }

        /**
         * Only PierceClaw and Quickly have a duration here, 10000 and 12000. The other items have
         * no entry in this group.
         */
        public static class ItemDuration {
            public static final int PierceClaw = 10000;
            public static final int Quickly = 12000;
        }

        /**
         * Writes three fixed amounts into the preallocated array. Calling it again rewrites the
         * same values, so repeat calls are harmless. Before the first call all three amounts read
         * 0.
         */
        public static void InitChargeGoldAmounts() {
            ChargeGoldAmounts[0] = 80000;
            ChargeGoldAmounts[1] = 180000;
            ChargeGoldAmounts[2] = 500000;
        }
    }

    public static class Game {
        /**
         * HighScoreCount is a blank final. The static block at the end of Game assigns it exactly
         * once, to a new int[30], which javac accepts because that block definitely assigns it.
         * Its elements stay 0 until InitHighScoreCount runs.
         */
        public static final int[] HighScoreCount;
        /**
         * HighScoreType and TotalLevelCount are both 30, the same length the static block gives
         * HighScoreCount and LevelValue. The arrays are sized with the literal 30, though, so
         * changing either constant alone does not resize them.
         */
        public static final int HighScoreType = 30;
        /**
         * LevelValue is allocated like HighScoreCount and holds one int per level index 0 to 29,
         * filled by InitLevelValues.
         */
        public static final int[] LevelValue;
        /**
         * RndClassCount and MaxCountPerType are non-final, and the static block sets them to 12
         * and 3. Any code may overwrite them later, and readers see the current value rather than
         * an inlined one.
         */
        public static int RndClassCount;
        /**
         * 30 equals Title.StageCount 5 times Title.LevelPerStage 6. Keep all three consistent if
         * any changes.
         */
        public static final int TotalLevelCount = 30;
        public static final float TotalTime = 60.0f;
        public static final int WaitBeforeLoad = 2000;
        public static int MaxCountPerType;
        /**
         * The map is keyed by boxed Integer, so the Enums.MineralType constants put into it are
         * autoboxed ints. ObjectMap matches keys with equals, so any Integer of the same value
         * finds the entry. It is empty until InitObjectMap fills it, and get on a missing key
         * returns null.
         */
        public static ObjectMap<Integer, Vector3> MineralChanceTable;
        /**
         * Value constants run from 1 (Earthworm) to 700 (MoleWithDiamond). Within gold, iron and
         * stone the Big variant is worth more than the Small one, e.g. GoldSmall 100, GoldMiddle
         * 200, GoldBig 300.
         */
        public static final int GoldSmallValue = 100;
        public static final int GoldMiddleValue = 200;
        public static final int GoldBigValue = 300;
        public static final int RubyValue = 600;
        public static final int SapphireValue = 500;
        public static final int MoleWithDiamondValue = 700;
        public static final int StoneSmallValue = 10;
        public static final int StoneBigValue = 20;
        public static final int IronSmallValue = 20;
        public static final int IronBigValue = 50;
        public static final int EarthwormValue = 1;
        public static final int MoleValue = 2;
        public static final int LowScore = 100;
        /**
         * Speeds pair with the values above. Most small or precious items share 230, every Big
         * variant of gold, iron and stone is 40, GoldMiddle sits between at 120, and Mole and
         * Earthworm are highest at 300.
         */
        public static final float RubySpeed = 230.0f;
        public static final float SapphireSpeed = 230.0f;
        public static final float MoleWithDiamondSpeed = 230.0f;
        public static final float IronSmallSpeed = 230.0f;
        public static final float IronBigSpeed = 40.0f;
        public static final float GoldSmallSpeed = 230.0f;
        public static final float GoldMiddleSpeed = 120.0f;
        public static final float GoldBigSpeed = 40.0f;
        public static final float StoneSmallSpeed = 230.0f;
        public static final float StoneBigSpeed = 40.0f;
        public static final float MoleSpeed = 300.0f;
        public static final float EarthwormSpeed = 300.0f;
        /**
         * MoleMoveSpeed and EarthwormMoveSpeed are separate from MoleSpeed and EarthwormSpeed, 150
         * and 80 against 300 each, so each pair can be tuned on its own.
         */
        public static final float MoleMoveSpeed = 150.0f;
        public static final float EarthwormMoveSpeed = 80.0f;
        public static final int EarthwormMoveDistance = 500;
        public static final float Offset = 3.0f;
        /**
         * DirectionAngleMin and DirectionAngleMax span 140 from 200 to 340. Their midpoint, (200 +
         * 340) / 2 = 270, equals CarMoveDirectionAngledemarcation below.
         */
        public static final float DirectionAngleMin = 200.0f;
        public static final float DirectionAngleMax = 340.0f;
        public static final float DirectionChangeTime = 2000.0f;
        public static final int StoneSmallValueBonus = 50;
        public static final int StoneBigValueBonus = 100;
        public static final int GoldBonusPerStar = 5000;
        public static final float PawCollisionBonus = 0.3f;
        public static final float RandomTreasureSpeed = 230.0f;
        public static final float NullSpeed = 230.0f;
        public static final float WorkCarOffset = 10.0f;
        /**
         * 270 lies inside both the left range 225 to 330 and the right range 210 to 315. Both
         * ranges are 105 wide (330 - 225 and 315 - 210), with the right one shifted 15 lower.
         */
        public static final float CarMoveDirectionAngledemarcation = 270.0f;
        public static final float CarMoveLeftDirectionAngleMin = 225.0f;
        public static final float CarMoveLeftDirectionAngleMax = 330.0f;
        public static final float CarMoveRightDirectionAngleMin = 210.0f;
        public static final float CarMoveRightDirectionAngleMax = 315.0f;
        public static final float CarMoveSpeedSpeed = 3.0f;
        /**
         * LineHeightMin 15 and LineHeightMax 600 bound the line height. Tutorial keeps its own
         * larger minimums, 20 and 200.
         */
        public static final float LineHeightMin = 15.0f;
        public static final float LineHeightMax = 600.0f;
        public static final int ChallengeBackgroundIndex = 5;
        /**
         * Every default item count is 5, well under ItemCountMax 99.
         */
        public static final int DefaultQuicklyCount = 5;
        public static final int DefaultBoomCount = 5;
        public static final int DefaultPierceClawCount = 5;
        public static final int DefaultWatchCount = 5;
        public static final int TouchTrackerIndex = 123445566;
        /**
         * %1$06d formats the first argument as a decimal zero-padded to six digits, so 1234
         * becomes "001234". A value over six digits, such as 1234567, prints in full and is not
         * cut.
         */
        public static final String ScoreceFormat = "%1$06d";
        /**
         * %1$01d sets a minimum width of one, so no padding ever appears: 7 gives "7" and 1234
         * gives "1234".
         */
        public static final String NormalFormat = "%1$01d";
        public static final int ItemCountMax = 99;
        public static final int ItemLightInterval = 1500;
        /**
         * The four ItemLightID values run 0 to 3 without gaps, in a different order from
         * Global.ItemID, so the two id sets are not interchangeable.
         */
        public static final int ItemLightID_Quickly = 0;
        public static final int ItemLightID_Boom = 1;
        public static final int ItemLightID_PierceClaw = 2;
        public static final int ItemLightID_Watch = 3;
        /**
         * WatchBonusTime is a float like TotalTime, 10.0 against 60.0.
         */
        public static final float WatchBonusTime = 10.0f;
        /**
         * One to Seven hold exactly the numbers their names say. As static final ints they are
         * inlined, so they cannot be retuned without recompiling readers.
         */
        public static final int One = 1;
        public static final int Two = 2;
        public static final int Three = 3;
        public static final int Four = 4;
        public static final int Five = 5;
        public static final int Six = 6;
        public static final int Seven = 7;

        /**
         * Fills all 30 slots with fixed values. After the first two steps of 195 and 120, each
         * step adds 270: 815 + 270 = 1085, and index 29 = 815 + 27 * 270 = 8105. Calling it again
         * rewrites the same values.
         */
        public static void InitLevelValues() {
            LevelValue[0] = 500;
            LevelValue[1] = 695;
            LevelValue[2] = 815;
            LevelValue[3] = 1085;
            LevelValue[4] = 1355;
            LevelValue[5] = 1625;
            LevelValue[6] = 1895;
            LevelValue[7] = 2165;
            LevelValue[8] = 2435;
            LevelValue[9] = 2705;
            LevelValue[10] = 2975;
            LevelValue[11] = 3245;
            LevelValue[12] = 3515;
            LevelValue[13] = 3785;
            LevelValue[14] = 4055;
            LevelValue[15] = 4325;
            LevelValue[16] = 4595;
            LevelValue[17] = 4865;
            LevelValue[18] = 5135;
            LevelValue[19] = 5405;
            LevelValue[20] = 5675;
            LevelValue[21] = 5945;
            LevelValue[22] = 6215;
            LevelValue[23] = 6485;
            LevelValue[24] = 6755;
            LevelValue[25] = 7025;
            LevelValue[26] = 7295;
            LevelValue[27] = 7565;
            LevelValue[28] = 7835;
            LevelValue[29] = 8105;
        }

        /**
         * Writes one count per level index 0 to 29. The counts are not ordered: they rise from 5
         * to 17 by index 14, drop to 10 at index 17, and end at 24 for indexes 28 and 29.
         */
        public static void InitHighScoreCount() {
            HighScoreCount[0] = 5;
            HighScoreCount[1] = 6;
            HighScoreCount[2] = 6;
            HighScoreCount[3] = 8;
            HighScoreCount[4] = 9;
            HighScoreCount[5] = 10;
            HighScoreCount[6] = 11;
            HighScoreCount[7] = 11;
            HighScoreCount[8] = 13;
            HighScoreCount[9] = 14;
            HighScoreCount[10] = 15;
            HighScoreCount[11] = 15;
            HighScoreCount[12] = 16;
            HighScoreCount[13] = 14;
            HighScoreCount[14] = 17;
            HighScoreCount[15] = 16;
            HighScoreCount[16] = 14;
            HighScoreCount[17] = 10;
            HighScoreCount[18] = 15;
            HighScoreCount[19] = 14;
            HighScoreCount[20] = 17;
            HighScoreCount[21] = 16;
            HighScoreCount[22] = 16;
            HighScoreCount[23] = 14;
            HighScoreCount[24] = 18;
            HighScoreCount[25] = 18;
            HighScoreCount[26] = 13;
            HighScoreCount[27] = 20;
            HighScoreCount[28] = 24;
            HighScoreCount[29] = 24;
        }

        /**
         * Puts twelve entries, one per listed mineral type. ObjectMap.put replaces the value of an
         * existing key, so a repeat call keeps twelve entries but swaps in new Vector3 objects.
         * Each vector splits a weight across its x, y and z components: Earthworm sits wholly in x
         * (100, 0, 0), Ruby, Sapphire and MoleWithDiamond wholly in z (0, 0, 100), and most others
         * split 50/50.
         */
        public static void InitObjectMap() {
            MineralChanceTable.put(Enums.MineralType.StoneSmall, new Vector3(50.0f, 50.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.StoneBig, new Vector3(50.0f, 50.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.IronSmall, new Vector3(50.0f, 50.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.IronBig, new Vector3(50.0f, 50.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.Earthworm, new Vector3(100.0f, 0.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.Mole, new Vector3(0.0f, 50.0f, 50.0f));
            MineralChanceTable.put(Enums.MineralType.GoldSmall, new Vector3(50.0f, 50.0f, 0.0f));
            MineralChanceTable.put(Enums.MineralType.GoldMiddle, new Vector3(33.0f, 33.0f, 33.0f));
            MineralChanceTable.put(Enums.MineralType.GoldBig, new Vector3(0.0f, 50.0f, 50.0f));
            MineralChanceTable.put(Enums.MineralType.Ruby, new Vector3(0.0f, 0.0f, 100.0f));
            MineralChanceTable.put(Enums.MineralType.Sapphire, new Vector3(0.0f, 0.0f, 100.0f));
            MineralChanceTable.put(Enums.MineralType.MoleWithDiamond, new Vector3(0.0f, 0.0f, 100.0f));
        }

        static {
            // The static block sits at the end of Game but runs once, when Game is initialized.
            // Calling any Init method triggers that first, so the arrays and map already exist
            // when the method body runs.
            HighScoreCount = new int[30];
            LevelValue = new int[30];
            RndClassCount = 12;
            MaxCountPerType = 3;
            // The map starts empty here and is only filled by InitObjectMap.
            MineralChanceTable = new ObjectMap<>();
        }
    }

    /**
     * Sound and music paths are relative asset names. Button and Bgm sit at the top level, while
     * the others are under the game/ or logo/ folders.
     */
    public static class Audio {

        public static class Sound {
            public static final String BagHigh = "game/baghigh.mp3";
            public static final String BagLow = "game/baglow.mp3";
            public static final String Bomb = "game/bomb.mp3";
            public static final String Burning = "game/burning.mp3";
            public static final String Button = "buttonpressed.mp3";
            public static final String Fire = "game/fire.mp3";
            public static final String GameOver = "game/gameover.mp3";
            public static final String GetBigGold = "game/getbiggoldandd.mp3";
            public static final String GetDiamond = "game/getd.mp3";
            public static final String GetLow = "game/getlow.mp3";
            public static final String GetMineral = "game/getmineral.mp3";
            public static final String GetSmallMiddleGold = "game/getsmallmiddlegold.mp3";
            public static final String Logo = "logo/logo.mp3";
            public static final String Victory = "game/victory.mp3";
        }

        public static class Music {
            public static final String Bgm = "bgm.mp3";
        }
    }

    public static class Animation {
        /**
         * These animation timings are ints, as are the other Animation values.
         */
        public static final int BlingDuration = 350;
        public static final int GetScoreDuration = 125;
        public static final int LoopCount = 3;
        public static final int MoveDuration = 250;
        public static final int UniversalFrameDuration = 42;
        /**
         * If read as milliseconds per frame, 100 gives the 10 frames per second its name states,
         * and UniversalFrameDuration 42 gives about 24.
         */
        public static final int UniversalFrameDuration10Fps = 100;

        public static class Game {
            public static final int BoomMax = 9;
            public static final int BoomMin = 1;
            public static final int CarFlashMax = 4;
            public static final int CarFlashMin = 1;
            public static final int CarMoveMax = 3;
            public static final int CarMoveMin = 1;
            public static final int ClawOnMax = 7;
            public static final int ClawOnMin = 1;
            public static final int EarthwormMax = 3;
            public static final int EarthwormMin = 0;
            public static final int FailedMax = 7;
            public static final int FailedMin = 1;
            public static final int FireFrameDuration = 250;
            public static final int FireMax = 4;
            public static final int FireMin = 1;
            public static final int GetMaxBase = 4;
            public static final int GetMinBase = 1;
            public static final int GetMultiplier = 10000;
            public static final int GoldBigMax = 2;
            public static final int GoldBigMin = 1;
            public static final int GoldMiddleMax = 2;
            public static final int GoldMiddleMin = 1;
            public static final int GoldSmallMax = 2;
            public static final int GoldSmallMin = 1;
            /**
             * The 35 ID_ values in this group are all different from one another, running from 50
             * to 12000. The Tutorial animation ids 10001 to 10005 also avoid them; ID_IconFlash
             * 10000 sits just below that block.
             */
            public static final int ID_Boom = 3000;
            public static final int ID_CarFlash = 5000;
            public static final int ID_CarMoveLeft = 50;
            public static final int ID_CarMoveRight = 60;
            public static final int ID_ClawOn = 11000;
            public static final int ID_EarthwormLeft = 1400;
            public static final int ID_EarthwormRight = 1300;
            public static final int ID_Failed = 7000;
            public static final int ID_Fire = 9000;
            public static final int ID_Get_Base = 4000;
            public static final int ID_GoldBig = 350;
            public static final int ID_GoldMiddle = 450;
            public static final int ID_GoldSmall = 400;
            public static final int ID_IconFlash = 10000;
            public static final int ID_IronBig = 550;
            public static final int ID_IronSmall = 500;
            public static final int ID_Light = 6000;
            public static final int ID_MoleLeft = 1000;
            public static final int ID_MoleRight = 900;
            public static final int ID_MoleWithDiamondLeft = 1200;
            public static final int ID_MoleWithDiamondRight = 110;
            public static final int ID_RandomTreasure = 700;
            public static final int ID_Ruby = 800;
            public static final int ID_Sapphire = 750;
            public static final int ID_StoneBig = 600;
            public static final int ID_StoneSmall = 650;
            public static final int ID_Victory = 8000;
            public static final int ID_WatchOn = 12000;
            public static final int ID_WorkerGetAboutDiamond = 300;
            public static final int ID_WorkerGetGold = 250;
            public static final int ID_WorkerGetLow = 100;
            public static final int ID_WorkerGetMoleEarthworm = 230;
            public static final int ID_WorkerGetStoneIron = 200;
            public static final int ID_WorkerMoveBigAll = 310;
            public static final int ID_WorkerMoveOther = 315;
            public static final int IconFlashMax = 9;
            public static final int IconFlashMin = 1;
            /**
             * Several pairs have Min and Max both 0: IronBig, IronSmall, RandomTreasure, StoneBig
             * and StoneSmall. Their range collapses to the single value 0.
             */
            public static final int IronBigMax = 0;
            public static final int IronBigMin = 0;
            public static final int IronSmallMax = 0;
            public static final int IronSmallMin = 0;
            public static final int LightMax = 4;
            public static final int LightMin = 1;
            public static final int MoleMax = 2;
            public static final int MoleMin = 0;
            public static final int MoleWithDiamondMax = 2;
            public static final int MoleWithDiamondMin = 0;
            public static final int RandomTreasureMax = 0;
            public static final int RandomTreasureMin = 0;
            public static final int RubyMax = 1;
            public static final int RubyMin = 0;
            public static final int SapphireMax = 1;
            public static final int SapphireMin = 0;
            public static final int StoneBigMax = 0;
            public static final int StoneBigMin = 0;
            public static final int StoneSmallMax = 0;
            public static final int StoneSmallMin = 0;
            public static final int VictoryMax = 7;
            public static final int VictoryMin = 1;
            public static final int WatchOnMax = 11;
            public static final int WatchOnMin = 1;
            public static final int WorkerGetAboutDiamondMax = 2;
            public static final int WorkerGetAboutDiamondMin = 1;
            public static final int WorkerGetGoldMax = 2;
            public static final int WorkerGetGoldMin = 1;
            public static final int WorkerGetLowMax = 2;
            public static final int WorkerGetLowMin = 1;
            public static final int WorkerGetMoleEarthwormMax = 2;
            public static final int WorkerGetMoleEarthwormMin = 1;
            public static final int WorkerGetStoneIronMax = 2;
            public static final int WorkerGetStoneIronMin = 1;
            public static final int WorkerMoveBigAllMax = 2;
            public static final int WorkerMoveBigAllMin = 1;
            public static final int WorkerMoveOtherMax = 2;
            public static final int WorkerMoveOtherMin = 1;
        }

        public static class Tutorial {
            /**
             * Every tutorial animation uses a frame duration of 200 and a range from 1 to 5,
             * except Finger, which stops at 4.
             */
            public static final int BoomFrameDuration = 200;
            public static final int BoomFrameMax = 5;
            public static final int BoomFrameMin = 1;
            public static final int ClickHereFrameDuration = 200;
            public static final int ClickHereFrameMax = 5;
            public static final int ClickHereFrameMin = 1;
            public static final int FingerFrameDuration = 200;
            public static final int FingerFrameMax = 4;
            public static final int FingerFrameMin = 1;
            public static final int ID_Boom = 10003;
            public static final int ID_ClickHere = 10001;
            public static final int ID_Finger = 10005;
            public static final int ID_Quickly = 10004;
            public static final int ID_ShowArea = 10002;
            public static final int QuicklyFrameDuration = 200;
            public static final int QuicklyFrameMax = 5;
            public static final int QuicklyFrameMin = 1;
            public static final int ShowAreaFrameDuration = 200;
            public static final int ShowAreaFrameMax = 5;
            public static final int ShowAreaFrameMin = 1;
        }
    }

    /**
     * StageCount 5 times LevelPerStage 6 gives 30, matching Game.TotalLevelCount.
     */
    public static class Title {
        public static final int ChallengeInstTime = 5000;
        public static final int HelpCount = 7;
        public static final int LevelPerStage = 6;
        public static final int PlotCount = 3;
        public static final int PlotEndWaitTime = 3000;
        public static final int PlotMiddleWaitTime = 3000;
        /**
         * PlotScrollingSpeed is the only float in Title; every other member is an int.
         */
        public static final float PlotScrollingSpeed = 2.6667f;
        public static final int PlotStartWaitTime = 3000;
        public static final int StageCount = 5;
        public static final int StarCount = 3;
    }

    /**
     * Each PawAngleMin/PawAngleMax pair is a window 3 wide, with Max above Min: 337 to 340, 264 to
     * 267, 230 to 233 and 220 to 223.
     */
    public static class Tutorial {
        public static final int CarX_S052 = 500;
        /**
         * DragDistance_S190 is a float, while CarX_S052 and the WaitingTime values are ints.
         */
        public static final float DragDistance_S190 = 100.0f;
        public static final float LineHeightMin_S070 = 20.0f;
        public static final float LineHeightMin_S140 = 200.0f;
        public static final float PawAngleMax_S055 = 340.0f;
        public static final float PawAngleMax_S090 = 267.0f;
        public static final float PawAngleMax_S120 = 233.0f;
        public static final float PawAngleMax_S220 = 223.0f;
        public static final float PawAngleMin_S055 = 337.0f;
        public static final float PawAngleMin_S090 = 264.0f;
        public static final float PawAngleMin_S120 = 230.0f;
        public static final float PawAngleMin_S220 = 220.0f;
        public static final int WaitingTime_S010 = 3000;
        public static final int WaitingTime_S080 = 3000;
        public static final int WaitingTime_S220 = 5000;
    }

    /**
     * Each group holds a PackFile path and region names as plain strings. The same name appears in
     * several groups, for example "bg", "exit" and "skip" in both Title and Tutorial. A name alone
     * therefore does not say which group's PackFile it belongs to.
     */
    public static class TextureAtlasKeys {

        public static class Title {
            public static final String BackMainMenu = "back";
            public static final String BackMainMenuPressed = "backpressed";
            public static final String Background = "bg";
            public static final String BigNum = "bignum";
            public static final String Challenge = "challenge";
            public static final String ChallengeInst = "challengeinst";
            public static final String ChallengeLoadBg = "challengeloadbg";
            public static final String ChallengePressed = "challengepressed";
            public static final String ChallengeScoreTextrue = "cst";
            public static final String ChallengeTexture = "challengetexture";
            public static final String ChargeBg = "chargebg";
            public static final String ChargeDialogBg = "chargedialogbg";
            public static final String ChargeFailed = "chargefailed";
            public static final String ChargeSel = "chargesel";
            public static final String ChargeSuccess = "chargesuccess";
            public static final String ChargeWaiting = "chargewaiting";
            public static final String Chinese = "chinese";
            /**
             * DigitBig holds the string "digitsmall". Match regions by this value, not by the
             * field name.
             */
            public static final String DigitBig = "digitsmall";
            public static final String Dollar = "dollar";
            public static final String Exit = "exit";
            public static final String ExitPressed = "exitpressed";
            public static final String FreeCash = "freecashm";
            public static final String FreeCashPressed = "freecashs";
            public static final String GameLoadBg = "gameloadbg";
            public static final String Help = "help";
            public static final String HelpPressed = "helppressed";
            public static final String HelpTextrue = "helpt";
            public static final String ItemPack = "itempack";
            public static final String ItemPackBuy = "itempackbuy";
            public static final String ItemPackBuyPressed = "itempackbuypressed";
            public static final String ItemPackDialog = "itempackdialog";
            public static final String ItemPackPressed = "itempackpressed";
            public static final String JoyPlus = "joyplusm";
            public static final String JoyPlusPressed = "joypluss";
            public static final String LevelButton = "levelb";
            public static final String LevelButtonPressed = "levelbp";
            public static final String LoadText = "loadtext";
            /**
             * LoginFacebook and LoginFacebookPressed both hold "loginfb", and both LoginGuest
             * fields hold "loginguest". So each pressed and normal pair resolves to the same name.
             */
            public static final String LoginFacebook = "loginfb";
            public static final String LoginFacebookPressed = "loginfb";
            public static final String LoginGuest = "loginguest";
            public static final String LoginGuestPressed = "loginguest";
            public static final String Logout = "logoff";
            public static final String LogoutPressed = "logoffpressed";
            public static final String MenuBackground = "menubg";
            public static final String MicroNum = "num";
            public static final String MusicOff = "musicoff";
            public static final String MusicOffPressed = "musicpressedoff";
            public static final String MusicOn = "musicon";
            public static final String MusicOnPressed = "musicpressedon";
            public static final String Next = "next";
            public static final String NextPressed = "nextpressed";
            public static final String Normal = "normal";
            public static final String NormalPressed = "normalpressed";
            public static final String NormalTexture = "normaltextrue";
            public static final String NormalTotalScoreTexture = "ntst";
            public static final String PackFile = "title/pack";
            public static final String Plot = "plot";
            public static final String Priv = "priv";
            public static final String PrivPressed = "privpressed";
            public static final String Shop = "shop";
            /**
             * ShopBg and ShopMenuBg both hold "shopbg", so the two fields name one region.
             */
            public static final String ShopBg = "shopbg";
            public static final String ShopButton = "btn";
            public static final String ShopButtonBuy = "btnbuy";
            public static final String ShopButtonBuyPressed = "btnbuypressed";
            public static final String ShopButtonCharge = "btncharge";
            public static final String ShopButtonChargePressed = "btnchargepressed";
            public static final String ShopChar = "shopchar";
            public static final String ShopEquipped = "equipped";
            public static final String ShopEquippedBg = "equippedbg";
            public static final String ShopGoldAmountText = "goldamount";
            public static final String ShopItemDesc = "desc";
            public static final String ShopItemIcon = "icon";
            public static final String ShopItemLine = "itemline";
            public static final String ShopItemName = "name";
            public static final String ShopMenuBg = "shopbg";
            public static final String ShopPressed = "shoppressed";
            public static final String ShopSkillLine = "skillline";
            public static final String ShopTimeEver = "ever";
            public static final String ShopTimeOnce = "once";
            public static final String ShopTimeText = "timetext";
            public static final String Skip = "skip";
            public static final String SkipPressed = "skippressed";
            public static final String SongOff = "songoff";
            public static final String SongOffPressed = "songpressedoff";
            public static final String SongOn = "songon";
            public static final String SongOnPressed = "songpressedon";
            public static final String StarSmall = "starsmall";
            public static final String Start = "start";
            public static final String StartPressed = "startpressed";
            public static final String TutorialButton = "tutorial";
            public static final String TutorialButtonPressed = "tutorialpressed";
            public static final String YesButton = "btnyes";
            public static final String YesButtonPressed = "btnyespressed";
        }

        public static class Tutorial {
            public static final String Background = "bg";
            public static final String Boom = "boom";
            public static final String ChallengeInst = "challengeinst";
            public static final String ClickFire = "ttfire";
            public static final String ClickHere = "click";
            public static final String ClickReleasePaw = "ttfirepaw";
            public static final String ClickToMoveCar = "ttclickmove";
            public static final String ExitButton = "exit";
            public static final String ExitButtonPressed = "exitpressed";
            public static final String Finger = "finger";
            public static final String GainMineralConvertToGold = "ttminegold";
            public static final String Graduate = "ttgraduate";
            public static final String PackFile = "tutorial/pack";
            public static final String PawSwing = "ttpawswing";
            public static final String Quickly = "quickly";
            public static final String ReleasePaw = "ttreleasepaw";
            public static final String ShowArea = "area";
            public static final String SkipButton = "skip";
            public static final String SkipButtonPressed = "skippressed";
            public static final String TryCatchBigGold = "ttcatchbiggold";
            public static final String TryCatchDiamond = "ttcatchdiamond";
            public static final String TryCatchIron = "ttcatchiron";
            public static final String TryUseBoom = "ttuseboom";
            public static final String TryUsePierceClaw = "ttusepierceclaw";
            public static final String TryUseQuickly = "ttusequickly";
            public static final String TryUseWatch = "ttusewatch";
        }

        public static class Game {
            public static final String BackButton = "back";
            public static final String BackButtonPressed = "backpressed";
            public static final String BigNum = "bignum";
            public static final String Boom = "boom";
            public static final String BoomPressed = "boompressed";
            public static final String CarFlash = "carflash";
            public static final String ChallengeOverTextrue = "challengeovertextrue";
            public static final String ClawOn = "clawon";
            public static final String Coin = "coin";
            public static final String Divide = "chuhao";
            public static final String Earthworm = "ew";
            public static final String Explode = "explode";
            public static final String FailedAni = "failed";
            public static final String Fire = "fire";
            public static final String GameOverNoPassTextrue = "gameovernopasstextrue";
            public static final String GameOverPassTextrue = "gameoverpasstextrue";
            public static final String GameOverStar = "gameoverstar";
            public static final String GasMeter = "gasmeter";
            public static final String GasMeterFrame = "gasmeterframe";
            public static final String GetCoin = "get";
            public static final String GoOnButton = "goon";
            public static final String GoOnButtonPressed = "goonpressed";
            public static final String GoldBig = "goldb";
            public static final String GoldMiddle = "goldm";
            public static final String GoldSmall = "golds";
            public static final String HelpText = "helpt";
            public static final String IconFlash = "iconflash";
            public static final String IronBig = "mb";
            public static final String IronSmall = "ms";
            public static final String LeoPack = "packleo";
            public static final String Light = "light";
            public static final String Line = "line";
            public static final String MallButton = "shop";
            public static final String MallButtonPressed = "shoppressed";
            public static final String MenuBg = "menubg";
            public static final String MicroNum = "num";
            public static final String MineCar = "player";
            public static final String Mole = "mole";
            public static final String MoleWithDiamond = "mwd";
            public static final String Multiply = "multiply";
            public static final String MusicOff = "musicoff";
            public static final String MusicOffPressed = "musicpressedoff";
            public static final String MusicOn = "musicon";
            public static final String MusicOnPressed = "musicpressedon";
            public static final String NextButton = "next";
            public static final String NextButtonPressed = "nextpressed";
            public static final String Number = "timenum";
            public static final String OverButton = "btnover";
            public static final String OverButtonPressed = "btnoverpressed";
            public static final String PackFile = "game/pack";
            public static final String PauseButton = "pause";
            public static final String PauseButtonPressed = "pausepressed";
            public static final String PauseTextrue = "pausetextrue";
            public static final String PawB = "pawbig";
            public static final String PawBag = "pb";
            public static final String PawEarthworm = "pe";
            public static final String PawGoldBig = "pgb";
            public static final String PawGoldMiddle = "pgm";
            public static final String PawGoldSmall = "pgs";
            public static final String PawIronBig = "pib";
            public static final String PawIronSmall = "pis";
            public static final String PawMole = "pm";
            public static final String PawMoleWithDiamond = "pmd";
            public static final String PawRuby = "pr";
            public static final String PawSapphire = "ps";
            public static final String PawStoneBig = "psb";
            public static final String PawStoneSmall = "pss";
            public static final String PierceClaw = "pierceclaw";
            public static final String PierceClawPressed = "pierceclawpressed";
            public static final String PierceClawSuffix = "r";
            public static final String PlayAgainButton = "btnagain";
            public static final String PlayAgainButtonPressed = "btnagainpressed";
            public static final String PrevButton = "priv";
            public static final String PrevButtonPressed = "privpressed";
            public static final String Quickly = "quickly";
            public static final String QuicklyPressed = "quicklypressed";
            public static final String RandomTreasure = "bag";
            public static final String Road = "road";
            public static final String Ruby = "ruby";
            /**
             * "Sapphire" is the only value in this group that starts with a capital letter. String
             * comparisons are case sensitive, so it matches only a name with that exact spelling.
             */
            public static final String Sapphire = "Sapphire";
            public static final String ShareButton = "facebook";
            public static final String ShareButtonPressed = "facebookpressed";
            public static final String SmallAgainButton = "sagain";
            public static final String SmallAgainButtonPressed = "sagainpressed";
            public static final String SmallMallButton = "small";
            public static final String SmallMallButtonPressed = "smallpressed";
            public static final String SmallNextLevelButton = "snextlevel";
            public static final String SmallNextLevelButtonPressed = "snextlevelpressed";
            public static final String SongOff = "songoff";
            public static final String SongOffPressed = "songpressedoff";
            public static final String SongOn = "songon";
            public static final String SongOnPressed = "songpressedon";
            public static final String StoneBig = "sb";
            public static final String StoneSmall = "ss";
            public static final String Time = "time";
            public static final String TutorialButton = "btntutorial";
            public static final String TutorialButtonPressed = "btntutorialpressed";
            public static final String VictoryAni = "victory";
            public static final String Watch = "watch";
            public static final String WatchOn = "watchon";
            public static final String WatchPressed = "watchpressed";
            public static final String Worker = "worker";
            public static final String WorkerGetAboutDiamond = "getrb";
            public static final String WorkerGetGold = "getgs";
            public static final String WorkerGetLow = "getlow";
            public static final String WorkerGetMoleEarthworm = "getml";
            public static final String WorkerGetStoneIron = "getsbss";
            public static final String WorkerMoveBigAll = "movebig";
            public static final String WorkerMoveOther = "moveother";
            public static final String YesButton = "btnyes";
            public static final String YesButtonPressed = "btnyespressed";
        }

        /**
         * Public holds names that appear apart from the Title, Tutorial and Game groups, with its
         * own PackFile.
         */
        public static class Public {
            public static final String Loading = "loading";
            public static final String PackFile = "public/pack";
            public static final String Tip = "tip";
        }

        public static class Logo {
            public static final String Logo = "logo";
            /**
             * The logo pack lives under logo/, the same folder as Audio.Sound.Logo's sound file.
             */
            public static final String PackFile = "logo/pack";
            public static final String SocoLogo = "soco";
        }
    }

    /**
     * Joining BgPrefix, a number and BgSuffix gives a path such as "game/bg_5.png" for 5, the
     * value of Game.ChallengeBackgroundIndex.
     */
    public static class TextureLibraryKeys {
        public static final String BgPrefix = "game/bg_";
        public static final String BgSuffix = ".png";
        /**
         * BtnMapArrow has no folder prefix, unlike the bg paths above.
         */
        public static final String BtnMapArrow = "arrow.png";
    }

    /**
     * The eight Timer values are distinct multiples of 10 from 10 to 80. Declaring a field named
     * Timer inside class Timer is legal Java, and it is read as Timer.Timer.
     */
    public static class Timer {
        public static final int AddChallengeMineral = 50;
        public static final int FireLine = 30;
        public static final int GamePawMove = 20;
        public static final int ItemLight = 70;
        public static final int PierceClaw = 80;
        public static final int Quickly = 60;
        public static final int Timer = 40;
        public static final int WaitForLoading = 10;
    }


}
