/*
 * Runs a gold-mining game through static nested classes that all share static state. Game runs
 * level and challenge play, GameOver resets a round, and Logo, Title and Public handle the splash,
 * menus, shop and top-up screens. Tutorial repeats the play code as a scripted lesson. Each phase
 * method is called once per frame, and the Processing*UIEvents methods receive button clicks; both
 * move the game on through FlowControl.ChangeStep or ChangePhaseAndStep. During play, Game.Play
 * runs a fixed order of steps over the shared fields (timers, swing, car, firing, collision, paw
 * position, level end, creatures, item effects), and the line length advances only on the first
 * GetLineHeight call of a frame, so every later reader in that frame sees the same length.
 */
package com.welterel.game.goldminer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;
import com.fentera.platform.PlatForm;
import com.badlogic.gdx.Gdx;
import com.welterel.gameframe.util.TouchTracker;
import com.welterel.gameframe.ui.StaticImage;
import com.fentera.Config;
import com.fentera.KeyPress;
import com.fentera.platform.SocoPaymentListener;

public class GameLogic implements SdkListener {
    /**
     * Stores the platform in the static PlatForm.platform, which the advertising, share and
     * payment calls below go through, so a GameLogic must be constructed before any of those paths
     * runs.
     */
    public GameLogic(PlatForm p) {
        PlatForm.platform = p;
    }
    @Override
    public boolean SdkRequested() {
        return Constant.isAdWall;
    }

    /**
     * Only hides the share buttons, on the choose menu and on the level-passed screen; nothing in
     * this method makes them visible again.
     */
    public static void setShareBtnShow() {
        //分享按钮不显示
        UI.Title.ChooseMenuUI.Get("btnshare").Visible = false;
        UI.Gaming.GameOverPassUI.Get("btnGameOverShare").Visible = false;
    }

    //游戏 Start
    public static class Game {

        /**
         * Index of the help image that ShowTutorialPage shows; the Prev and Next buttons are
         * hidden at 0 and 6, which keeps clicks inside 0..6.
         */
        public static int TutorialPageIndex=0;
        /**
         * While true, GetLineHeight returns the stored length without advancing it, so a line in
         * flight stays frozen for the whole pause.
         */
        public static boolean IsPause=false;//是否点击了暂停


        /**
         * Level-mode item stocks; challenge mode spends the counters in Challenge instead. An item
         * click lowers these, while BuyItem and the item pack raise them.
         */
        public static int BoomCount = Constant.Game.DefaultBoomCount;                //可使用的炸弹数量
        public static int QuicklyCount = Constant.Game.DefaultQuicklyCount;             //可使用的加速道具数量
        public static int PierceClawCount = Constant.Game.DefaultPierceClawCount;          //可使用的穿透爪数量
        public static int WatchCount =Constant.Game.DefaultWatchCount;            //可使用的时间数量
        /**
         * Bought once in the shop. LuckyEquipped makes RandomTreasure draw from its high table,
         * GoldFingerEquipped raises the small and big stone values from 10 and 20 to 50 and 100,
         * and RadarEquipped enlarges the paw's hit box against static blocks in PawCollision.
         */
        public static boolean LuckyEquipped = false;
        public static boolean GoldFingerEquipped = false;
        public static boolean RadarEquipped = false;
        /**
         * Selects challenge mode everywhere: Loading, Ready, the item handlers, ResTimer, the
         * fire-end block and the pause menu all branch on it.
         */
        public static boolean IsChallenge = false;      //是否为挑战模式
        /**
         * True while the paw swings; FireInTheHole clears it when a shot starts and the fire-end
         * block in GetLineHeight sets it again. MovePaw writes the angle only while it is true.
         */
        public static boolean IsDirection=true;//左右移动指示器移动方向
        /**
         * Direction of the current sweep: false moves the angle from DirectionAngleMin toward
         * DirectionAngleMax, true moves it back. MoveCar sets it for some angle ranges while the
         * car moves, so the paw swings toward the side away from the car's travel.
         */
        public static boolean IsDecreasing=false;//左右移动指示器移动方向使用
        /**
         * Swing angle in degrees. At 270 the sine terms in GetPawFireLoc are zero and the line
         * hangs straight from the pivot; below 270 the paw lies left of the pivot, above 270 to
         * its right.
         */
        public static float CurrentDirectionAngle=200.0F;//当前指示器角度,单位 度
        /**
         * IsReturning is set once the line must reel in; IsFireEnd marks the frame it is home;
         * IsFire spans the whole shot; IsCollison is set on a catch and stays set until the line
         * is home.
         */
        public static boolean IsReturning=false;//是否正在返回
        public static boolean IsFireEnd = false;       //返回动作是否结束
        public static boolean IsFire = false; 		    //点击发射的动作
        public static boolean IsCollison = false;       //是否发生碰撞检测 	
        
       
        /**
         * Length taken when the line turns back after a catch or after leaving the area; the
         * fire-end block puts it back to 600.
         */
        public static float LineHeight = 600f;		    //勾子的长度
        /**
         * False from the moment a shot is fired until the line is home, so MoveCar ignores touches
         * while a line is out.
         */
        public static boolean CanMove = true;           //人物是否可以移动

        /**
         * Static blocks the paw can reach. LevelOver ends a level once this list is empty, and a
         * challenge wave starts only when few of these remain.
         */
        public static Array<Block> Minerals = new Array<Block>();

        /**
         * Moving creatures are kept in their own lists; AddMine creates the entries as Earthworm,
         * Mole and MoleWithDiamond, and the movement and collision code casts them back to those
         * types.
         */
        public static Array<Block> Earthworms = new Array<Block>();
        public static Array<Block> Moles = new Array<Block>();
        public static Array<Block> MoleWithDiamonds = new Array<Block>();
		
		/**
		 * Seconds left, recomputed every frame by ResTimer as TotalTime minus the elapsed
		 * countdown; LevelOver and ChanllengeGameOver end the round at 0 or below.
		 */
		public static float Timer=0;			//时间倒计时
        /**
         * Last result of CollisionDetect.isRectangleIntersectRectangle; any value above 0 counts
         * as an overlap.
         */
        public static int CollisonValue = 0;
		
		//创建动画管理器
		//矿车相关动作
		public static AnimationManager AniMineCar=null;
		//所有小人相关动作
		public static AnimationManager AniWorker= null;
        /**
         * Reactions played once the line is home, chosen by GetWorkerAniFireAfter: 200 for stone
         * and iron, 230 for earthworm and mole, 250 for gold, 300 for gems, the diamond mole and a
         * rich treasure, 100 for a poor treasure.
         */
        public static AnimationManager AniWorkerFireAfter = null;

        /**
         * These start empty; AddMine adds one animation per block, or two per creature, under the
         * block's unique AnimationID, and PawCollision removes them when that block is caught.
         */
        public static AnimationManager AniMinerals = null;
        public static AnimationManager AniEarthworms = null;
        public static AnimationManager AniMoles = null;
        public static AnimationManager AniMoleWithDiamonds = null;
        public static AnimationManager AniBoom = null;
		
		//获得矿石相关动作
		public static AnimationManager AniGet=null;
		//车的闪动动作
		public static AnimationManager AniCarFlash=null;
		//灯的闪动动作
		public static AnimationManager AniLight=null;
        /**
         * AniGameOver holds 8000, started when a level is passed, and 7000, started when it is
         * failed.
         */
        public static AnimationManager AniGameOver = null;
        public static AnimationManager AniIconFlash = null;
        public static AnimationManager AniClawOn = null;
        public static AnimationManager AniWatchOn=null;

        /**
         * Runs each frame of the loading step until Utils.WaitForRefresh reports ready, then
         * builds the whole round in one pass and moves to the ready step.
         */
        public static void Loading() {
            if (Utils.WaitForRefresh()) {
                Resource.Title.Release();
                // Cleared so no catch type from an earlier round reaches GetWorkerAniFireAfter or
                // Challenge.TimePlus.
                Global.CollisionBack=0;

                // Stopped so the swing, the countdown and the speed boost do not bring elapsed
                // time from an earlier round into MovePaw, ResTimer and BeQuick, which read these
                // timers from their first frame.
                HighResTimer.Stop(Constant.Timer.GamePawMove);
                HighResTimer.Stop(Constant.Timer.Timer);
                HighResTimer.Stop(Constant.Timer.Quickly);

                // Challenge mode always loads one fixed background; a level loads the background
                // of the page picked on the level screen.
                if (IsChallenge) {
                    Resource.Game.Load(Constant.Game.ChallengeBackgroundIndex);
                } else {
                    Resource.Game.Load(Title.StageNum);
                }

                if (!IsChallenge) {
                    // Reads the level file into Minerals; the pass-screen stars are then hidden so
                    // ChangeStarState can later show only those earned this time.
                    LoadLevel(LevelIndex);

                    for (int i=0; i<Constant.Title.StarCount; i++) {
                        UI.Gaming.GameOverPassUI.Get(UI.Gaming.GetStarName(i)).Visible = false;
                    }
                } else {
                    // InitChallenge must run first: it fills the free-slot lists and resets the
                    // stocks that InitChallengeLevel's placements draw from.
                    Challenge.InitChallenge();
                    Challenge.InitChallengeLevel();
                }

                // Puts the car-bound animations at MineCar.x, which GameOver.Over has set back to
                // its start position.
                SetMineCarAniX();
                FlowControl.ChangeStep(Flow.Step_Gaming_Ready);
            }
        }

        /**
         * Must run before Loading, AddMine or any Set*AniX call, since those look animations up by
         * the IDs added here. Car 50 plays while moving left and 60 while moving right; worker 310
         * plays for the heavy catches reeled in at BackSpeed 40, and 315 for all other catches.
         */
        public static void InitAnimationManagers() {
            AniMineCar = new AnimationManager(GoldMinerGame.batch);
            AniMineCar.Add(50, AnimationLibrary.Get(50));
            AniMineCar.Add(60, AnimationLibrary.Get(60));

            AniWorker = new AnimationManager(GoldMinerGame.batch);
            AniWorker.Add(310, AnimationLibrary.Get(310));
            AniWorker.Add(315, AnimationLibrary.Get(315));

            AniWorkerFireAfter = new AnimationManager(GoldMinerGame.batch);
            AniWorkerFireAfter.Add(100, AnimationLibrary.Get(100));
            AniWorkerFireAfter.Add(250, AnimationLibrary.Get(250));
            AniWorkerFireAfter.Add(300, AnimationLibrary.Get(300));
            AniWorkerFireAfter.Add(230, AnimationLibrary.Get(230));
            AniWorkerFireAfter.Add(200, AnimationLibrary.Get(200));

            AniMinerals = new AnimationManager(GoldMinerGame.batch);
            AniMoles = new AnimationManager(GoldMinerGame.batch);
            AniMoleWithDiamonds = new AnimationManager(GoldMinerGame.batch);
            AniEarthworms = new AnimationManager(GoldMinerGame.batch);

            AniBoom = new AnimationManager(GoldMinerGame.batch);
            AniBoom.Add(3000, AnimationLibrary.Get(3000));

            // Keys are 4000 plus each MineralValue the collision code can give (1, 2, 10, 20, 50,
            // 100, 200, 300, 500, 600, 700), so the fire-end block can start 4000 + MineralValue;
            // a small gold worth 100 starts 4100.
            AniGet = new AnimationManager(GoldMinerGame.batch);
            AniGet.Add(4001, AnimationLibrary.Get(4001));
            AniGet.Add(4002, AnimationLibrary.Get(4002));
            AniGet.Add(4010, AnimationLibrary.Get(4010));
            AniGet.Add(4020, AnimationLibrary.Get(4020));
            AniGet.Add(4050, AnimationLibrary.Get(4050));
            AniGet.Add(4100, AnimationLibrary.Get(4100));
            AniGet.Add(4200, AnimationLibrary.Get(4200));
            AniGet.Add(4300, AnimationLibrary.Get(4300));
            AniGet.Add(4500, AnimationLibrary.Get(4500));
            AniGet.Add(4600, AnimationLibrary.Get(4600));
            AniGet.Add(4700, AnimationLibrary.Get(4700));


            // Only 5000 is moved with the car by SetMineCarAniX; 9000 keeps the location from its
            // library entry.
            AniCarFlash = new AnimationManager(GoldMinerGame.batch);
            AniCarFlash.Add(5000, AnimationLibrary.Get(5000));
            AniCarFlash.Add(9000, AnimationLibrary.Get(9000));

            // The four button lights all come from library animation 6000; each gets its own
            // Location at its button plus ItemLightOffset and is stored under its ItemLightID,
            // which ResTimer starts by.
            AniLight = new AnimationManager(GoldMinerGame.batch);
            Animation aniQuicklyLight = AnimationLibrary.Get(6000);
            Animation aniBoomLight = AnimationLibrary.Get(6000);
            Animation aniPierceClawLight = AnimationLibrary.Get(6000);
            Animation aniWatchLight = AnimationLibrary.Get(6000);
            aniQuicklyLight.Location = new Vector2();
            aniQuicklyLight.Location.set(
                    Loc.Game.QuicklyLoc.x + Loc.Game.ItemLightOffset.x,
                    Loc.Game.QuicklyLoc.y + Loc.Game.ItemLightOffset.y);
            aniBoomLight.Location = new Vector2();
            aniBoomLight.Location.set(
                    Loc.Game.BoomLoc.x + Loc.Game.ItemLightOffset.x,
                    Loc.Game.BoomLoc.y + Loc.Game.ItemLightOffset.y);
            aniPierceClawLight.Location = new Vector2();
            aniPierceClawLight.Location.set(
                    Loc.Game.PierceClawLoc.x + Loc.Game.ItemLightOffset.x,
                    Loc.Game.PierceClawLoc.y + Loc.Game.ItemLightOffset.y);
            aniWatchLight.Location = new Vector2();
            aniWatchLight.Location.set(
                    Loc.Game.WatchLoc.x + Loc.Game.ItemLightOffset.x,
                    Loc.Game.WatchLoc.y + Loc.Game.ItemLightOffset.y);
            AniLight.Add(Constant.Game.ItemLightID_Quickly, aniQuicklyLight);
            AniLight.Add(Constant.Game.ItemLightID_Boom, aniBoomLight);
            AniLight.Add(Constant.Game.ItemLightID_PierceClaw, aniPierceClawLight);
            AniLight.Add(Constant.Game.ItemLightID_Watch, aniWatchLight);


            // Icon flash, claw and watch effects started by the item buttons; SetClawPos places
            // 11000 before it starts.
            AniIconFlash = new AnimationManager(GoldMinerGame.batch);
            AniIconFlash.Add(10000, AnimationLibrary.Get(10000));

            AniClawOn = new AnimationManager(GoldMinerGame.batch);
            AniClawOn.Add(11000, AnimationLibrary.Get(11000));

            AniWatchOn = new AnimationManager(GoldMinerGame.batch);
            AniWatchOn.Add(12000, AnimationLibrary.Get(12000));

            AniGameOver = new AnimationManager(GoldMinerGame.batch);
            AniGameOver.Add(7000, AnimationLibrary.Get(7000));
            AniGameOver.Add(8000, AnimationLibrary.Get(8000));
        }

        /**
         * Called every frame of the ready step. In level mode it waits WaitBeforeLoad, enables the
         * item buttons that have stock and switches to the gaming step; challenge mode switches at
         * once, because InitChallenge has already set its buttons.
         */
        public static void Ready() {
            if (!IsChallenge) {
                if (Utils.Wait(Constant.Game.WaitBeforeLoad)) {

                    if (! IsChallenge) {
                        // Only a nonzero stock enables a button; a zero stock leaves the button as
                        // it already was.
                        if ( BoomCount!= 0 ){
                            UI.Gaming.GamingUI.Get("btnboom").Enabled = true;
                        }
                        if ( QuicklyCount!= 0 ){
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = true;
                        }
                        if ( PierceClawCount!= 0 ){
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = true;
                        }
                        if (WatchCount!= 0 ){
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = true;
                        }
                    } else {
                        if (Challenge.ChallengeBombCount != 0) {
                            UI.Gaming.GamingUI.Get("btnboom").Enabled = true;
                        }
                        if (Challenge.ChallengeQuicklyCount != 0) {
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = true;
                        }
                        if (Challenge.ChallengePierceClawCount!= 0) {
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = true;
                        }
                        if (Challenge.ChallengeWatchCount!= 0) {
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = true;
                        }
                    }

                    // Until Utils.Wait reports the delay has passed, each call returns without
                    // changing anything.
                    FlowControl.ChangeStep(Flow.Step_Gaming_Gaming);
                }
            } else {
                FlowControl.ChangeStep(Flow.Step_Gaming_Challenge);
            }
        }

        /**
         * One frame of level play. GetPawFireLoc holds the frame's first GetLineHeight call, so
         * the line advances there, and PawCollision, run just before it, tests the paw position
         * from the previous frame. BeQuick runs before UseBoom, so on the frame a bomb goes off
         * UseBoom's speed of 3 is the last write.
         */
        public static void Play() {

            ResTimer();
            MovePaw();
            MoveCar();

            FireInTheHole();

            PawCollision();
            GetPawFireLoc();


            // Runs after the paw step, so if the last block was reeled home this frame the
            // fire-end block has already cleared IsCollison and the level ends in this same frame.
            LevelOver();

            EarthwarmMove();
            MoleWithDiamond();
            MoleMove();
            BeQuick();
            UseBoom();
            PierceClawOn();
        }

        /**
         * Writes into loc the paw position for the current angle and line length L. Angle 300
         * takes the first branch with 60 degrees: x offset 0.5L, y offset about −0.87L. Angle 240
         * takes the second with 30 degrees: x offset −0.5L, y offset about −0.87L. The car size
         * and paw size are then subtracted from the pivot.
         */
        public static void SetClawPos(Vector2 loc){
            float pawX,pawY;
            float dec_x,dec_y;
            if(Game.CurrentDirectionAngle>270)
            {
                // GetLineHeight is called twice here; during a shot only the first call in a frame
                // advances the line, so both terms use one length.
                dec_x=(float) (GetLineHeight() * Math.cos((float) ((360-Game.CurrentDirectionAngle)/180*Math.PI)));
                dec_y=(float) (-GetLineHeight() * Math.sin((float) ((360-Game.CurrentDirectionAngle)/180*Math.PI)));

            }else{
                dec_x=(float) (-GetLineHeight() * Math.sin((float) ((270-Game.CurrentDirectionAngle)/180*Math.PI)));
                dec_y=(float) (-GetLineHeight() * Math.cos((float) ((270-Game.CurrentDirectionAngle)/180*Math.PI)));
            }

            pawX = Game.DirectionAngle.x + dec_x  - Game.MineCar.width - Loc.Game.PawSize.x / 2;
            pawY = Game.DirectionAngle.y + dec_y  - Game.MineCar.height -  Loc.Game.PawSize.y * 1.5f;
            loc.set(pawX,pawY);
        }
        /**
         * Handles clicks on the gaming screen's item and pause buttons. Every item click takes one
         * unit from the level stock, or from the Challenge stock in challenge mode, and disables
         * the button once that stock reaches 0.
         */
        public static void ProcessingGamingUIEvents(UIEventArgs e) {
            if (e.EventType == UIEventArgs.EventType_Click) {
                if (e.UIElementName == "btnboom") {
                    // The bomb only works on a line in flight; a click while the paw swings spends
                    // nothing.
                    if (IsFire == true) {
                        if (!IsChallenge) {
                            BoomCount--;
                            if (BoomCount== 0) {
                                UI.Gaming.GamingUI.Get("btnboom").Enabled = false;
                            } else {
                                UI.Gaming.GamingUI.Get("btnboom").Enabled = true;
                            }
                        } else {
                            Challenge.ChallengeBombCount--;

                            if (Challenge.ChallengeBombCount == 0) {
                                UI.Gaming.GamingUI.Get("btnboom").Enabled = false;
                            } else {
                                UI.Gaming.GamingUI.Get("btnboom").Enabled = true;
                            }
                        }

                        // UseBoom picks this up on the next play frame and sets off the blast at
                        // the paw.
                        IsBoom = true;
                    }
                } else if (e.UIElementName == "btnquickly") {
                    if (!IsChallenge) {

                        QuicklyCount--;
                        if (QuicklyCount == 0) {
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = true;
                        }
                    } else {
                        Challenge.ChallengeQuicklyCount--;
                        if (Challenge.ChallengeQuicklyCount == 0) {
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnquickly").Enabled = true;
                        }
                    }

                    // BeQuick doubles QuickSpeed while this is set; starting the timer with true
                    // begins the full duration again, also when a boost is already running.
                    IsQuickly = true;
                    HighResTimer.Start(Constant.Timer.Quickly, true);
                    AniCarFlash.StartAll();
                    // Stopping the sound before playing it makes a repeated press start it again
                    // from the beginning instead of layering a second copy.
                    AudioLibrary.GetSound("game/burning.mp3",true).stop();
                    AudioLibrary.PlaySound("game/burning.mp3");


                } else if (e.UIElementName == "btnPierceClaw") {
                    if (!IsChallenge) {

                        PierceClawCount--;
                        if (PierceClawCount == 0) {
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = true;
                        }
                    } else {
                        Challenge.ChallengePierceClawCount--;

                        if (Challenge.ChallengePierceClawCount== 0) {
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnPierceClaw").Enabled = true;
                        }
                    }

                    // While set, PawCollision lets the paw pass through stone and iron and skips
                    // earthworms and moles; PierceClawOn clears it once ItemDuration.PierceClaw
                    // has passed.
                    IsPierceClaw = true;

                    HighResTimer.Start(Constant.Timer.PierceClaw, true);

                    // SetClawPos writes straight into the claw animation's Location, so the effect
                    // starts where the paw is now.
                    SetClawPos(AniClawOn.Get(11000).Location);
                    AniClawOn.StartAll();
                    AniIconFlash.StartAll();

                } else if (e.UIElementName == "btnWatch") {
                    if (!IsChallenge) {

                        WatchCount--;

                        if (WatchCount == 0) {
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = true;
                        }
                    } else {
                        Challenge.ChallengeWatchCount--;

                        if ( Challenge.ChallengeWatchCount== 0) {
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = false;
                        } else {
                            UI.Gaming.GamingUI.Get("btnWatch").Enabled = true;
                        }
                    }

                    // Raises TotalTime; ResTimer derives Timer from it on the next frame, so 12
                    // seconds left plus a bonus of 10 shows 22.
                    TotalTime += Constant.Game.WatchBonusTime;
                    AniWatchOn.StartAll();


                } else if (e.UIElementName == "btnpause") {
                    // Pause freezes the timers and the line before the screen changes to the pause
                    // step.
                    Pause();
                    FlowControl.ChangeStep(Flow.Step_Gaming_Paused);

                }
            }
        }

        /**
         * IsQuickly and IsPierceClaw last for their item's duration; IsBoom asks UseBoom to set
         * off a bomb, and IsBoomOver is set once its blast has started.
         */
        public static boolean IsQuickly = false;
        public static boolean IsPierceClaw = false;//是否打进地底
        public static boolean IsBoom = false;
        public static boolean IsBoomOver = false;

        /**
         * Per-type counters that AddMine raises to give each block a unique animation key of base
         * plus count; the third small gold placed gets 400 + 3 = 403.
         */
        public static int GoldBigID = 0;
        public static int GoldSmallID = 0;
        public static int GoldMiddleID = 0;
        public static int IronSmallID = 0;
        public static int IronBigID = 0;
        public static int StoneBigID = 0;
        public static int StoneSmallID = 0;
        public static int RandomTreasureID = 0;
        public static int SapphireID = 0;
        public static int RubyID = 0;
        public static int EarthwormID =0;
        public static int MoleID = 0;
        public static int MoleWithDiamondID = 0;
		/**
		 * Set at every fire end; on a later frame with a line out, UseBoom uses it to put
		 * QuickSpeed back to 1.
		 */
		public static boolean IsEnd=false; //人物捞起结束动画之后才能摇摆
		/**
		 * Set while a bombed line reels in; at fire end it suppresses the score and the AniGet
		 * pop-up, and in GetLineHeight it holds BackSpeed at 230.
		 */
		public static boolean IsUseBoom = false;       //当前物品是否为boom 如果是他不需要显示采金块
		
		/**
		 * Multiplies both line speeds in GetLineHeight: 1 normally, 2 during a boost and 3 while a
		 * bombed line returns, which brings it home at 230 × 3 = 690 pixels per second.
		 */
		public static float QuickSpeed=1;			//神速倍数

        /**
         * Runs every frame while a boost is active, keeping QuickSpeed and the progress fraction
         * current, and ends the boost once ItemDuration.Quickly milliseconds have passed.
         */
        public static void BeQuick() {
            if (IsQuickly) {

                int time = Utils.NanoToMilli(HighResTimer.GetElapsedTime(Constant.Timer.Quickly));
                if (time >= Constant.Global.ItemDuration.Quickly) {

                    IsQuickly = false;
                    // Ending the boost does not slow a bombed line that is still coming home at
                    // triple speed.
                    QuickSpeed = IsUseBoom ? 3 : 1;
                    HighResTimer.Stop(Constant.Timer.Quickly);
                    AniCarFlash.StopAll();
                } else {
                    // A bomb's return keeps its triple speed.
                    QuickSpeed = IsUseBoom ? 3 : 2;
                    IsQuickly = true;
                    // Fraction of the boost used up, from 0 to 1: 2500 ms into a 10000 ms boost
                    // gives 0.25.
                    QuicklyPercent = time / (float) Constant.Global.ItemDuration.Quickly;

                }
            }
        }

        /**
         * Same timing pattern as BeQuick for the pierce claw: the used fraction is kept in
         * PierceClawPercent and the icon flash stops when the duration has passed.
         */
        public static void PierceClawOn(){
            if (IsPierceClaw){
                int time =HighResTimer.GetElapsedTimeMilli(Constant.Timer.PierceClaw);
                if(time>=Constant.Global.ItemDuration.PierceClaw){
                    IsPierceClaw=false;
                    HighResTimer.Stop(Constant.Timer.PierceClaw);
                    AniIconFlash.StopAll();

                }else{
                    PierceClawPercent = time / (float) Constant.Global.ItemDuration.PierceClaw;
                }

            }

        }

        /**
         * Runs only while a line is out. A pending bomb plays its sound, pauses the FireLine
         * timer, places the blast at the paw and starts it; once the blast reports Started, the
         * same call turns the line for home.
         */
        public static void UseBoom() {
            if (IsFire){
                if (IsBoom) {
                    AudioLibrary.PlaySound("game/bomb.mp3");
                    // Marks this return as a bomb's, so at fire end the destroyed block is neither
                    // scored nor shown as a pop-up.
                    IsUseBoom=true;
                    HighResTimer.Pause(Constant.Timer.FireLine);
                    SetBoomLoc();
                    AniBoom.Start(3000);

                    if (AniBoom.Get(3000).Started) {
                        IsBoomOver = true;
                    }
                }

                if (IsBoomOver) {
                    IsReturning = true;
                    HighResTimer.Resume(Constant.Timer.FireLine);
                    AniBoom.Start(3000,false);

                    IsBoom = false;
                    IsBoomOver = false;
                    // QuickSpeed is shared with BeQuick, which runs earlier in Play and sets it to
                    // 2 every frame while the boost lasts, and to 1 when the boost ends, but keeps
                    // it at 3 until this return ends.
                    QuickSpeed = 1 * 3;

                    // The blasted block's type is replaced by 0, so the fire-end reaction and the
                    // challenge time bonus do not use it.
                    Global.CollisionBack=0;
                }

                // This method runs only while IsFire is true, so the drop back to normal speed
                // after a fire end waits for the next frame with a line out.
                if (IsEnd) {
                    QuickSpeed = 1;
                    IsEnd = false;
                }

            }
        }

        /**
         * Places the blast 10 less on x and 15 less on y than the paw's fire location.
         */
        public static void SetBoomLoc() {
            AniBoom.Get(3000).Location.x = PawFireLoc.x - 10;
            AniBoom.Get(3000).Location.y = PawFireLoc.y - 15;
        }
		//计时
		public static float ElapsedTime=0;
        /**
         * Counts valuable catches this round (any gold, sapphire, ruby or diamond mole);
         * HighScorePercentage compares it with the level's target to award stars.
         */
        public static int HighScoreCount = 0;
        /**
         * Stars from the latest play of each level; LevelOver compares them with the saved best in
         * Global.LevelStarCount before paying a bonus.
         */
        public static int[] StarCount=new int[Constant.Game.TotalLevelCount];
        /**
         * Milliseconds read from the countdown timer by ResTimer.
         */
        public static int ElapsedTimeTimer = 0;


        /**
         * Used-up fractions of the boost and the pierce claw, from 0 to 1, kept by BeQuick and
         * PierceClawOn.
         */
        public static float QuicklyPercent = 0;
        public static float PierceClawPercent=0; 
		//抓取点
		public static Vector2 FireLoc = new Vector2();
		//线长
		public static float height = 0;             
		//线长上次前进时的帧
		public static long LineFrameId = -1;
		//勾子位置
		public static Vector2 PawLoc = new Vector2();
        /**
         * Reel-in speed in pixels per second before GetLineHeight applies QuickSpeed; PawCollision
         * sets it by weight, so a big gold caught 400 pixels out at normal speed needs (400 − 15)
         * / 40 ≈ 9.6 s to come home.
         */
        public static float BackSpeed=230;
		//判断人物是否左右移动
		public static boolean CarIsLeft=false;
        /**
         * Set by a touch in MoveCar and cleared when the car reaches the touch or a screen edge;
         * while set the car moves every frame, also after the finger lifts.
         */
        public static boolean CarIsRight = false;
		//点击屏幕的坐标点
		public static  int touchpiontX=0;
        /**
         * Raw touch coordinates from Gdx.input, kept between frames because MoveCar compares the
         * car with them on every frame it moves.
         */
        public static int touchpiontY = 0;


        /**
         * Paw position derived each frame by GetPawFireLoc; the collision rectangles, the
         * out-of-area test and the blast position all read it.
         */
        public static Vector2 PawFireLoc = new Vector2();       // 爪子发射时,爪子中心位置

        /**
         * Index of the level being played; it selects the level file, the score target, the star
         * target and the saved star and score slots.
         */
        public static int LevelIndex = 0;                // 当前关卡索引
        /**
         * Raised only by UnlockLevel, and only upward.
         */
        public static int UnlockedLevelCount = 0;       // 已解锁关卡数
        public static int UnlockStageNum = 0;
		
	    //人物部分
	    //值
	    public static int LevelValue=0;

        /**
         * Coins shared by the shop, star bonuses, challenge results and top-ups.
         */
        public static int TotalGold = 0;                 // 当前总金币

        /**
         * Value of the current catch, set by PawCollision and zeroed every frame a line extends
         * without a catch.
         */
        public static int MineralValue =0 ;

        /**
         * Round length in seconds; the watch adds to it, TimePlus extends it per catch in
         * challenge mode, and GameOver.Over resets it.
         */
        public static float TotalTime=Constant.Game.TotalTime;                // 游戏总时间 单位 秒

        /**
         * Working copies of the Loc start positions, moved together by MoveCar and set back by
         * GameOver.Over.
         */
        public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);
	    public static Vector2 Worker = new Vector2(Loc.Game.Worker);       //小人位置
        public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

        /**
         * Free placement slots for challenge blocks, one list per row; InitChallenge fills them,
         * AddMineralInRow takes slots and Reloc returns a caught block's slot.
         */
        public static Array<Vector2>  ChallengeUpFree= null;
        public static Array<Vector2> ChallengeMiddleFree=null;
        public static Array<Vector2>  ChallengeDownFree=null;
	    
	    
	    
	    
        /**
         * Called first in each play frame. Every ItemLightInterval milliseconds it starts the
         * light of each item button whose stock is above 0, then stops the light timer so the next
         * frame begins a new interval; finally it derives Timer from the countdown timer.
         */
        public static void ResTimer()
        {
        	// Start with false runs every frame without resetting the count; if it reset, the
        	// interval test below could never pass.
        	HighResTimer.Start(Constant.Timer.ItemLight, false);
        	//**********************亮灯效果****************技能亮灯
    		if(HighResTimer.GetElapsedTimeMilli(Constant.Timer.ItemLight)>= Constant.Game.ItemLightInterval)
    		{
    			HighResTimer.Stop(Constant.Timer.ItemLight);
    			// The stocks tested follow the mode, so a light only shows on an item that can
    			// still be used.
    			if (IsChallenge) {
	                if (Challenge.ChallengeQuicklyCount>0)
	                {
	                	AniLight.Start(Constant.Game.ItemLightID_Quickly);
	                }
	                if (Challenge.ChallengeBombCount > 0)
	                {
	            
	                    AniLight.Start(Constant.Game.ItemLightID_Boom);
	                }
	                if (Challenge.ChallengePierceClawCount > 0)
	                {
	                   AniLight.Start(Constant.Game.ItemLightID_PierceClaw);
	                }
	                if (Challenge.ChallengeWatchCount > 0)
	                {               
	                    AniLight.Start(Constant.Game.ItemLightID_Watch);
	                }  	                  
	            }
	            else{
	            		if (QuicklyCount > 0)
		                {
		                	AniLight.Start(Constant.Game.ItemLightID_Quickly);
		                }
		                if (BoomCount > 0)
		                {
		            
		                    AniLight.Start(Constant.Game.ItemLightID_Boom);
		                }
		                if (PierceClawCount > 0)
		                {
		                   AniLight.Start(Constant.Game.ItemLightID_PierceClaw);
		                }
		                if (WatchCount > 0)
		                {               
		                    AniLight.Start(Constant.Game.ItemLightID_Watch);
		                }
	            }
    			
    		}
    		//************************时间Timer*****************************
    		//主计时器 用于时间的减去
    		HighResTimer.Start(Constant.Timer.Timer, false);
    		// Timer is TotalTime minus elapsed seconds: a TotalTime of 60 and 15000 ms elapsed
    		// give 45.
    		ElapsedTimeTimer=HighResTimer.GetElapsedTimeMilli(Constant.Timer.Timer);
    		Timer=TotalTime-ElapsedTimeTimer/1000f;
        }
            	   	

        /**
         * 人物移动
         */
		public static void MoveCar() {
			//触摸事件
			//判断点击事件根据坐标点判断
			   if (Gdx.input.isTouched() && CanMove)
		       {
		    		//当前触碰坐标点
					touchpiontX = Gdx.input.getX();
					touchpiontY = Gdx.input.getY();
		            // Moves the car toward a touch. A touch from the zone's left edge to the car
		            // centre picks left, one from the centre to the zone's right edge picks right;
		            // with the zone starting at 0 and a 100-wide car at x 300, the left part spans
		            // 0 to 350.
		            if (Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY,new Rectangle(Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y
		                , MineCar.x - Loc.Game.CarZoneTouchRect.x + Loc.Game.MineCar.width / 2,Loc.Game.CarZoneTouchRect.height)))
		            {
		                CarIsLeft = true;
		            }
		            else if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY,
		                new Rectangle(MineCar.x + Loc.Game.MineCar.width / 2, Loc.Game.CarZoneTouchRect.y,
		                    Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width - MineCar.x - Loc.Game.MineCar.width / 2,
		                    Loc.Game.CarZoneTouchRect.height)))
		            {
		                CarIsRight = true;
		            }
		       }

		        if (CarIsLeft)
		        {
		        	// Car, swing pivot and worker move by the same step each frame, so their
		        	// offsets from one another never change.
		        	MineCar.x = MineCar.x - Constant.Game.CarMoveSpeedSpeed;
		            DirectionAngle.x -= Constant.Game.CarMoveSpeedSpeed;
		            Worker.x -= Constant.Game.CarMoveSpeedSpeed;	
		            SetMineCarAniX();
		            SetWorkerAniX();
		            // Keeps the car's animations on the car, then keeps the angle inside the range
		            // allowed while moving left, either setting the sweep to rising or clamping
		            // the angle at CarMoveLeftDirectionAngleMax.
		            AniMineCar.Start(50, false);
		            //当前勾子角度和左右反向
		            if (CurrentDirectionAngle < Constant.Game.CarMoveDirectionAngledemarcation && CurrentDirectionAngle > Constant.Game.CarMoveLeftDirectionAngleMin)
		            {
		                IsDecreasing = false;
		            }
		            else if (CurrentDirectionAngle > Constant.Game.CarMoveLeftDirectionAngleMax)
		            {
		                CurrentDirectionAngle = Constant.Game.CarMoveLeftDirectionAngleMax;
		            }
		            //车移动到点击的位置
		            if (MineCar.x <= touchpiontX - MineCar.width / 2)
		            {
		                // Reached once the car's left edge is at the touch minus half its width,
		                // so its centre is at or past the touch: a touch at 200 with a 100-wide
		                // car stops it at x ≤ 150.
		                CarIsLeft = false;
		                AniMineCar.Stop(50);			               
		            }
		            else if (MineCar.x < 0 || DirectionAngle.x < MineCar.width / 2)
		            {
		                // Clamps at the left edge and snaps the pivot and worker to their offsets
		                // from the car, so all three stay aligned even if the last step went past
		                // 0.
		                MineCar.x = 0;
		                DirectionAngle.x = MineCar.width / 2;
		                Worker.x = Constant.Game.WorkCarOffset;
		                CarIsLeft = false;
		                AniMineCar.Stop(50);
		            }
		        }
		        if (CarIsRight)
		        {		        	
		        	MineCar.x = MineCar.x + Constant.Game.CarMoveSpeedSpeed;
		            DirectionAngle.x += Constant.Game.CarMoveSpeedSpeed;		
		            Worker.x += Constant.Game.CarMoveSpeedSpeed;
		            SetMineCarAniX();
		            SetWorkerAniX();
		            AniMineCar.Start(60, false);
		            if (CurrentDirectionAngle > Constant.Game.CarMoveDirectionAngledemarcation && CurrentDirectionAngle < Constant.Game.CarMoveRightDirectionAngleMax)
		            {
		                // Mirror of the left case: while moving right the sweep is set to falling,
		                // or the angle is clamped at CarMoveRightDirectionAngleMin.
		                IsDecreasing = true;
		            }
		            else if (CurrentDirectionAngle < Constant.Game.CarMoveRightDirectionAngleMin)
		            {
		                CurrentDirectionAngle = Constant.Game.CarMoveRightDirectionAngleMin;
		            }
		            //车移动到点击的位置
		            if (MineCar.x >= touchpiontX - MineCar.width / 2)
		            {		                
		                // The right move ends once the car centre reaches the touch.
		                CarIsRight = false;
		                AniMineCar.Stop(60);
		            }
		            else if (MineCar.x > Constant.Global.ScreenSize.x - MineCar.width || DirectionAngle.x > Constant.Global.ScreenSize.x - Loc.Game.MineCar.width / 2)
		            {
		                // Clamps at the right edge, flush with the screen width, with pivot and
		                // worker at the same offsets as on the left clamp.
		                MineCar.x = Constant.Global.ScreenSize.x - MineCar.width;
		                DirectionAngle.x = Constant.Global.ScreenSize.x - MineCar.width / 2;
		                Worker.x = Constant.Global.ScreenSize.x - MineCar.width + Constant.Game.WorkCarOffset;
		                CarIsRight = false;
		                AniMineCar.Stop(60);
		            }
		        }			       
		}
		/**
		 * 动画用来控制人物移动
		 */
		public static void SetWorkerAniX()
		{
			// Only x follows the worker; each animation keeps its own y.
			AniWorkerFireAfter.Get(100).Location.x= Worker.x;
			AniWorkerFireAfter.Get(250).Location.x= Worker.x;
			AniWorkerFireAfter.Get(300).Location.x= Worker.x;
			AniWorkerFireAfter.Get(230).Location.x= Worker.x;
			AniWorkerFireAfter.Get(200).Location.x= Worker.x;		
            AniWorker.Get(315).Location.x= Worker.x;
            AniWorker.Get(310).Location.x= Worker.x;
		}
		/**
		 * Score pop-ups and the flash follow the car, so AniGet appears over the car wherever it
		 * stopped.
		 */
		public static void SetMineCarAniX()
		{
			AniMineCar.Get(50).Location.x= MineCar.x;
			AniMineCar.Get(60).Location.x= MineCar.x;
			AniCarFlash.Get(5000).Location.x= MineCar.x;
			AniGet.Get(4001).Location.x= MineCar.x;
			AniGet.Get(4002).Location.x= MineCar.x;
			AniGet.Get(4010).Location.x= MineCar.x;
			AniGet.Get(4020).Location.x= MineCar.x;
			AniGet.Get(4050).Location.x= MineCar.x;
			AniGet.Get(4100).Location.x= MineCar.x;
			AniGet.Get(4200).Location.x= MineCar.x;
			AniGet.Get(4300).Location.x= MineCar.x;
			AniGet.Get(4500).Location.x= MineCar.x;
			AniGet.Get(4600).Location.x= MineCar.x;
			AniGet.Get(4700).Location.x= MineCar.x;
					
		}

              
        /**
         * 勾子左右摆动
         */
		public static void MovePaw() {
			// Swings the paw. Progress is elapsed time over DirectionChangeTime, capped at 1; the
			// angle is DirectionAngleMin plus progress times the span, with progress mirrored on a
			// falling sweep. At a full sweep the timer restarts and the direction flips.
			boolean changed = false;
			//当前高精计时器
  			HighResTimer.Start(Constant.Timer.GamePawMove, false);	        
	        // FireInTheHole pauses this timer and the fire-end block resumes it, so time spent
	        // with a line out does not count toward the sweep.
	        int elapsedTime = Utils.NanoToMilli(HighResTimer.GetElapsedTime(Constant.Timer.GamePawMove));
	        //此部分处理勾子移动方向
	        float progress = 0;
	        // While a shot is out, progress stays 0 and the angle below is not written, so the
	        // line keeps the angle it was fired at.
	        if (GameLogic.Game.IsDirection)
	        {
	            progress = elapsedTime / Constant.Game.DirectionChangeTime;
	           
	        }
	       
	        if (progress >= 1)
	        {
	            progress = 1;
	            changed = true;
	        }

	        if (GameLogic.Game.IsDecreasing)
	        {
	            // Mirrors the sweep: 30% through a falling sweep gives 0.7, so the angle runs from
	            // the maximum back toward the minimum.
	            progress = 1 - progress;
	        }

	        if (GameLogic.Game.IsDirection)
	        {
	        	//摇摆角度 为预设角度加上换算进度度的角度
                GameLogic.Game.CurrentDirectionAngle = Constant.Game.DirectionAngleMin + (Constant.Game.DirectionAngleMax - Constant.Game.DirectionAngleMin) * progress;
	        }

	        if (changed)
	        {
	            HighResTimer.Start(Constant.Timer.GamePawMove, true);
	            // Flips IsDecreasing, so the next sweep runs back the other way.
	            GameLogic.Game.IsDecreasing = !GameLogic.Game.IsDecreasing;
	        }  
	      	       
		}
		//勾子高度。线长
		public static float GetLineHeight()
		{			
 			// At rest the length is 15. During a shot the first call of a frame advances it: out
 			// by QuickSpeed × 230 × delta until past 600, which takes about 600 / 230 ≈ 2.6 s at
 			// normal speed, then back by BackSpeed × QuickSpeed × delta until 15 or less, where
 			// the fire-end block resets the shot and scores it.
 			float lineHeight=15;
 			
 			 // The line advances on the first call of a frame; later calls in that frame give the
 			 // same length.
 			 if(IsPause || GameLogic.Game.IsFire && LineFrameId == Gdx.graphics.getFrameId())
	            {
	                // IsPause alone is enough to reach this line, because && binds tighter than
	                // ||; the shot test only skips a frame that has already advanced.
	                lineHeight = height;
	            }
	            else if (GameLogic.Game.IsFire)
	            {		
	            	LineFrameId = Gdx.graphics.getFrameId();
	            	// A post-catch worker animation still running is stopped as soon as the next
	            	// shot moves.
	            	AniWorkerFireAfter.StopAll();
	                // Per-frame step; at 60 fps delta is about 0.0167 s, and 230 times that is
	                // about 3.8 px of line per frame at QuickSpeed 1.
	                ElapsedTime = Gdx.graphics.getDeltaTime();
	                // The line extends only while not returning, and the first frame past 600
	                // turns it back, so the longest line is just over 600.
	                if (height <= 600f)
	                {
	                    if (!GameLogic.Game.IsReturning)
	                    {
	                        height += QuickSpeed * 230 * ElapsedTime;
	                    }
	                }
	                else
	                {
	                    GameLogic.Game.IsReturning = true;
	                }
	                if (GameLogic.Game.IsReturning)
	                {
	                    // A bombed return ignores the catch's weight and uses the base speed of
	                    // 230.
	                    if (IsUseBoom)
	                    {
	                        BackSpeed = 230;
	                    }
	                    height -= BackSpeed * QuickSpeed * ElapsedTime;

	                    // At 15 or less the line counts as home, the same length returned at rest.
	                    if (height <= 15f)
	                    {
	                        GameLogic.Game.IsFireEnd = true;
	                    }
	                }	               
	                else if (GameLogic.Game.IsCollison ||PawFireLoc.x > 840 ||PawFireLoc.x < -40||PawFireLoc.y < -40)
	                {
	                    // A catch, or the paw past 840 or −40 on x or below −40 on y, turns the
	                    // line back and records its length.
	                    GameLogic.Game.IsReturning = true;
	                    GameLogic.Game.LineHeight = height;
	                }
	                else
	                {
	                	// With nothing caught the value stays 0 and BackSpeed follows the speed
	                	// factor, so an empty line comes home at 230 pixels per second at normal
	                	// speed.
	                	MineralValue = 0;
	                    BackSpeed = QuickSpeed * 230;
	                }
	                
	                if (GameLogic.Game.IsFireEnd)
	                {
	                    // Fire end: the swing state comes back, the swing timer resumes and the
	                    // catch is scored. GetWorkerAniFireAfter and Challenge.TimePlus read
	                    // CollisionBack, so it is cleared only after them, and IsUseBoom is
	                    // cleared last because the scoring checks it.
	                    height = 15;
	                    GameLogic.Game.IsDirection = true;
	                    GameLogic.Game.IsFire = false;
	                    GameLogic.Game.IsReturning = false;
	                    GameLogic.Game.IsFireEnd = false;
	                    CanMove = true;
	                    GameLogic.Game.IsCollison = false;
	                    IsBoomOver = false;
	                    IsEnd = true;	                   
	                    BackSpeed = QuickSpeed * 230;	                    
	                    GameLogic.Game.LineHeight = 600f;	                   
	                    HighResTimer.Resume(Constant.Timer.GamePawMove);			                    
	                    //更新人物级别
	                    if (!GameLogic.Game.IsUseBoom)
	                    {
	                    	// The catch adds to the score and starts its pop-up; a ruby worth 600
	                    	// starts AniGet 4600.
	                    	LevelValue += MineralValue;
	                    	AniGet.Start(4000 + MineralValue);

	                    }
	                    //更新挑战模式
	                    if (IsChallenge)
	                    {
	                    	// In challenge mode every fire end lets AddMineral decide whether a
	                    	// new wave is due.
	                    	Challenge.AddMineral();
	                    }
	                   AniWorker.StopAll(); //人物抓取的动画停止
	                   GetWorkerAniFireAfter();
	                   	                    
	                    if(GameLogic.Game.IsChallenge)               
                            Challenge.TimePlus(Global.CollisionBack);	                        	                   

	                     // Cleared so the next shot starts with no catch type.
	                     Global.CollisionBack = 0;	                   
	                    GameLogic.Game.IsUseBoom = false;
	                }
	                lineHeight = height;
	            }

	return lineHeight;
}
		
		/**
		 * Picks the sound and worker reaction from the type in CollisionBack after a catch has
		 * come home; a value that matches no case plays nothing.
		 */
		public static void GetWorkerAniFireAfter()
		{
			switch (Global.CollisionBack)
	        {
            case Enums.MineralType.StoneSmall:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case Enums.MineralType.StoneBig:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case Enums.MineralType.IronSmall:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case Enums.MineralType.IronBig:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case Enums.MineralType.Earthworm:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(230,false);
                break;
            case Enums.MineralType.Mole:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(230,false);
                break;
            case Enums.MineralType.GoldSmall:	                  
            	AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(250,false);
                break;
            case Enums.MineralType.GoldMiddle:
            	AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(250,false);
                break;
            case Enums.MineralType.GoldBig: 
            	SetWorkerAniX();
            	AudioLibrary.PlaySound("game/getbiggoldandd.mp3");  
            	AniWorkerFireAfter.Start(250,false);
                break;
            case Enums.MineralType.Sapphire:
            	AudioLibrary.PlaySound("game/getbiggoldandd.mp3");	
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);
                break;
            case Enums.MineralType.Ruby:
            	AudioLibrary.PlaySound("game/getd.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);
                break;
            case Enums.MineralType.MoleWithDiamond:
            	AudioLibrary.PlaySound("game/getd.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);	                    
                break;
            case Enums.MineralType.RandomTreasure: 
            	SetWorkerAniX();
            	// A treasure's reaction depends on the value drawn: 50 plays the low sound with
            	// animation 100, while 500 plays the high sound with animation 300.
            	if (MineralValue < 100)
            	{
            		AudioLibrary.PlaySound("game/baglow.mp3"); 
            		AniWorkerFireAfter.Start(100,false);
            	}
     	        else
     	        {
     	        	AudioLibrary.PlaySound("game/baghigh.mp3");      	           
     	        	AniWorkerFireAfter.Start(300,false);
     	          }	                    
                 break;
	        }
		}
		//计算勾子位置
		 public static void CalcPawLoc()
		 {
	        // Puts the paw to the right of the pivot by the line length at a fixed height, without
	        // using the swing angle.
	        PawLoc.x= (DirectionAngle.x + GetLineHeight());
	        PawLoc.y= (DirectionAngle.y - Loc.Game.PawSize.y / 2 + Loc.Game.LineSize.y / 2 - 6);
		 }
		
		/**
         * 获取拉起点
         */
		public static void GetPawFireLoc()
		{
			// The paw hangs from the car centre minus 23 at a fixed pivot height of 360. Angle 240
			// gives 30 degrees, so x = centre − 23 − 0.5L and y = 360 − 0.87L; angle 300 takes the
			// other branch, x = centre − 23 + 0.5L with the same y.
			if (CurrentDirectionAngle < 270f)
	        {
                // In Play this is the frame's first GetLineHeight call, so the line advances here;
                // the y term's call returns the same length.
                PawFireLoc.x= (MineCar.x + Loc.Game.MineCar.width / 2 - 23 - GetLineHeight() *(float)Math.sin((270 - CurrentDirectionAngle) / 180.0*Math.PI));
                PawFireLoc.y= (360f - GetLineHeight() *(float)Math.cos((270 - CurrentDirectionAngle) / 180.0*Math.PI));

            }
            else
            {
                PawFireLoc.x= (MineCar.x + Loc.Game.MineCar.width / 2 - 23 + GetLineHeight() *(float)Math.sin((CurrentDirectionAngle - 270) / 180.0*Math.PI));
                PawFireLoc.y= (360f - GetLineHeight() *(float)Math.cos((CurrentDirectionAngle - 270) / 180.0*Math.PI));

            }

		}
		
		/**
		 * 点击发射勾子
		 * 点中道具按钮或暂停按钮时不发射
		 */
		public static void FireInTheHole()
		{
			//触摸事件注册
	        TouchTracker.StartTracking(Constant.Game.TouchTrackerIndex);
	        //触摸事件开始
	        if (TouchTracker.IsFirstTouched(Constant.Game.TouchTrackerIndex)&& !IsFire)
	        {
	        	//获取当前触摸点
	            FireLoc = TouchTracker.GetLastTrackedTouchPoint(Constant.Game.TouchTrackerIndex);	            
	            // A first touch while no shot is out is tested against the four item buttons and
	            // the pause button before the fire area; stopping the tracker and returning skips
	            // this frame's release and update steps.
	            if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y,Loc.GetRectTouch(Loc.Game.BoomLoc, Loc.Game.BoomSize.x, Loc.Game.BoomSize.y))||
	            		Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PierceClawLoc, Loc.Game.PierceClawSize.x,  Loc.Game.PierceClawSize.y))||
	            				Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.WatchLoc, Loc.Game.WatchSize.x,  Loc.Game.WatchSize.y))||
	            						Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.QuicklyLoc, Loc.Game.QuicklySize.x,  Loc.Game.QuicklySize.y))||
	            								Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PauseButton, Loc.Game.PauseButtonSize.x,  Loc.Game.PauseButtonSize.y)))
	            {
	                TouchTracker.StopTracking(Constant.Game.TouchTrackerIndex);
	                return;
	            }
	            // Only a touch inside FireRectTouch fires; a touch elsewhere leaves the swing
	            // running.
	            if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.Game.FireRectTouch))
	            {
	                // Firing freezes the angle and the swing timer, locks the car and cancels any
	                // move in progress, so the paw leaves from the current position.
	                IsDirection = false;
	                HighResTimer.Pause(Constant.Timer.GamePawMove);                  
	                IsFire = true;	                               
	                CanMove = false;
	                CarIsRight = false;               
	                CarIsLeft = false;
	                AniMineCar.StopAll();	                
	                AudioLibrary.PlaySound("game/fire.mp3");
	            }
	        }           
	        // A released touch ends tracking, so the next press counts as a new first touch.
	        if (TouchTracker.IsReleased(Constant.Game.TouchTrackerIndex))
	        {
	            TouchTracker.StopTracking(Constant.Game.TouchTrackerIndex);
	        }
	        // Runs every frame so the tracker can tell a new press from a held one.
	        TouchTracker.UpdateTrackingState(Constant.Game.TouchTrackerIndex);
		}

        /**
         * Creates one block of the given type at x, y with its size class, gives it the key base
         * plus per-type count, clones a library animation under that key, places it and starts it.
         * A type with no case is ignored.
         */
        public static void AddMine(int type, int x, int y) {
            Block _tempMine;

            switch (type) {
                case Enums.MineralType.GoldBig:
                    _tempMine = new Block(Enums.MineralType.GoldBig, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    GoldBigID++;
                    _tempMine.AnimationID = 350 + GoldBigID;
                    Minerals.add(_tempMine);

                    Animation _aniGoldBig = AnimationLibrary.Get(350);
                    _aniGoldBig.ID = _tempMine.AnimationID;
                    _aniGoldBig.Location.x = x;
                    _aniGoldBig.Location.y = y;
                    AniMinerals.Add(_aniGoldBig.ID, _aniGoldBig);
                    AniMinerals.Start(_aniGoldBig.ID);
                    break;

                case Enums.MineralType.GoldMiddle:
                    _tempMine = new Block(Enums.MineralType.GoldMiddle, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Middle);
                    GoldMiddleID++;
                    _tempMine.AnimationID = 450 + GoldMiddleID;
                    Minerals.add(_tempMine);

                    Animation _aniGoldMiddle = AnimationLibrary.Get(450);
                    _aniGoldMiddle.ID = _tempMine.AnimationID;
                    _aniGoldMiddle.Location.x = x;
                    _aniGoldMiddle.Location.y = y;
                    AniMinerals.Add(_aniGoldMiddle.ID, _aniGoldMiddle);
                    AniMinerals.Start(_aniGoldMiddle.ID);
                    break;

                case Enums.MineralType.GoldSmall:
                    _tempMine = new Block(Enums.MineralType.GoldSmall, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Small);
                    GoldSmallID++;
                    _tempMine.AnimationID = 400 + GoldSmallID;
                    Minerals.add(_tempMine);

                    Animation _aniGoldSmall = AnimationLibrary.Get(400);
                    _aniGoldSmall.ID = _tempMine.AnimationID;
                    _aniGoldSmall.Location.x = x;
                    _aniGoldSmall.Location.y = y;
                    AniMinerals.Add(_aniGoldSmall.ID, _aniGoldSmall);
                    AniMinerals.Start(_aniGoldSmall.ID);
                    break;

                case Enums.MineralType.IronSmall:
                    _tempMine = new Block(Enums.MineralType.IronSmall, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Small);
                    IronSmallID++;
                    _tempMine.AnimationID = 500 + IronSmallID;
                    Minerals.add(_tempMine);

                    Animation _aniIronSmall = AnimationLibrary.Get(500);
                    _aniIronSmall.ID = _tempMine.AnimationID;
                    _aniIronSmall.Location.x = x;
                    _aniIronSmall.Location.y = y;
                    AniMinerals.Add(_aniIronSmall.ID, _aniIronSmall);
                    AniMinerals.Start(_aniIronSmall.ID);
                    break;

                case Enums.MineralType.IronBig:
                    _tempMine = new Block(Enums.MineralType.IronBig, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    IronBigID++;
                    _tempMine.AnimationID = 550 + IronBigID;
                    Minerals.add(_tempMine);

                    Animation _aniIronBig = AnimationLibrary.Get(550);
                    _aniIronBig.ID = _tempMine.AnimationID;
                    _aniIronBig.Location.x = x;
                    _aniIronBig.Location.y = y;
                    AniMinerals.Add(_aniIronBig.ID, _aniIronBig);
                    AniMinerals.Start(_aniIronBig.ID);
                    break;

                case Enums.MineralType.StoneBig:
                    _tempMine = new Block(Enums.MineralType.StoneBig, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    StoneBigID++;
                    _tempMine.AnimationID = 600 + StoneBigID;
                    Minerals.add(_tempMine);

                    Animation _aniStoneBig = AnimationLibrary.Get(600);
                    _aniStoneBig.ID = _tempMine.AnimationID;
                    _aniStoneBig.Location.x = x;
                    _aniStoneBig.Location.y = y;
                    AniMinerals.Add(_aniStoneBig.ID, _aniStoneBig);
                    AniMinerals.Start(_aniStoneBig.ID);
                    break;

                case Enums.MineralType.StoneSmall:
                    _tempMine = new Block(Enums.MineralType.StoneSmall, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Small);
                    StoneSmallID++;
                    _tempMine.AnimationID = 650 + StoneSmallID;
                    Minerals.add(_tempMine);

                    Animation _aniStoneSmall = AnimationLibrary.Get(650);
                    _aniStoneSmall.ID = _tempMine.AnimationID;
                    _aniStoneSmall.Location.x = x;
                    _aniStoneSmall.Location.y = y;
                    AniMinerals.Add(_aniStoneSmall.ID, _aniStoneSmall);
                    AniMinerals.Start(_aniStoneSmall.ID);
                    break;

                case Enums.MineralType.RandomTreasure:
                    _tempMine = new Block(Enums.MineralType.RandomTreasure, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    RandomTreasureID++;
                    _tempMine.AnimationID = 700 + RandomTreasureID;
                    Minerals.add(_tempMine);

                    Animation _aniRandomTreasure = AnimationLibrary.Get(700);
                    _aniRandomTreasure.ID = _tempMine.AnimationID;
                    _aniRandomTreasure.Location.x = x;
                    _aniRandomTreasure.Location.y = y;
                    AniMinerals.Add(_aniRandomTreasure.ID, _aniRandomTreasure);
                    AniMinerals.Start(_aniRandomTreasure.ID);
                    break;

                case Enums.MineralType.Sapphire:
                    _tempMine = new Block(Enums.MineralType.Sapphire, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    SapphireID++;
                    _tempMine.AnimationID = 750 + SapphireID;
                    Minerals.add(_tempMine);

                    Animation _aniSapphire = AnimationLibrary.Get(750);
                    _aniSapphire.ID = _tempMine.AnimationID;
                    _aniSapphire.Location.x = x;
                    _aniSapphire.Location.y = y;
                    AniMinerals.Add(_aniSapphire.ID, _aniSapphire);
                    AniMinerals.Start(_aniSapphire.ID);
                    break;

                case Enums.MineralType.Ruby:
                    _tempMine = new Block(Enums.MineralType.Ruby, x, y);
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    RubyID++;
                    _tempMine.AnimationID = 800 + RubyID;
                    Minerals.add(_tempMine);

                    Animation _aniRuby = AnimationLibrary.Get(800);
                    _aniRuby.ID = _tempMine.AnimationID;
                    _aniRuby.Location.x = x;
                    _aniRuby.Location.y = y;
                    AniMinerals.Add(_aniRuby.ID, _aniRuby);
                    AniMinerals.Start(_aniRuby.ID);
                    break;

                case Enums.MineralType.Earthworm:
                    // Creatures get two animations, one facing each way, under AnimationID and
                    // AnimationLeftID; only one is started, and the movement code swaps them at
                    // each turn.
                    Earthworm _earthworm;

                    _earthworm = new Earthworm(Enums.MineralType.Earthworm, x, y);
                    _earthworm.Size = new Vector2(Loc.Game.Big);
                    EarthwormID++;
                    _earthworm.AnimationID = 1300 + EarthwormID;
                    _earthworm.AnimationLeftID = 1400 + EarthwormID;
                    Earthworms.add(_earthworm);

                    Animation _aniearthwormR = AnimationLibrary.Get(1300);
                    Animation _aniearthwormL = AnimationLibrary.Get(1400);
                    _aniearthwormR.ID = _earthworm.AnimationID;
                    _aniearthwormR.Location.x = x;
                    _aniearthwormR.Location.y = y;
                    AniEarthworms.Add(_aniearthwormR.ID, _aniearthwormR);
                    _aniearthwormL.ID = _earthworm.AnimationLeftID;
                    _aniearthwormL.Location.x = x;
                    _aniearthwormL.Location.y = y;
                    AniEarthworms.Add(_aniearthwormL.ID, _aniearthwormL);

                    // Creatures on the right half of the screen start facing left
                    if (x > Constant.Global.ScreenSize.x / 2.0F) {
                        AniEarthworms.Start(_aniearthwormL.ID);
                        _earthworm.IsLeft = true;
                    } else {
                        AniEarthworms.Start(_aniearthwormR.ID);
                    }
                    break;

                case Enums.MineralType.Mole:
                    Mole _mole;

                    _mole = new Mole(Enums.MineralType.Mole, x, y);
                    _mole.Size = new Vector2(Loc.Game.Big);
                    MoleID++;
                    _mole.AnimationID = 900 + MoleID;
                    _mole.AnimationLeftID = 1000 + MoleID;
                    Moles.add(_mole);

                    Animation _animoleR = AnimationLibrary.Get(900);
                    _animoleR.ID = _mole.AnimationID;
                    _animoleR.Location.x = x;
                    _animoleR.Location.y = y;
                    AniMoles.Add(_animoleR.ID, _animoleR);
                    Animation _animoleL = AnimationLibrary.Get(1000);
                    _animoleL.ID = _mole.AnimationLeftID;
                    _animoleL.Location.x = x;
                    _animoleL.Location.y = y;
                    AniMoles.Add(_animoleL.ID, _animoleL);

                    if (x > Constant.Global.ScreenSize.x / 2.0F) {
                        AniMoles.Start(_animoleL.ID);
                        _mole.IsLeft = true;
                    } else {
                        AniMoles.Start(_animoleR.ID);
                    }
                    break;

                case Enums.MineralType.MoleWithDiamond:
                    MoleWithDiamond _molewithdiamond;

                    _molewithdiamond = new MoleWithDiamond(Enums.MineralType.MoleWithDiamond, x, y);
                    _molewithdiamond.Size = new Vector2(Loc.Game.Big);
                    MoleWithDiamondID++;
                    _molewithdiamond.AnimationID = 110 + MoleWithDiamondID;
                    _molewithdiamond.AnimationLeftID = 1200 + MoleWithDiamondID;
                    MoleWithDiamonds.add(_molewithdiamond);

                    Animation _animolewithdiamondR = AnimationLibrary.Get(110);
                    Animation _animolewithdiamondL = AnimationLibrary.Get(1200);
                    _animolewithdiamondR.ID = _molewithdiamond.AnimationID;
                    _animolewithdiamondR.Location.x = x;
                    _animolewithdiamondR.Location.y = y;
                    AniMoleWithDiamonds.Add(_animolewithdiamondR.ID, _animolewithdiamondR);
                    _animolewithdiamondL.ID = _molewithdiamond.AnimationLeftID;
                    _animolewithdiamondL.Location.x = x;
                    _animolewithdiamondL.Location.y = y;
                    AniMoleWithDiamonds.Add(_animolewithdiamondL.ID, _animolewithdiamondL);

                    if (x > Constant.Global.ScreenSize.x / 2.0F) {
                        AniMoleWithDiamonds.Start(_animolewithdiamondL.ID);
                        _molewithdiamond.IsLeft = true;
                    } else {
                        AniMoleWithDiamonds.Start(_animolewithdiamondR.ID);
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Tests the paw against every list and takes at most one catch per shot, setting the catch
         * value, reel-in speed and worker animation and removing the block.
         */
        public static void PawCollision()
        {

            // Only an outgoing line with nothing yet caught can catch.
            if(IsCollison || IsReturning || !IsFire)
                return;

            Block Mineral;

            // Scanned from the end so removeIndex(i) does not shift entries still to be visited;
            // the break below stops the scan at the first block the paw overlaps.
            for (int i= Minerals.size-1; i>=0; i--)
            {
                Mineral = Minerals.get(i);
                Rectangle CoinRect=new Rectangle(Mineral.Location.x, Mineral.Location.y, Mineral.Size.x, Mineral.Size.y);
                Rectangle PawRect=new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);

                // The radar enlarges the box by 1.6 around the same centre: a 40×40 box at 100,
                // 100 becomes 64×64 at 88, 88. It applies only in this loop.
                if(RadarEquipped)
                {
                    PawRect.x-=PawRect.width *0.3f;
                    PawRect.y-=PawRect.height *0.3f;
                    PawRect.width*=1.6f;
                    PawRect.height*=1.6f;
                }

                Vector2 IntersectSize=new Vector2();

                CollisonValue=CollisionDetect.isRectangleIntersectRectangle(PawRect,CoinRect, IntersectSize);

                if (CollisonValue > 0 && !IsCollison)
                {
                    // Carries the caught type to the fire-end reaction and to the challenge time
                    // bonus.
                    Global.CollisionBack = Mineral.Type;

                    switch (Global.CollisionBack)
                    {
                        case Enums.MineralType.Null:
                            BackSpeed = 230 * QuickSpeed;
                            break;

                        case Enums.MineralType.StoneSmall:
                            // With the pierce claw active, stone and iron are not caught and the
                            // paw goes on past them.
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = 230 * QuickSpeed;
                                MineralValue = 10;
                                // Gold Finger replaces the value, 10 becoming 50.
                                if (GoldFingerEquipped)
                                    MineralValue = 50;
                                IsCollison = true;
                                // In challenge mode the block's slot goes back to its row list
                                // first, while index i still points at this block.
                                if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                                // The block and its animation are removed together, keeping
                                // Minerals and AniMinerals matched.
                                Minerals.removeIndex(i);
                                AniMinerals.Remove(Mineral.AnimationID);

                                SetWorkerAniX();
                                AniWorker.Start(315,false);
                            }
                            break;

                        case Enums.MineralType.StoneBig:
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                // Heavy catches reel in at 40 and play worker animation 310.
                                BackSpeed = 40 * QuickSpeed;
                                MineralValue = 20;
                                if (GoldFingerEquipped)
                                    MineralValue = 100;
                                IsCollison = true;
                                if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                                Minerals.removeIndex(i);
                                AniMinerals.Remove(Mineral.AnimationID);

                                SetWorkerAniX();
                                AniWorker.Start(310,false);
                            }
                            break;

                        case Enums.MineralType.IronSmall:
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = 230 * QuickSpeed;
                                MineralValue = 20;
                                IsCollison = true;
                                if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                                Minerals.removeIndex(i);
                                AniMinerals.Remove(Mineral.AnimationID);

                                SetWorkerAniX();
                                AniWorker.Start(315,false);
                            }
                            break;

                        case Enums.MineralType.IronBig:
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = 40 * QuickSpeed;
                                MineralValue = 50;
                                IsCollison = true;
                                if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                                Minerals.removeIndex(i);
                                AniMinerals.Remove(Mineral.AnimationID);

                                SetWorkerAniX();
                                AniWorker.Start(310,false);
                            }
                            break;

                        case Enums.MineralType.GoldSmall:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            // Gold, gems and the diamond mole raise HighScoreCount, which sets the
                            // stars.
                            HighScoreCount++;
                            MineralValue = 100;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;

                        case Enums.MineralType.GoldMiddle:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 120 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 200;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;

                        case Enums.MineralType.GoldBig:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 40 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 300;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(310,false);
                            break;

                        case Enums.MineralType.Sapphire:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 500;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;

                        case Enums.MineralType.Ruby:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 600;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;

                        case Enums.MineralType.RandomTreasure:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            // The treasure's value is drawn at the moment of the catch.
                            MineralValue = RandomTreasure();
                            IsCollison = true;
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;
                    }

                    // Leaves the block loop after the first overlap, caught or not.
                    break;
                }
            }

            Earthworm earthworm;
            for (int i= Earthworms.size-1; i>=0; i--)
            {

                // The pierce claw skips earthworms entirely; without a break after a catch, the
                // !IsCollison test stops a second catch in the same scan.
                if (IsPierceClaw)
                    break;

                earthworm = (Earthworm)Earthworms.get(i);
                Rectangle CoinRect=new Rectangle(earthworm.Location.x, earthworm.Location.y, earthworm.Size.x, earthworm.Size.y);
                Rectangle PawRect=new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);

                Vector2 IntersectSize=new Vector2();

                CollisonValue=CollisionDetect.isRectangleIntersectRectangle(PawRect,CoinRect,IntersectSize);

                if (CollisonValue > 0 && !IsCollison)
                {

                    Global.CollisionBack = earthworm.Type;

                    switch (Global.CollisionBack)
                    {
                        case Enums.MineralType.Null:
                            BackSpeed = 230 * QuickSpeed;
                            break;

                        case Enums.MineralType.Earthworm:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            // Earthworms and moles are light and come back fast, at 300.
                            BackSpeed = 300 * QuickSpeed;
                            MineralValue = 1;
                            IsCollison = true;


                            Earthworms.removeIndex(i);
                            AniEarthworms.Remove(earthworm.AnimationID);
                            AniEarthworms.Remove(earthworm.AnimationLeftID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;
                    }
                }
            }

            // Diamond moles are tested even while the pierce claw is active.
            MoleWithDiamond molewithdiamond;
            for (int i= MoleWithDiamonds.size-1; i>=0; i--)
            {
                molewithdiamond = (MoleWithDiamond)MoleWithDiamonds.get(i);
                Rectangle CoinRect=new Rectangle(molewithdiamond.Location.x, molewithdiamond.Location.y, molewithdiamond.Size.x, molewithdiamond.Size.y);
                Rectangle PawRect=new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);

                Vector2 IntersectSize=new Vector2();

                CollisonValue=CollisionDetect.isRectangleIntersectRectangle(PawRect,CoinRect,IntersectSize);

                if (CollisonValue > 0 && !IsCollison)
                {

                    Global.CollisionBack = molewithdiamond.Type;

                    switch (Global.CollisionBack)
                    {
                        case Enums.MineralType.Null:
                            BackSpeed = 230 * QuickSpeed;
                            break;
                        case Enums.MineralType.MoleWithDiamond:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 700;
                            IsCollison = true;

                            MoleWithDiamonds.removeIndex(i);
                            AniMoleWithDiamonds.Remove(molewithdiamond.AnimationID);
                            AniMoleWithDiamonds.Remove(molewithdiamond.AnimationLeftID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;
                    }
                }
            }

            Mole mole;
            for (int i= Moles.size-1; i>=0; i--)
            {
                // The pierce claw skips moles as it does earthworms.
                if (IsPierceClaw)
                    break;


                mole= (Mole)Moles.get(i);
                Rectangle CoinRect=new Rectangle(mole.Location.x, mole.Location.y, mole.Size.x, mole.Size.y);
                Rectangle PawRect=new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);

                Vector2 IntersectSize=new Vector2();

                CollisonValue=CollisionDetect.isRectangleIntersectRectangle(PawRect,CoinRect,IntersectSize);

                if (CollisonValue > 0 && !IsCollison)
                {

                    Global.CollisionBack = mole.Type;

                    switch (Global.CollisionBack)
                    {
                        case Enums.MineralType.Null:
                            BackSpeed = 230 * QuickSpeed;
                            break;
                        case Enums.MineralType.Mole:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 300 * QuickSpeed;
                            MineralValue = 2;
                            IsCollison = true;

                            Moles.removeIndex(i);
                            AniMoles.Remove(mole.AnimationID);
                            AniMoles.Remove(mole.AnimationLeftID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;
                    }
                }
            }
        }

        public static void EarthwarmMove()
        {
            // Per-call step of 1000 / 750 ≈ 1.33 pixels, not scaled by frame time; the turn point
            // of 500 / 1.33 = 375 calls makes each leg 500 pixels long.
            float speed = 1000 / 750.0f;
            float distance = 500 / speed;

            int i;
            Earthworm earthworm;

            for (i= Earthworms.size-1; i>=0; i--)
            {

                earthworm = (Earthworm)Earthworms.get(i);

                Animation aniR= AniEarthworms.Get(earthworm.AnimationID);
                Animation aniL=AniEarthworms.Get(earthworm.AnimationLeftID);

                // Distance counts calls since the last turn, not pixels.
                earthworm.Distance++;

                if (earthworm.IsLeft)
                {
                    earthworm.Location.x -= speed;

                    if (earthworm.Distance > distance)
                    {
                        earthworm.IsLeft = false;
                        AniEarthworms.Stop(earthworm.AnimationLeftID);
                        AniEarthworms.Start(earthworm.AnimationID);
                        earthworm.Distance = 0;
                    }

                }
                else
                {
                    earthworm.Location.x += speed;

                    if (earthworm.Distance > distance)
                    {
                        earthworm.IsLeft = true;
                        AniEarthworms.Stop(earthworm.AnimationID);
                        AniEarthworms.Start(earthworm.AnimationLeftID);
                        earthworm.Distance = 0;
                    }

                }

                // Both facing animations follow the creature, so swapping them at a turn shows no
                // jump.
                aniR.Location.x = earthworm.Location.x;
                aniL.Location.x = earthworm.Location.x;
            }
        }

        public static void MoleMove()
        {
            // Moles move 1.5 × 1000 / 600 = 2.5 pixels per call and turn at fixed bounds:
            // MoleMoveScreenSize.x on the left and .y on the right.
            float speed = 1.5f * 1000 / 600.0f;

            int i;
            Mole mole;

            for (i= Moles.size-1; i>=0; i--)
            {

                mole = (Mole)Moles.get(i);


                Animation aniR= AniMoles.Get( mole.AnimationID);
                Animation aniL=AniMoles.Get(mole.AnimationLeftID);
                if (mole.IsLeft)
                {
                    mole.Location.x -= speed;

                    if (mole.Location.x < Loc.Game.MoleMoveScreenSize.x)
                    {
                        mole.IsLeft = false;
                        AniMoles.Stop(mole.AnimationLeftID);
                        AniMoles.Start(mole.AnimationID);
                    }
                }
                else
                {
                    mole.Location.x += speed;

                    if (mole.Location.x > Loc.Game.MoleMoveScreenSize.y)
                    {
                        mole.IsLeft = true;
                        AniMoles.Stop(mole.AnimationID);
                        AniMoles.Start(mole.AnimationLeftID);
                    }
                }

                aniR.Location.x = mole.Location.x;
                aniL.Location.x = mole.Location.x;
            }
        }

        public static void MoleWithDiamond()
        {
            // Diamond moles use the mole's speed of 2.5 pixels per call and the same two bounds.
            float speed = 1.5f * 1000 / 600.0f;

            int i;
            MoleWithDiamond molewithdiamond;

            for (i= MoleWithDiamonds.size-1; i>=0; i--)
            {

                molewithdiamond = (MoleWithDiamond)MoleWithDiamonds.get(i);

                Animation aniR= AniMoleWithDiamonds.Get( molewithdiamond.AnimationID);
                Animation aniL=AniMoleWithDiamonds.Get(molewithdiamond.AnimationLeftID);
                if (molewithdiamond.IsLeft)
                {
                    molewithdiamond.Location.x -= speed;

                    if (molewithdiamond.Location.x < Loc.Game.MoleMoveScreenSize.x)
                    {
                        molewithdiamond.IsLeft = false;
                        AniMoleWithDiamonds.Stop(molewithdiamond.AnimationLeftID);
                        AniMoleWithDiamonds.Start(molewithdiamond.AnimationID);
                    }
                }
                else
                {
                    molewithdiamond.Location.x += speed;

                    if (molewithdiamond.Location.x > Loc.Game.MoleMoveScreenSize.y)
                    {
                        molewithdiamond.IsLeft = true;
                        AniMoleWithDiamonds.Stop(molewithdiamond.AnimationID);
                        AniMoleWithDiamonds.Start(molewithdiamond.AnimationLeftID);
                    }
                }

                aniR.Location.x = molewithdiamond.Location.x;
                aniL.Location.x = molewithdiamond.Location.x;
            }
        }

        /**
         * Draws a treasure value. Both random numbers are drawn each call; with Lucky the high
         * table of six values is used, otherwise the table of ten, where 4 of 10 values are below
         * 100.
         */
        public static int RandomTreasure()
        {
            int[] value = { 10, 50, 1, 2, 100, 200, 300, 500, 600, 700 };

            int[] valuehigh = { 100, 200, 300, 500, 600, 700 };

            int rnd = Utils.Rnd.nextInt(10);
            int rndhigh=  Utils.Rnd.nextInt(6);
            return LuckyEquipped ? valuehigh[rndhigh] : value[rnd];
        }

        public static void HighScorePercentage()
        {
            // Dividing by a float keeps the fraction: 4 of 5 gives 0.8 and two stars. A target of
            // 0 gives infinity or NaN, which fails every test below and gives three stars.
            float percentage = HighScoreCount / (float)Constant.Game.HighScoreCount[LevelIndex];

            if (percentage < 0.6)
                StarCount[LevelIndex] = 0;
            else if (percentage < 0.8)
                StarCount[LevelIndex] = 1;
            else if (percentage < 1)
                StarCount[LevelIndex] = 2;
            else
                StarCount[LevelIndex] = 3;

        }

        /**
         * Loads a level from game/map/level<N>.txt, one block per line as type,x,y.
         */
        public static void LoadLevel(int level)
        {
            LevelIndex=level;

            // String.split drops trailing empty strings, so a final line break adds no empty line;
            // a blank line inside the file, or one with fewer than three fields, makes parseInt or
            // the array index throw.
            String[] lines= Gdx.files.internal("game/map/level" + Integer.toString(level) +".txt").readString().split("\r\n");

            for (int i = 0; i < lines.length; i++)
            {

                String[] mines =lines[i].split(",");
                int type = Integer.parseInt(mines[0]);
                int x = Integer.parseInt(mines[1]);
                int y = Integer.parseInt(mines[2]);

                AddMine(type,x,y);
            }
        }

        public static void LevelOver()
        {
            // The board counts as clear only once IsCollison is false, which the fire-end block
            // sets, so a level waits for its last block to be reeled home.
            if (Timer <= 0 || (Minerals.size == 0 && !IsCollison))
            {
                // Stars are computed on every end but only used when the level is passed.
                HighScorePercentage();

                if (LevelValue >= Constant.Game.LevelValue[LevelIndex])
                {

                    //解锁、星级、金币奖励
                    ChangeStarState();
                    // Passing unlocks the next level; UnlockLevel ignores an index past the last.
                    UnlockLevel(LevelIndex + 1);

                    // Only an improvement on the saved stars pays a bonus.
                    if (StarCount[LevelIndex] > Global.LevelStarCount[LevelIndex])
                    {
                        int oldStar = Global.LevelStarCount[LevelIndex];
                        Global.LevelStarCount[LevelIndex] = StarCount[LevelIndex];

                        for (int i = oldStar + 1; i <= StarCount[LevelIndex]; i++)
                        {
                            // Each newly earned star i pays i × GoldBonusPerStar: going from 1 to
                            // 3 stars pays (2 + 3) × bonus.
                            TotalGold += i * Constant.Game.GoldBonusPerStar;
                        }

                    }

                    if (LevelValue > Global.LevelHighScore[LevelIndex])
                    {
                        Global.LevelHighScore[LevelIndex] = LevelValue;
                    }

                    // The level screen is refreshed after the saved star count changes, and state
                    // is saved after the round is reset.
                    Title.ChangeStarState(LevelIndex);
                    GameOver.Over();
                    Data.Save();
                    AudioLibrary.PlaySound("game/victory.mp3");
                    FlowControl.ChangeStep(Flow.Step_Gaming_GameOverPass);
                    AniGameOver.StopAll();
                    AniGameOver.Start(8000);

                    // The Next button is hidden on the last level.
                    if (LevelIndex >= Constant.Game.TotalLevelCount - 1)
                        UI.Gaming.GameOverPassUI.Get("btnNextLevel").Visible = false;
                    else
                        UI.Gaming.GameOverPassUI.Get("btnNextLevel").Visible = true;

                }
                else
                {
                    GameOver.Over();
                    // A failed level shows an advertisement through the platform before the fail
                    // screen.
                    PlatForm.platform.showAdvertise(1);
                    AudioLibrary.PlaySound("game/gameover.mp3");
                    FlowControl.ChangeStep(Flow.Step_Gaming_GameOverNoPass);
                    AniGameOver.StopAll();
                    AniGameOver.Start(7000);
                }
            }
        }
		
		/**
		 * Makes a level playable on its page; an index at or past TotalLevelCount does nothing.
		 */
		public static void UnlockLevel(int levelindex)
		{
			if(levelindex < Constant.Game.TotalLevelCount)
			{
				if(UnlockedLevelCount < levelindex)
					UnlockedLevelCount = levelindex;
				
				// Splits the index into page and slot: with 6 levels per page, index 8 gives page
				// 1, slot 2.
				int stage = levelindex / Constant.Title.LevelPerStage;
				int level = levelindex % Constant.Title.LevelPerStage;
				
				UI.Title.Stages.get(stage).Get(UI.Title.GetLevelButtonName(stage, level)).Enabled = true;
				
				// Level numbers from 10 on are drawn with two digits
				if(levelindex > 8)
				{
					// Digit images are named by the shown number, levelindex + 1.
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 1)).Enabled = true;
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 2)).Enabled = true;
				}
				else
				{
					UI.Title.Stages.get(stage).Get(UI.Title.GetDigitName(levelindex + 1, 1)).Enabled = true;
				}
			}
		}
		
		/**
		 * Fail screen: back releases this stage and returns to level select; play again reloads
		 * the level through the loading step; the mall button opens the shop with
		 * MallReturnToLevelSelect set so its back button returns to level select.
		 */
		public static void ProcessingGameOverNoPassUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click)
			{
				if(e.UIElementName == "btngameovernopassyes")
				{
					Resource.Game.Release(Title.StageNum);
					FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel);
				}
				else if(e.UIElementName == "btngameovernopassplayagain")
				{
					FlowControl.ChangeStep(Flow.Step_Gaming_Loading);
				}
				else if(e.UIElementName == "btnGameOverNoPassMall")
				{
					Title.ChangeShopUIState();
					Global.MallReturnToLevelSelect = true;
					FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu);
				}
			}
		}
		
		public static void ProcessingGameOverPassUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click)
			{
				if(e.UIElementName == "btngameoverpassyes")
				{
					Resource.Game.Release(Title.StageNum);
					FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel);
				}
				else if(e.UIElementName == "btngameoverpassplayagain")
				{
					FlowControl.ChangeStep(Flow.Step_Gaming_Loading);
				}
				else if(e.UIElementName == "btnGameOverPassMall")
				{
					Title.ChangeShopUIState();
					Global.MallReturnToLevelSelect = true;
					FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ShopMenu);
				}
				else if(e.UIElementName == "btnNextLevel")
				{
					// Next level recomputes StageNum so Loading loads the new level's background.
					LevelIndex++;
					Title.StageNum = LevelIndex / Constant.Title.LevelPerStage;
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);
				}
				else if(e.UIElementName == "btnGameOverShare")
				{
					PlatForm.platform.share();
				}
			}
		}
		
		/**
		 * Freezes the swing, boost and countdown timers, and through IsPause the line length.
		 */
		public static void Pause()
		{
			IsPause = true;
			HighResTimer.Pause(Constant.Timer.GamePawMove);
			HighResTimer.Pause(Constant.Timer.Quickly);
	        HighResTimer.Pause(Constant.Timer.Timer);
		}
		
		/**
		 * Pause menu: continue resumes the three timers and returns to the mode's play step; back
		 * resets the round and leaves; the music and sound toggles update the pause menu and the
		 * choose menu together so both show the same state.
		 */
		public static void ProcessingPauseUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click)
			{
				if(e.UIElementName == "pausegoon")
				{
					IsPause = false;
					HighResTimer.Resume(Constant.Timer.GamePawMove);
					HighResTimer.Resume(Constant.Timer.Quickly);
					HighResTimer.Resume(Constant.Timer.Timer);
					if(!IsChallenge)
						FlowControl.ChangeStep(Flow.Step_Gaming_Gaming);
					else
						FlowControl.ChangeStep(Flow.Step_Gaming_Challenge);
				}
				else if(e.UIElementName == "pauseback")
				{
					// The round is reset before its resources are released.
					GameOver.Over();
					Resource.Game.Release(Title.StageNum);
					if(IsChallenge)
						FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu);
					else
						FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ChooseLevel);
				}
				else if(e.UIElementName == "btnmusicon")
				{
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = false;
					// Music is muted by volume rather than stopped.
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
					// Sound effects are switched off through a flag in AudioLibrary.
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
					FlowControl.ChangeStep(Flow.Step_Gaming_Tutorial);
				}
			}
		}
		
		/**
		 * Shows the first StarCount stars on the pass screen; Loading has hidden all of them.
		 */
		public static void ChangeStarState()
		{
			for(int i =0; i < StarCount[LevelIndex]; i++)
				UI.Gaming.GameOverPassUI.Get(UI.Gaming.GetStarName(i)).Visible = true;
		}
		
		public static void ShowTutorialPage()
		{
			// Shows only the help image for TutorialPageIndex; an image missing from the UI is
			// skipped.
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
			
			// Prev hides on the first page and Next on the last, so the index stays within 0..6.
			UI.Gaming.TutorialUI.Get("btnPrev").Visible = (TutorialPageIndex > 0);
			UI.Gaming.TutorialUI.Get("btnNext").Visible = (TutorialPageIndex < 6);
		}
		
		public static void ProcessingTutorialUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click)
			{
				if (e.UIElementName == "btnOK")
					FlowControl.ChangeStep(Flow.Step_Gaming_Paused);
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
		
		/**
		 * Endless mode: InitChallengeLevel places the first blocks, AddMineral adds a wave after a
		 * shot once few blocks remain, TimePlus extends the clock per catch, and
		 * ChanllengeGameOver scores the run when the clock runs out.
		 */
		public static class Challenge {
			public static int WaveCount = 0;
			public static int ChallengeScore = 0;
			public static int ChallengeBombCount = Constant.Game.DefaultBoomCount;
			public static int ChallengeQuicklyCount = Constant.Game.DefaultQuicklyCount;
			public static int ChallengePierceClawCount = Constant.Game.DefaultPierceClawCount;
	        public static int ChallengeWatchCount = 0;
			
			/**
			 * Same per-frame order as Play but without LevelOver, so clearing the board never ends
			 * a challenge; ChanllengeGameOver runs last.
			 */
			public static void ChallengePlay() {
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
			
			/**
			 * Called at every challenge fire end. Later waves list more and rarer blocks, and from
			 * wave 6 the default list is used; RndMineralLoc skips types already at the cap and
			 * rows with no free slot, so a wave can place fewer than it lists.
			 */
			public static void AddMineral() {
				if (!IsWavePlus())
					return;
				switch (WaveCount)
				{
					case 1:
						RndMineralLoc(Enums.MineralType.Earthworm);
						RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
						RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
						RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
						RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
						RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
						break;
	            case 2:
					RndMineralLoc(Enums.MineralType.Earthworm);
					RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
					RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronSmall);
					break;
	            case 3:
					RndMineralLoc(Enums.MineralType.Earthworm);
					RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
					RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronSmall);
					RndMineralLoc(Enums.MineralType.Sapphire);
					break;
	            case 4:
					RndMineralLoc(Enums.MineralType.Earthworm);
					RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
					RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronSmall);
					RndMineralLoc(Enums.MineralType.Sapphire); RndMineralLoc(Enums.MineralType.Sapphire);
					RndMineralLoc(Enums.MineralType.Ruby); RndMineralLoc(Enums.MineralType.Mole);
					break;
	            case 5:
					RndMineralLoc(Enums.MineralType.Earthworm); RndMineralLoc(Enums.MineralType.Earthworm);
					RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
					RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronBig);
					RndMineralLoc(Enums.MineralType.IronSmall); RndMineralLoc(Enums.MineralType.IronSmall);
					RndMineralLoc(Enums.MineralType.Sapphire); RndMineralLoc(Enums.MineralType.Sapphire);
					RndMineralLoc(Enums.MineralType.Ruby); RndMineralLoc(Enums.MineralType.Ruby);
					RndMineralLoc(Enums.MineralType.Mole);
					RndMineralLoc(Enums.MineralType.MoleWithDiamond);
					break;
				default:
					RndMineralLoc(Enums.MineralType.Earthworm); RndMineralLoc(Enums.MineralType.Earthworm); RndMineralLoc(Enums.MineralType.Earthworm);
					RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall); RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig); RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall); RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle); RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig); RndMineralLoc(Enums.MineralType.GoldBig);
					RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronBig); RndMineralLoc(Enums.MineralType.IronBig);
					RndMineralLoc(Enums.MineralType.IronSmall); RndMineralLoc(Enums.MineralType.IronSmall); RndMineralLoc(Enums.MineralType.IronSmall);
					RndMineralLoc(Enums.MineralType.Sapphire); RndMineralLoc(Enums.MineralType.Sapphire); RndMineralLoc(Enums.MineralType.Sapphire);
					RndMineralLoc(Enums.MineralType.Ruby); RndMineralLoc(Enums.MineralType.Ruby); RndMineralLoc(Enums.MineralType.Ruby);
					RndMineralLoc(Enums.MineralType.Mole); RndMineralLoc(Enums.MineralType.Mole); RndMineralLoc(Enums.MineralType.Mole);
					RndMineralLoc(Enums.MineralType.MoleWithDiamond); RndMineralLoc(Enums.MineralType.MoleWithDiamond);
					break;
				}
			}
			
			/**
			 * Places up to MaxCountPerType each of small and big stone and the three gold sizes;
			 * IsFull stops any type at the cap.
			 */
			public static void InitChallengeLevel() {
				for (int i = 0; i < Constant.Game.MaxCountPerType; i++) {
					RndMineralLoc(Enums.MineralType.StoneSmall);
					RndMineralLoc(Enums.MineralType.StoneBig);
					RndMineralLoc(Enums.MineralType.GoldSmall);
					RndMineralLoc(Enums.MineralType.GoldMiddle);
					RndMineralLoc(Enums.MineralType.GoldBig);
				}
			}
			
			/**
			 * Seconds added per caught type: big gold 4, sapphire 6, diamond mole 7; types with no
			 * case, such as small stone, add nothing.
			 */
			public static void TimePlus(int id) {
				switch (id)
				{
					case Enums.MineralType.StoneBig:
						TotalTime += 1;
						break;
					case Enums.MineralType.IronBig:
						TotalTime += 1;
						break;
					case Enums.MineralType.GoldSmall:
						TotalTime += 2;
						break;
					case Enums.MineralType.GoldMiddle:
						TotalTime += 3;
						break;
					case Enums.MineralType.GoldBig:
						TotalTime += 4;
						break;
					case Enums.MineralType.Sapphire:
						TotalTime += 6;
						break;
					case Enums.MineralType.Ruby:
						TotalTime += 5;
						break;
					case Enums.MineralType.MoleWithDiamond:
						TotalTime += 7;
						break;
					default:
						break;
				}
			}
			
			/**
			 * Returns a caught block's slot to the row its y falls in: from ChallengeDownScale.y
			 * up to ChallengeMiddleScale.y goes to the down list, from there up to
			 * ChallengeUpScale.y to the middle list, anything else to the up list.
			 */
			public static void Reloc(Vector2 loc) {
				if (loc.y >= Loc.Game.ChallengeDownScale.y && loc.y < Loc.Game.ChallengeMiddleScale.y)
					ChallengeDownFree.add(loc.cpy());
				else if (loc.y >= Loc.Game.ChallengeMiddleScale.y && loc.y < Loc.Game.ChallengeUpScale.y)
					ChallengeMiddleFree.add(loc.cpy());
				else
					ChallengeUpFree.add(loc.cpy());
			}
			
			/**
			 * Counts the type in all four lists and reports whether any count has reached
			 * MaxCountPerType; AddMine puts each type in one list only, so the other counts stay
			 * 0.
			 */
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
				return a >= Constant.Game.MaxCountPerType || b >= Constant.Game.MaxCountPerType || c >= Constant.Game.MaxCountPerType || d >= Constant.Game.MaxCountPerType;
			}
			
			/**
			 * Counts blocks in Minerals whose type number is above Mole's; fewer than
			 * MaxCountPerType starts a new wave and raises WaveCount as a side effect.
			 */
			public static boolean IsWavePlus() {
				int a = 0;
				for (int i = 0; i < Minerals.size; i++) {
					if (Minerals.get(i).Type > Enums.MineralType.Mole) a++;
				}
				if (a < Constant.Game.MaxCountPerType) {
					WaveCount++;
					return true;
				}
				return false;
			}
			
			/**
			 * Builds a new Array holding the same Vector2 references in reverse order, so taking
			 * slots from the copy leaves the Loc lists intact.
			 */
			public static <T> Array<T> CloneArray(Array<T> old) {
				Array<T> _new = new Array<T>();
				for (int i = old.size - 1; i >= 0; i--) {
					_new.add(old.get(i));
				}
				return _new;
			}
			
			/**
			 * Fills the free-slot lists, sets the challenge item buttons and resets the wave count
			 * and item stocks; it must run before any placement.
			 */
			public static void InitChallenge() {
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
	            // Each challenge starts with the default stock of bombs, boosts and pierce claws.
	            ChallengeBombCount = Constant.Game.DefaultBoomCount;
	            ChallengeQuicklyCount = Constant.Game.DefaultQuicklyCount;
	            ChallengePierceClawCount = Constant.Game.DefaultPierceClawCount;
	            Constant.Game.InitObjectMap();
			}
			
			/**
			 * Type 0 is ignored, as is a type already at the cap; MineralChanceTable's x, y and z
			 * hold the up, middle and down weights for the row pick.
			 */
			public static void RndMineralLoc(int mineralid) {
				if (mineralid == 0 || IsFull(mineralid))
					return;
				AddMineral(mineralid, ChallengeUpFree, ChallengeMiddleFree, ChallengeDownFree, (int)Constant.Game.MineralChanceTable.get(mineralid).x, (int)Constant.Game.MineralChanceTable.get(mineralid).y, (int)Constant.Game.MineralChanceTable.get(mineralid).z);
			}
			
			// Picks a row at random, weighted by the given chances
			public static void AddMineral(int mineralid, Array<Vector2> up, Array<Vector2> middle, Array<Vector2> down, int upchance, int middlechance, int downchance) {
				int cup = upchance;
				int cmiddle = cup + middlechance;
				int cdownchance = cmiddle + downchance;
				// Weighted row pick over 0..total-1. For chances 30/50/20: cup=30, cmiddle=80,
				// nextInt(100) gives 0..99, so 0..29 picks up (30 values), 30..79 middle (50) and
				// 80..99 down (20). A row with zero chance is never picked.
				int rnd = Utils.Rnd.nextInt(cdownchance);
				if (rnd < cup)
					AddMineralInRow(mineralid, up);
				else if (rnd < cmiddle)
					AddMineralInRow(mineralid, middle);
				else
					AddMineralInRow(mineralid, down);
			}

			public static void AddMineralInRow(int id, Array<Vector2> v2) {
				// A row with no free slot places nothing.
				if (v2 == null || v2.size == 0)
					return;
				int slotIndex = Utils.Rnd.nextInt(v2.size);
				Vector2 rndloc = v2.get(slotIndex);
				AddMine(id, (int)rndloc.x, (int)rndloc.y);
				// Static blocks use up their slot; creatures leave it free because they move away
				// from it.
				if (id != Enums.MineralType.Earthworm && id != Enums.MineralType.Mole && id != Enums.MineralType.MoleWithDiamond)
					v2.removeIndex(slotIndex);
			}
			
			/**
			 * On timeout: records the high score, pays the score as coins, saves, resets the
			 * round, disables the bomb and boost buttons and shows the result.
			 */
			public static void ChanllengeGameOver() {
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
					FlowControl.ChangeStep(Flow.Step_Gaming_ChallengeOver);
				}
			}
			
			public static void ProcessingChallengeOverUIEvents(UIEventArgs e) {
				if (e.EventType == UIEventArgs.EventType_Click)
				{
					if (e.UIElementName == "btnchallengeoveryes")
					{
						Resource.Game.Release(Constant.Game.ChallengeBackgroundIndex);
						FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_ChooseMenu);
					}
					else if (e.UIElementName == "btnchallengeoverplayagain")
					{
						FlowControl.ChangeStep(Flow.Step_Gaming_Loading);
						// Play again keeps challenge mode set for the reload.
						IsChallenge = true;
					}
				}
			}
		}

    }

	/**
	 * Resets the per-round play state for the next Loading; item stocks, equipped items,
	 * TotalGold, LevelIndex and the saved star and score tables stay as they are.
	 */
	public static class GameOver {
		public static void Over() {
			Global.CollisionBack = 0;

			Game.IsDirection = true;
			Game.IsFire = false;
			Game.IsReturning = false;
			Game.IsFireEnd = false;
			Game.CanMove = true;
			Game.IsCollison = false;

			Game.IsUseBoom = false;
			Game.IsQuickly = false;

			Game.AniWorker.StopAll();

			// Car, worker and pivot go back to their Loc start positions together, keeping their
			// offsets.
			Game.MineCar.x = Loc.Game.MineCar.x;// 放置矿车位置
			Game.MineCar.y = Loc.Game.MineCar.y;

			Game.Worker.x = Loc.Game.Worker.x;// 放置小人位置
			Game.Worker.y = Loc.Game.Worker.y;

			Game.DirectionAngle.x = Loc.Game.DirectionAngle.x;// 设置初始倾角
			Game.DirectionAngle.y = Loc.Game.DirectionAngle.y;

			Game.LevelValue = 0;
			Game.CarIsLeft = false;
			Game.CarIsRight = false;

			// All four block lists are emptied; Loading or InitChallengeLevel fills them again.
			Game.Minerals.clear();
			Game.Earthworms.clear();
			Game.Moles.clear();
			Game.MoleWithDiamonds.clear();
			Game.HighScoreCount = 0;
			Game.ElapsedTime = 0;
			Game.QuickSpeed = 1.0f;
			Game.IsPause = false;
			Game.TotalTime = Constant.Game.TotalTime;
			// 15 is the resting length GetLineHeight returns when no shot is out.
			Game.height = 15f;

			// Stopped so the next round's timers count from zero.
			HighResTimer.Stop(Constant.Timer.GamePawMove);
			HighResTimer.Stop(Constant.Timer.Timer);
			HighResTimer.Stop(Constant.Timer.Quickly);
            Game.AniCarFlash.StopAll();
		}
	}

	/****************************************************************************************************************
	 * /* Logo 处理
	 * ***************************************************************************************************************
	 */
	public static class Logo {
		/**
		 * 显示Logo的时间 单位：毫秒
		 */
		public final static int LogoShowTime = 1000;

		/**
		 * 显示Logo
		 */
		public static void ShowLogo() {
			// Runs each frame; on the frame Utils.Wait reports LogoShowTime (1000 ms) has passed,
			// it frees the logo, picks a new tip and moves to title loading.
			if (Utils.Wait(LogoShowTime) == true) {
				Resource.Logo.Release();
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_Loading);
			}
		}
	}

    /**
     * 游戏中商店通用的功能
     */
	public static class Public {
		/**
		 * 获得商品价格
		 * 
		 * @param index
		 * @return
		 */
		public static int GetItemPrice(int index) {
			// Prices by shop index; 0, 4 and 5 share 15000, and any index without a case costs 0.
			switch (index) {
			case 1:
				return 80000;
			case 2:
				return 50000;
			case 3:
				return 200000;
			case 6:
				return 100000;
			case 0:
			case 4:
			case 5:
				return 15000;
			case 7:
				return 25000;
			default:
				return 0;
			}
		}

		/**
		 * 获得商品使用时间
		 * 
		 * @param index
		 * @return
		 */
		public static int GetItemDuration(int index) {
			// Returns 10 for index 4, 12 for 5, 0 for 0 and 7, and −1 for every other index.
			switch (index) {
			case 4:
				return 10;
			case 5:
				return 12;
			case 0:
			case 7:
				return 0;
			default:
				return -1;
			}
		}
	}
	/**
	 * 主菜单、计划、选择界面元素
	 */
	public static class Title {
		/**
		 * 目前选择第几个页面
		 */
		public static int StageNum = 0;

		/**
		 * 当前游戏第几页帮助
		 */
		public static int HelpPageNum = 0;

		/**
		 * 当前剧情画面索引
		 */
		public static int PlotIndex = 0;
		/**
		 * true= 对话框等待中，false=画面滚动中
		 */
		public static boolean PlotWaiting = true;
		/**
		 * 背景图向左滚动的距离，从0到1，0是显示背景图的左边部分，1的话是右边部分
		 */
		public static float PlotScrollPercentage = 0f;
		
		/**
		 * 商店当前选择物品 
		 */
		public static int ShopSelectedItem = Constant.Global.ItemID.Quickly;

		/**
		 * 当前选择的充值项
		 */
		public static int ChargeSelectedItem = 0;
		/**
		 * 充值是否成功 
		 */
		public static boolean ChargeSuccessful = true;

		/**
		 * 显示挑战模式的介绍
		 */
		public static void ShowChallengeInst() {

			// After ChallengeInstTime the instructions give way to a challenge round.
			if (Utils.Wait(Constant.Title.ChallengeInstTime))// 静止时间
			{
				Game.IsChallenge = true;
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);
			}

		}

		/**
		 * 播放计划动画
		 */
		public static void Plotting() {
			// The story alternates between waiting on a page and scrolling to the next; reaching
			// PlotCount pages starts level 0.
			if (PlotWaiting == true) {
				// 有对话框的时期，等待动画
				PlotWait();
			} else {
				// 动画运行中，画面渐渐移动
				PlotScroll();
			}

			if (PlotIndex >= Constant.Title.PlotCount) {
				Game.LevelIndex = 0;
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);
			}
		}

		/**
		 * 等待动画显示对话框
		 */
		public static void PlotWait() {

			// Pages 0 and 1 wait their time and then start scrolling; page 2 sets PlotIndex to 3
			// itself once its wait ends; any other index starts scrolling at once.
			switch (PlotIndex) {
			case 0:
				if (!Utils.Wait(Constant.Title.PlotStartWaitTime))
					return;
				break;
			case 1:
				if (!Utils.Wait(Constant.Title.PlotMiddleWaitTime))
					return;
				break;
			case 2:
				if (Utils.Wait(Constant.Title.PlotEndWaitTime)) {
					PlotIndex = 3;
				} else {
					return;
				}
				break;
			}

			PlotWaiting = false;
		}

		/**
		 * 画面滚动以便下一个动画
		 */
		public static void PlotScroll() {
			// (屏幕左上角的X轴位置)增加2.6667像素，除以屏幕宽度得到比例
			PlotScrollPercentage += Constant.Title.PlotScrollingSpeed / Constant.Global.ScreenSize.x;
			// With a screen 800 pixels wide, each frame adds 2.6667 / 800 ≈ 0.0033, so a page
			// scrolls in about 300 frames before the next page's wait.
			if (PlotScrollPercentage >= 1.0f) {
				PlotScrollPercentage = 0.0f;
				PlotIndex++;
				PlotWaiting = true;
			}
		}

		/**
		 * 游戏画面loading
		 */
		public static void Loading() {
			// Frees the background of the mode just left, then loads the title and starts the
			// music.
			if (Utils.WaitForRefresh() == true) {
				if (Game.IsChallenge == true) {
					Resource.Game.Release(Constant.Game.ChallengeBackgroundIndex);
				} else {
					Resource.Game.Release(StageNum);
				}
				Resource.Title.Load();
				AudioLibrary.PlayMusic("bgm.mp3");
				FlowControl.ChangeStep(Flow.Step_Title_MainMenu);
			}
		}

		/**
		 * 游戏主菜单
		 */
		public static void ProcessingMainMenuUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnstart") {
					// The first start saves that data exists and goes through the tutorial; later
					// starts go straight to the choose menu.
					if (Global.HasSavedData == false) {
						Global.HasSavedData = true;
						Data.Save();
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(Flow.Phase_Tutorial, Flow.Step_Tutorial_Loading);
					} else
						FlowControl
								.ChangeStep(Flow.Step_Title_ChooseMenu);
				} else if (e.UIElementName == "btnshop") {
					ChangeShopUIState();
					Global.MallReturnToLevelSelect = false;
					FlowControl.ChangeStep(Flow.Step_Title_ShopMenu);
				} else if (e.UIElementName == "btnhelp") {
					ShowHelpPage();
					FlowControl.ChangeStep(Flow.Step_Title_HelpMenu);
				} else if (e.UIElementName == "btnexit") {
					// 退出游戏
					Constant.isClose = true;
				}else if(e.UIElementName == "btnloginfb"){
					// 显示登陆框
					Constant.isLoginGuest = false;
					// The login and logout buttons only set Constant flags; nothing in this method
					// acts on them.
					Constant.isCallingLogin = true;
				} else if(e.UIElementName == "btnloginguest"){
					Constant.isLoginGuest = true;
					Constant.isCallingLogin = true;
				} else if(e.UIElementName == "btnlogout"){
					// 注销
					Constant.isCallingLogout = true;
				}

			}
		}

		public static void SetTitleShow() {
			// Shows the start, help and shop buttons and hides the login, logout and extra
			// buttons.
			UI.Title.MainMenuUI.Get("btnstart").Visible = true;
			UI.Title.MainMenuUI.Get("btnhelp").Visible = true;
			UI.Title.MainMenuUI.Get("btnshop").Visible = true;
			UI.Title.MainMenuUI.Get("btnloginfb").Visible = false;
			UI.Title.MainMenuUI.Get("btnloginguest").Visible = false;
			UI.Title.MainMenuUI.Get("btnlogout").Visible = false;
			UI.Title.MainMenuUI.Get("btnfreecash").Visible = false;
			UI.Title.MainMenuUI.Get("btnjoyplus").Visible = false;
		}
		public static void GetBackKey() {
			// Key code 4 ends the process at once with System.exit.
			if (KeyPress.isKeyPressed(4)) {
				System.exit(0);
			}
		}
		/**
		 * 选择难度界面控制星状态
		 */
		public static void ChangeStarState(int levelIndex) {
			// 获得页数
			if (levelIndex < 0 || levelIndex >= 30)
				return;
			// Page and slot of the level; the guard above stops indexes outside 0..29 from
			// reaching the star tables.
			int stageNum = levelIndex / Constant.Title.LevelPerStage;
			int indexInStage = levelIndex % Constant.Title.LevelPerStage;
			for (int i = 0; i < Constant.Title.StarCount; i++) {
				// Star i is shown when i is below the saved count: 2 saved stars show stars 0 and
				// 1.
				if (i < Global.LevelStarCount[levelIndex]) {
					UI.Title.Stages.get(stageNum).Get(
							UI.Title.GetStarName(stageNum, indexInStage, i)).Visible = true;
				} else {
					UI.Title.Stages.get(stageNum).Get(
							UI.Title.GetStarName(stageNum, indexInStage, i)).Visible = false;
				}
			}
		}

		/**
		 * 修改商店按钮状态
		 */
		public static void ChangeShopUIState() {
			boolean isEnable = false;
			// The Buy button state is worked out from the selected item's price, its type and what
			// the player holds.
			int cost = Public.GetItemPrice(ShopSelectedItem);
			int count = 0;
			boolean isSingle = false;
			boolean isOwnd = false;
			switch (ShopSelectedItem) {
			case Constant.Global.ItemID.GoldFinger:// 金手指
				isSingle = true;
				isOwnd = Game.GoldFingerEquipped;
				break;
			case Constant.Global.ItemID.Lucky:// 幸运草
				isSingle = true;
				isOwnd = Game.LuckyEquipped;
				break;
			case Constant.Global.ItemID.Radar:// 铁雷达
				isSingle = true;
				isOwnd = Game.RadarEquipped;
				break;

			case Constant.Global.ItemID.Boom:// 炸药数量
				count = Game.BoomCount;
				break;
			case Constant.Global.ItemID.Quickly:// 速钩数量
				count = Game.QuicklyCount;
				break;
			case Constant.Global.ItemID.PierceClaw:// 穿透钩数量
				count = Game.PierceClawCount;
				break;
			case Constant.Global.ItemID.Watch:// 表数量
				count = Game.WatchCount;
				break;
			}

			if (isSingle) {
				// A one-off item is buyable only when not owned and affordable.
				if (!isOwnd && cost <= Game.TotalGold) {
					isEnable = true;
				}
			} else {
				// A stackable item is buyable when affordable and below ItemCountMax: at the cap
				// the button is disabled even with coins to spare.
				if (cost <= Game.TotalGold && count < Constant.Game.ItemCountMax) {
					isEnable = true;
				}
			}
			UI.Title.ShopMenuUI.Get("btnBuy").Enabled = isEnable;
		}

		/**
		 * True only for a one-off item that is owned; stackable items give false.
		 */
		public static boolean IsCurrentItemEquipped() {
			boolean result = false;
			switch (ShopSelectedItem) {
			case Constant.Global.ItemID.GoldFinger:// 金手指
				result = Game.GoldFingerEquipped;
				break;
			case Constant.Global.ItemID.Lucky:// 幸运草
				result = Game.LuckyEquipped;
				break;
			case Constant.Global.ItemID.Radar:// 铁雷达
				result = Game.RadarEquipped;
				break;
			}
			return result;
		}

		/**
		 * The four stackable items give false, every other index true.
		 */
		public static boolean IsCurrentItemEquippable() {
			switch (ShopSelectedItem) {
			case Constant.Global.ItemID.Boom:// 炸药数量
			case Constant.Global.ItemID.Quickly:// 速钩数量
			case Constant.Global.ItemID.PierceClaw:// 穿透钩数量
			case Constant.Global.ItemID.Watch:// 表数量
				return false;
			default:
				return true;
			}
		}

		/**
		 * Stock of the selected stackable item, 0 for any other selection.
		 */
		public static int GetCurrentItemAmount() {
			switch (ShopSelectedItem) {
			case Constant.Global.ItemID.Boom:// 炸药数量
				return Game.BoomCount;
			case Constant.Global.ItemID.Quickly:// 速钩数量
				return Game.QuicklyCount;
			case Constant.Global.ItemID.PierceClaw:// 穿透钩数量
				return Game.PierceClawCount;
			case Constant.Global.ItemID.Watch:// 表数量
				return Game.WatchCount;
			}
			return 0;
		}

		/**
		 * 道具包界面事件
		 */
		public static void ProcessingItemPackUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnBack") {
					FlowControl.ChangeStep(Flow.Step_Title_ShopMenu);
				} else if (e.UIElementName == "btnBuy") {
					// Takes the pack price and adds the pack amount to bombs, boosts and watches,
					// not pierce claws; whether the Buy button was enabled was settled by
					// ChangeItemPackUIState.
					Game.TotalGold -= Constant.Global.ItemPackPrice;
					Game.BoomCount += Constant.Global.ItemPackItemAmount;
					Game.QuicklyCount += Constant.Global.ItemPackItemAmount;
					Game.WatchCount += Constant.Global.ItemPackItemAmount;
					ChangeShopUIState();
					FlowControl.ChangeStep(Flow.Step_Title_ShopMenu);
				}
			}
		}

		/**
		 * 商店界面事件
		 */
		public static void ProcessingShopMenuUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnBack") {
					// Leaving the shop saves, then returns to the screen it was opened from.
					Data.Save();
					if (Global.MallReturnToLevelSelect) {
						FlowControl
								.ChangeStep(Flow.Step_Title_ChooseLevel);
					} else {
						FlowControl.ChangeStep(Flow.Step_Title_MainMenu);
					}
				} else if (e.UIElementName.startsWith("btnItem_")) {
					// Selects the item named by the button: btnItem_3 selects 3.
					int index = Integer.parseInt(e.UIElementName
							.substring("btnItem_".length()));
					// 选中物品
					ShopSelectedItem = index;
					ChangeShopUIState();
	               
				} else if (e.UIElementName == "btnBuy") {
					BuyItem();
				} else if (e.UIElementName == "btnItemPack") {
					ChangeItemPackUIState();
					FlowControl.ChangeStep(Flow.Step_Title_ItemPack);

				} else if (e.UIElementName == "btnCharge") {
					// Top-up opens only when Config.isRecharge is set.
					if(Config.isRecharge) {
						Constant.isYouMiAD = true;
						FlowControl.ChangeStep(Flow.Step_Title_Charge);
					}
				}
			}
		}
		
		/**
		 * 修改道具包按钮状态
		 */
		public static void ChangeItemPackUIState() {
			boolean isEnable = false;
			int cost = Constant.Global.ItemPackPrice;
			// Enabled when affordable and no stock would pass the cap: with a cap of 10 and a pack
			// of 3, each stock must be 7 or less.
			if (Game.TotalGold >= cost && Game.BoomCount <= Constant.Game.ItemCountMax - Constant.Global.ItemPackItemAmount && Game.QuicklyCount <= Constant.Game.ItemCountMax - Constant.Global.ItemPackItemAmount
					&& Game.WatchCount <= Constant.Game.ItemCountMax - Constant.Global.ItemPackItemAmount) {
					isEnable = true;
			}
			UI.Title.ItemPackUI.Get("btnBuy").Enabled = isEnable;
		}
		
		/**
		 * 充值
		 */
		public static void ProcessingChargeUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnBack") {
					Data.Save();
					FlowControl.ChangeStep(Flow.Step_Title_ShopMenu);
				} else if (e.UIElementName.startsWith("btnSel_")) {
					// The number after the underscore selects the top-up: btnSel_2 selects 2.
					ChargeSelectedItem = Integer.parseInt(e.UIElementName.substring(e.UIElementName.indexOf('_') + 1));
					System.out.println("ChargeSelectedItem="+ChargeSelectedItem);
					Charge();
				}
			}
		}
		/**
		 * 充值结果提示界面事件
		 */
		public static void ProcessingChargeInfoUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnOK") {
					FlowControl.ChangeStep(Flow.Step_Title_Charge);
					ChangeShopUIState();
				}
			}
		}

        /**
         * 充值
         */
        public static void Charge() {
        	// Asks the platform to pay for the selected top-up; the listener may be called later.
        	PlatForm.platform.socoPay(ChargeSelectedItem, new SocoPaymentListener(){
				@Override
				public void payNotify(boolean bResult, String itemId) {
					// Only success adds coins, saves and shows the result; a failed payment leaves
					// the screen as it is.
					if(bResult) {
						// The amount comes from ChargeSelectedItem as it is when the payment
						// completes.
						Game.TotalGold += Constant.Global.ChargeGoldAmounts[ChargeSelectedItem];
						Data.Save();
						FlowControl.ChangeStep(Flow.Step_Title_ChargeInfo);
					}
					
				}
        	});
        	
        }
        
        
		public static void BuyItem() {
			// The price is taken first and the item granted after; the check was done by
			// ChangeShopUIState when it enabled Buy.
			Game.TotalGold -= Public.GetItemPrice(ShopSelectedItem);

			switch (ShopSelectedItem) {
			case Constant.Global.ItemID.GoldFinger:// 金手指
				Game.GoldFingerEquipped = true;
				break;
			case Constant.Global.ItemID.Lucky:// 幸运草
				Game.LuckyEquipped = true;
				break;
			case Constant.Global.ItemID.Radar:// 铁雷达
				Game.RadarEquipped = true;
				break;
			case Constant.Global.ItemID.Boom:// 炸药数量
				Game.BoomCount++;
				break;
			case Constant.Global.ItemID.Quickly:// 速钩数量
				Game.QuicklyCount++;
				break;
			case Constant.Global.ItemID.PierceClaw:// 穿透钩数量
				Game.PierceClawCount++;
				break;
			case Constant.Global.ItemID.Watch:// 表数量
				Game.WatchCount++;
				break;
			}
			// Refreshes Buy, since the coins, stock or ownership just changed.
			ChangeShopUIState();
		}

		/**
		 * 选择界面事件
		 */
		public static void ProcessingChooseUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnchuangguan") {
					Game.IsChallenge = false;
					FlowControl.ChangeStep(Flow.Step_Title_ChooseLevel);
				} else if (e.UIElementName == "btnchallenge") {
					// The first challenge shows the instructions and records that it was seen,
					// then later ones start directly.
					if (Global.ChallengePlayed == false) {
						FlowControl.ChangeStep(Flow.Step_Title_ChallengeInst);
						Global.ChallengePlayed = true;
						Data.Save();
					} else {
						Game.IsChallenge = true;
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);
					}
				} else if (e.UIElementName == "btnbackmain") {
					FlowControl.ChangeStep(Flow.Step_Title_MainMenu);
				} else if (e.UIElementName == "btnmusicon") {
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = false;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = false;
					AudioLibrary.GetMusic("bgm.mp3",true).setVolume(0);

				} else if (e.UIElementName == "btnmusicoff") {
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = true;
					AudioLibrary.GetMusic("bgm.mp3",true).setVolume(1);
				
				} else if (e.UIElementName == "btnsongon") {
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = false;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = false;
					
					AudioLibrary.IsSoundDisabled = true;
					
				} else if (e.UIElementName == "btnsongoff") {
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = true;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = true;
					
					AudioLibrary.IsSoundDisabled = false;
				} else if (e.UIElementName == "btnshare") {
					PlatForm.platform.share();
				}
			}
		}

		/**
		 * 切换下一页
		 */
		public static void ProcessingChangePageUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "next") {
					// Page stays within 0..4.
					StageNum++;
					if (StageNum > 4) {
						StageNum = 4;
					}

				} else if (e.UIElementName == "previous") {
					StageNum--;
					if (StageNum < 0) {
						StageNum = 0;
					}
				} else if (e.UIElementName.startsWith("btnlevel_")) {
					int levelId = UI.Title.GetLevelIndexFromName(e.UIElementName);
					// Level 0 plays the story first; other levels load directly.
					if (levelId == 0) {
						// 第一关显示计划动画
						PlotIndex = 0;
						PlotScrollPercentage = 0f;
						PlotWaiting = true;
						FlowControl.ChangeStep(Flow.Step_Title_Plot);
					} else {
						Game.LevelIndex = levelId;
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);
					}
				} else if (e.UIElementName == "btnLevelback") {
					FlowControl.ChangeStep(Flow.Step_Title_ChooseMenu);
				}
			}
		}

		public static void ProcessingPlotUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnSkip") {
					Game.LevelIndex = 0;
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(Flow.Phase_Gaming, Flow.Step_Gaming_Loading);

				}
			}
		}

		/**
		 * 游戏帮助切换下一页功能
		 */
		public static void ProcessingHelpMainUIEvents(UIEventArgs e) {
			if (e.EventType == UIEventArgs.EventType_Click) {
				if (e.UIElementName == "btnhelpnext") {
					// Help pages move by one; ShowPageButton then hides Next on page 6 and Prev on
					// page 0.
					HelpPageNum++;
					ShowPageButton();
					ShowHelpPage();
				} else if (e.UIElementName == "btnhelpprev") {
					HelpPageNum--;
					ShowPageButton();
					ShowHelpPage();
				} else if (e.UIElementName == "btnhelpyes") {
					FlowControl.ChangeStep(Flow.Step_Title_MainMenu);
				} else if (e.UIElementName == "btnTutorial") {
					// Opening the tutorial also records that saved data exists, like a first
					// start.
					if (Global.HasSavedData == false) {
						Global.HasSavedData = true;
						Data.Save();
					}
					Resource.Title.Release();
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(Flow.Phase_Tutorial, Flow.Step_Tutorial_Loading);
				}
			}
		}

		/**
		 * 显示目前第几页的图
		 */
		public static void ShowPageButton() {
			// Next is hidden from page 6 on and Prev on page 0.
			if (HelpPageNum < 6) {
				UI.Title.HelpMenuUI.Get("btnhelpnext").Visible = true;
			} else {
				UI.Title.HelpMenuUI.Get("btnhelpnext").Visible = false;
			}
			if (HelpPageNum > 0) {
				UI.Title.HelpMenuUI.Get("btnhelpprev").Visible = true;
			} else {
				UI.Title.HelpMenuUI.Get("btnhelpprev").Visible = false;
			}
		}

		/**
		 * 显示帮助图
		 */
		public static void ShowHelpPage() {
			// Only the current help image is visible.
			for (int i = 0; i < Constant.Title.HelpCount; i++) {
				if (i == HelpPageNum) {
					UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(i)).Visible = true;
				} else
					UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(i)).Visible = false;
			}
		}
		
		/**
		 * 取得各关最高分总和
		 */
		public  static int GetHighTotalScore() {
			// Sums the best score of every level.
			int totalCount = 0;
			for (int i = 0; i < Global.LevelHighScore.length; i++) {
				totalCount += Global.LevelHighScore[i];
			}
			
			return totalCount;
		}
	}

	/****************************************************************************************************************
	 * /* 教程界面元素
	 * ***************************************************************************************************************
	 */
	public static class Tutorial {
		/**
		 * Tutorial item stocks; InitValues sets each to 1, so every item button works once.
		 */
		public static int BombCount = 0;
		/**
		 * 速钩数
		 */
		public static int QuicklyCount = 0;
		/**
		 * 穿透钩数
		 */
		public static int PierceClawCount = 0;
		/**
		 * 表数
		 */
		public static int WatchCount = 0;
		/**
		 * 正在摆放摇摆绳索
		 */
		public static boolean IsDirection = true;
		/**
		 * 是否递减绳索角度
		 */
		public static boolean IsDecreasing = false;

		// CurrentDirectionAngle is current angle of the direction paw.
		// It will increase from 200 degree to 340 degree.
		public static float CurrentDirectionAngle = 200;
		/**
		 * 抛出状态中
		 */
		public static boolean IsReturning = false;
		/**
		 * 抛出结束状态
		 */
		public static boolean IsFireEnd = false;
        /**
         * The tutorial keeps its own copy of the play state, shaped like Game's, so a tutorial
         * never touches a saved round.
         */
        public static boolean IsFire = false;                                      //是否点击发射
        public static boolean IsCollison = false;                                  //钩子是否碰撞
		public static float LineHeight = 600;

		// Only can command paw move while CanMove is true.
		public static boolean CanMove = true;
		public static Array<Block> Minerals = new Array<Block>();

	    // Timer is the countdown timer.
	    public static float Timer = 0;
		public static int CollisonValue = 0;  //碰撞到的结果
        public static AnimationManager AniMineCar = null;                          //矿车
        public static AnimationManager AniWorker = null;                           //抓钩人
		public static AnimationManager AniWorkerFireAfter = null;
        public static AnimationManager AniMinerals = null;                         //矿石
		public static AnimationManager AniBoom = null;
		public static AnimationManager AniGet = null;
		public static AnimationManager AniCarFlash = null;
        public static AnimationManager AniTutorial = null;                         //教学动画
		public static AnimationManager AniIconFlash = null;
		public static AnimationManager AniClawOn = null;
		public static AnimationManager AniWatchOn = null;
        public static float QuickSpeed = 1.0f;                              //快速挖矿道具加成
		public static boolean IsQuickly = false;
		public static boolean IsPierceClaw = false;
		public static boolean IsBoom = false;
		public static boolean IsBoomOver = false;
		public static int GoldBigID = 0; //大金子
		public static int GoldSmallID = 0; // 小金子
		public static int GoldMiddleID = 0; // 中金子
		public static int IronSmallID = 0; //小铁
		public static int IronBigID = 0; //大铁
		public static int StoneBigID = 0; // 大石头
		public static int StoneSmallID = 0; // 小石头
		public static int RandomTreasureID = 0; //宝箱
		public static int SapphireID = 0; //蓝宝石
		public static int RubyID = 0; //红宝石
		public static boolean IsEnd = false; //是否完成爆炸动作
		public static boolean IsUseBoom = false; //是否需要书写炸弹计数
		public static float QuicklyPercent = 0;
		public static float PierceClawPercent = 0;
		public static float ElapsedTime = 0;
		public static int ElapsedTimeTimer = 0;
		public static Vector2 FireLoc = new Vector2();
		public static float height = 0;
		public static long LineFrameId = -1; //线长上次前进时的帧
		public static Vector2 PawLoc = new Vector2(); //钩子在发射后的继续移动的位置
		public static float BackSpeed = 230.0F; //后退的速度
		public static boolean CarIsLeft = false;
		public static boolean CarIsRight = false;
		public static int touchpiontX = 0;
		public static int touchpiontY = 0;
		public static Vector2 PawFireLoc = new Vector2(); //钩子在发射时候的坐标

		/**
		 * Round length used by the tutorial; the watch step and the pierce-claw end set it
		 * directly.
		 */
		public static float TotalTime = Constant.Game.TotalTime;

		public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);
		public static Vector2 Worker = new Vector2(Loc.Game.Worker); //工人位置

		public static int LevelValue = 0;   //关卡获得分数
		public static int MineralValue = 0;  //获得矿石分数

		public static boolean IsLocked = false;
		public static float OriginalLineHeight_S190 = 0;   //画碰撞矿石用到的高度
		public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

		/**
		 * Advances the steps that wait on time or need button changes: S010 shows the tap prompt
		 * and moves to S030 after WaitingTime_S010, S080 moves to S090 after WaitingTime_S080, and
		 * S300 swaps Skip for Exit and Again. All other steps are advanced by MoveCar, MovePaw,
		 * FireInTheHole, GetLineHeight, PawCollision, GetWorkerAniFireAfter and the item buttons.
		 */
		public static void TutorialFlowControl()
		{
			Integer currentStep = FlowControl.GetCurrentStep();

			if(currentStep != null)
			{
				switch(currentStep)
				{
					case Flow.Step_Tutorial_S010_PawSwingShow:
					{
						// 等待3秒后弹出示意图，提示玩家点击屏幕发射钩子。

						if(Utils.Wait(Constant.Tutorial.WaitingTime_S010))
						{
							FlowControl.ChangeStep(Flow.Step_Tutorial_S030_CarMoveClick);

							AniTutorial.Start(10001);
							Animation anim = AniTutorial.Get(10005);
							anim.Location = Loc.Tutorial.FingerClick1.cpy();
							AniTutorial.Start(10005);
						}

						break;
					}
					case Flow.Step_Tutorial_S080_PawLaunchForSmallGoldScore:
					{
						if(Utils.Wait(Constant.Tutorial.WaitingTime_S080))
						{
							FlowControl.ChangeStep(Flow.Step_Tutorial_S090_PawSwingForSapphireSwing);
						}

						break;
					}
					case Flow.Step_Tutorial_S300_TutorialOver:
					{
						UI.Tutorial.GamingUI.Get("btnSkip").Visible = false;
						UI.Tutorial.GamingUI.Get("btnExit").Visible = true;
						UI.Tutorial.GamingUI.Get("btnAgain").Visible = true;

						break;
					}
				}
			}
		}

		/**
		 * Frees the title, loads tutorial resources, sets up the lesson and starts at step S010.
		 */
		public static void Loading()
		{
			if(Utils.WaitForRefresh())
			{
				Resource.Title.Release();
				Resource.Tutorial.Load();

				InitValues();

				SetMineCarAniX();

				FlowControl.ChangeStep(Flow.Step_Tutorial_S010_PawSwingShow);
			}
		}

		/**
		 * Puts every tutorial field back to its start value, places the four lesson blocks and
		 * resets the buttons; the animation managers must already exist, since AddMine and the
		 * Set*AniX calls use them.
		 */
		public static void InitValues()
		{
			IsDirection = true;
			IsDecreasing = false;
			CurrentDirectionAngle = 200.0F;
			IsReturning = false;
			IsFireEnd = false;
			IsFire = false;
			IsCollison = false;
			LineHeight = 600.0F;
			CanMove = true;
			Minerals = new Array<Block>();
			TotalTime = Constant.Game.TotalTime;
			Timer = TotalTime;
			CollisonValue = 0;
			QuickSpeed = 1;
			IsQuickly = false;
			IsBoom = false;
			IsBoomOver = false;
			GoldBigID = 0; //大金子
			GoldSmallID = 0; // 小金子
			GoldMiddleID = 0; // 中金子
			IronSmallID = 0; //小铁
			IronBigID = 0; //大铁
			StoneBigID = 0; // 大石头
			StoneSmallID = 0; // 小石头
			RandomTreasureID = 0; //宝箱
			SapphireID = 0; //蓝宝石
			RubyID = 0; //红宝石
			IsEnd = false; //是否完成爆炸动作
			IsUseBoom = false; //是否需要书写炸弹计数
			QuicklyPercent = 0;
			IsPierceClaw = false;
			PierceClawPercent = 0;
			ElapsedTime = 0;
			ElapsedTimeTimer = 0;
			FireLoc = new Vector2();
			height = 0;
			PawLoc = new Vector2(); //钩子在发射后的继续移动的位置
			BackSpeed = 230.0F; //后退的速度
			CarIsLeft = false;
			CarIsRight = false;
			touchpiontX = 0;
			touchpiontY = 0;
			PawFireLoc = new Vector2();
			TotalTime = Constant.Game.TotalTime;
			MineCar = new Rectangle(Loc.Game.MineCar); //矿车位置
			Worker = new Vector2(Loc.Game.Worker); //工人位置
			LevelValue = 0;   //关卡获得分数
			MineralValue = 0;  //获得矿石分数
			IsLocked = false;
			OriginalLineHeight_S190 = 0;   //画碰撞矿石用到的高度
			DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

			// The four blocks are fixed, so every lesson plays the same way.
			AddMine(Enums.MineralType.GoldSmall, 740, 260);
			AddMine(Enums.MineralType.GoldBig, 250, 100);
			AddMine(Enums.MineralType.Sapphire, 450, 100);
			AddMine(Enums.MineralType.IronBig, 600, 90);

			MineCar = new Rectangle(Loc.Game.MineCar);
			Worker = Loc.Game.Worker.cpy();
			DirectionAngle = Loc.Game.DirectionAngle.cpy();
			SetMineCarAniX();
			SetWorkerAniX();

			LevelValue = 0;

			MineralValue = 0;
			BombCount = 1;
			QuicklyCount = 1;
			PierceClawCount = 1;
			WatchCount = 1;

			// Every item button starts enabled; each handler acts only on its own step.
			UI.Tutorial.GamingUI.Get("btnboom").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnquickly").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnWatch").Enabled = true;

			UI.Tutorial.GamingUI.Get("btnSkip").Visible = true;
			UI.Tutorial.GamingUI.Get("btnAgain").Visible = false;
			UI.Tutorial.GamingUI.Get("btnExit").Visible = false;
		}

		public static void InitAnimationManagers()
		{

			AniMineCar = new AnimationManager(GoldMinerGame.batch);
			AniMineCar.Add(50, AnimationLibrary.Get(50));
			AniMineCar.Add(60, AnimationLibrary.Get(60));

			AniWorker = new AnimationManager(GoldMinerGame.batch);
			AniWorker.Add(310, AnimationLibrary.Get(310));
			AniWorker.Add(315, AnimationLibrary.Get(315));

			AniWorkerFireAfter = new AnimationManager(GoldMinerGame.batch);
			AniWorkerFireAfter.Add(100, AnimationLibrary.Get(100));
			AniWorkerFireAfter.Add(250, AnimationLibrary.Get(250));
			AniWorkerFireAfter.Add(300, AnimationLibrary.Get(300));
			AniWorkerFireAfter.Add(230, AnimationLibrary.Get(230));
			AniWorkerFireAfter.Add(200, AnimationLibrary.Get(200));

			AniMinerals = new AnimationManager(GoldMinerGame.batch);

			AniBoom = new AnimationManager(GoldMinerGame.batch);
			AniBoom.Add(3000, AnimationLibrary.Get(3000));

			AniGet = new AnimationManager(GoldMinerGame.batch);
			AniGet.Add(4001, AnimationLibrary.Get(4001));
			AniGet.Add(4002, AnimationLibrary.Get(4002));
			AniGet.Add(4010, AnimationLibrary.Get(4010));
			AniGet.Add(4020, AnimationLibrary.Get(4020));
			AniGet.Add(4050, AnimationLibrary.Get(4050));
			AniGet.Add(4100, AnimationLibrary.Get(4100));
			AniGet.Add(4200, AnimationLibrary.Get(4200));
			AniGet.Add(4300, AnimationLibrary.Get(4300));
			AniGet.Add(4500, AnimationLibrary.Get(4500));
			AniGet.Add(4600, AnimationLibrary.Get(4600));
			AniGet.Add(4700, AnimationLibrary.Get(4700));

			AniCarFlash = new AnimationManager(GoldMinerGame.batch);
			AniCarFlash.Add(5000, AnimationLibrary.Get(5000));
			AniCarFlash.Add(9000, AnimationLibrary.Get(9000));

			//新手教学用的
			AniTutorial = new AnimationManager(GoldMinerGame.batch);
			// Tutorial prompts: 10001 and 10002 are started as MoveCar and MovePaw prompts, 10003
			// and 10004 as bomb and boost prompts, and 10005 is the finger moved to each target.
			AniTutorial.Add(10003, AnimationLibrary.Get(10003));
			AniTutorial.Add(10004, AnimationLibrary.Get(10004));
			AniTutorial.Add(10002, AnimationLibrary.Get(10002));
			AniTutorial.Add(10001, AnimationLibrary.Get(10001));
			AniTutorial.Add(10005, AnimationLibrary.Get(10005));

			AniIconFlash = new AnimationManager(GoldMinerGame.batch);
			AniIconFlash.Add(10000, AnimationLibrary.Get(10000));

			AniClawOn = new AnimationManager(GoldMinerGame.batch);
			AniClawOn.Add(11000, AnimationLibrary.Get(11000));

			AniWatchOn = new AnimationManager(GoldMinerGame.batch);
			AniWatchOn.Add(12000, AnimationLibrary.Get(12000));
		}

		/**
		 * Same order as Game.Play without creatures or a level end; PawCollision again runs before
		 * GetPawFireLoc.
		 */
		public static void Play()
		{
			ResTimer();
			MovePaw();
			MoveCar();
			FireInTheHole();
			PawCollision();
			GetPawFireLoc();
			BeQuick();
			UseBoom();
			PierceClawOn();
		}


		/**
		 * Empty, so the tutorial countdown never runs; Timer changes only where it is set
		 * directly.
		 */
		public static void ResTimer()
		{
		}

		/**
		 * Same geometry as Game.SetClawPos on the tutorial's fields.
		 */
		public static void SetClawPos(Vector2 loc)
		{
			float x, y;

			if(Tutorial.CurrentDirectionAngle > 270)
			{
				float angle = (float)((360 - CurrentDirectionAngle) / 180 * Math.PI);
				x = (float)(GetLineHeight() * Math.cos(angle));
				y = (float)(- GetLineHeight() * Math.sin(angle));
			}
			else
			{
				float angle = (float)((270 - CurrentDirectionAngle) / 180 * Math.PI);
				x = (float)(- GetLineHeight() * Math.sin(angle));
				y = (float)(- GetLineHeight() * Math.cos(angle));
			}

			loc.set(DirectionAngle.x + x - MineCar.width - Loc.Game.PawSize.x / 2, DirectionAngle.y + y - MineCar.height - Loc.Game.PawSize.y * 1.5f);
		}

		/**
		 * Each item button only acts on its lesson step; clicks at other steps are ignored.
		 */
		public static void ProcessingGamingUIEvents(UIEventArgs e)
		{
			if(e.EventType == UIEventArgs.EventType_Click)
			{
				if(e.UIElementName == "btnboom")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == Flow.Step_Tutorial_S200_TryUseBoom)
					{
						// A bomb is only spent on a line in flight, but the lesson moves on to
						// S210 either way.
						if (IsFire)
						{
							BombCount --;

							if(BombCount == 0)
							{
								UI.Tutorial.GamingUI.Get("btnboom").Enabled = false;
							}
							else { UI.Tutorial.GamingUI.Get("btnboom").Enabled = true; }

							IsBoom = true;
						}

						AniTutorial.Stop(10003);
						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(Flow.Step_Tutorial_S210_BoomUsed);
					}
				}
				else if(e.UIElementName == "btnquickly")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == Flow.Step_Tutorial_S150_TryUseQuickly)
					{
						// The boost doubles line speed until GetWorkerAniFireAfter ends it when
						// the big gold comes home.
						QuicklyCount --;

						if(QuicklyCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnquickly").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnquickly").Enabled = true; }

						IsQuickly = true;
						HighResTimer.Start(Constant.Timer.Quickly, true);
						AniCarFlash.StartAll();

						AniTutorial.Stop(10004);
						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(Flow.Step_Tutorial_S160_QuicklyUsed);
					}
				}
				else if(e.UIElementName == "btnPierceClaw")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == Flow.Step_Tutorial_S230_PawSwingForBigIronClick)
					{
						// The pierce claw also launches the line, because FireInTheHole does not
						// act at step S230; the icon flash started as a prompt is stopped again at
						// once.
						PierceClawCount --;

						if(PierceClawCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = true; }

							IsPierceClaw = true;
							HighResTimer.Start(Constant.Timer.PierceClaw, true);
							SetClawPos(AniClawOn.Get(11000).Location);
							AniClawOn.StartAll();
							AniIconFlash.StartAll();

							IsDirection = false;
							HighResTimer.Pause(Constant.Timer.GamePawMove);
							IsFire = true;
							IsReturning = false;
							CanMove = false;
							CarIsRight = false;
							CarIsLeft = false;

							AniMineCar.StopAll();
							AniIconFlash.StopAll();

						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(Flow.Step_Tutorial_S240_PawLaunchForGold);
					}
				}
				else if(e.UIElementName == "btnWatch")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == Flow.Step_Tutorial_S250_TryUseWatch)
					{
						WatchCount --;

						if(WatchCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnWatch").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnWatch").Enabled = true; }

						// Timer is set directly because the tutorial's ResTimer is empty.
						TotalTime += Constant.Game.WatchBonusTime;
						Timer = TotalTime;
						AniWatchOn.StartAll();
						AniIconFlash.StopAll();

						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(Flow.Step_Tutorial_S300_TutorialOver);
					}
				}
				else if(e.UIElementName == "btnSkip" || e.UIElementName == "btnExit")
				{
					// Skip and Exit leave the tutorial and reload the title.
					Resource.Tutorial.Release();
					HighResTimer.Stop(Constant.Timer.Timer);
					FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_Loading);
				}
				else if(e.UIElementName == "btnAgain")
				{
					// Managers are rebuilt first to drop the old block animations; InitValues then
					// places the blocks into them.
					InitAnimationManagers();
					InitValues();

					SetMineCarAniX();
					FlowControl.ChangeStep(Flow.Step_Tutorial_S010_PawSwingShow);
				}
			}
		}

		/**
		 * Like Game.BeQuick but with no bomb case: expiry always sets QuickSpeed back to 1.
		 */
		public static void BeQuick()
		{
			if (!IsQuickly) return;
			int elapsedTime = Utils.NanoToMilli(HighResTimer.GetElapsedTime(Constant.Timer.Quickly));

			if (elapsedTime >= Constant.Global.ItemDuration.Quickly)
			{
				IsQuickly = false;
				QuickSpeed = 1;

				HighResTimer.Stop(Constant.Timer.Quickly);
				AniCarFlash.StopAll();
			}
			else
			{
				QuickSpeed = 2;
				IsQuickly = true;
				QuicklyPercent = (float)elapsedTime / Constant.Global.ItemDuration.Quickly;
			}
		}

		/**
		 * Same as Game.PierceClawOn on the tutorial's fields.
		 */
		public static void PierceClawOn()
		{
			if (!IsPierceClaw) return;
			int elapsedTime = HighResTimer.GetElapsedTimeMilli(Constant.Timer.PierceClaw);

			if (elapsedTime >= Constant.Global.ItemDuration.PierceClaw)
			{
				IsPierceClaw = false;
				HighResTimer.Stop(Constant.Timer.PierceClaw);
				AniIconFlash.StopAll();
			}
			else
			{
				PierceClawPercent = (float)elapsedTime / Constant.Global.ItemDuration.PierceClaw;
			}
		}

		/**
		 * Same sequence as Game.UseBoom.
		 */
		public static void UseBoom()
		{
			if (!IsFire) return;

			if (IsBoom)
			{
				AudioLibrary.PlaySound("game/bomb.mp3");
				IsUseBoom = true;
				HighResTimer.Pause(Constant.Timer.FireLine);
				SetBoomLoc();


				AniBoom.Start(3000);
				if (AniBoom.Get(3000).Started)
				{
					IsBoomOver = true;
				}
			}

			if (IsBoomOver)
			{
				IsReturning = true;
				HighResTimer.Resume(Constant.Timer.FireLine);
				AniBoom.Start(3000, false);
				IsBoom = false;
				IsBoomOver = false;
				// The bombed line returns at triple speed.
				QuickSpeed = 3;
				Global.CollisionBack = 0;
			}

			if (IsEnd)
			{
				QuickSpeed = 1;
				IsEnd = false;
			}
		}

		public static void SetBoomLoc()
		{
			AniBoom.Get(3000).Location.x = PawFireLoc.x - 10;
			AniBoom.Get(3000).Location.y = PawFireLoc.y - 15;
		}

		public static void MoveCar()
		{
        	// The car moves only in the lesson's car steps and in S170, where the player may line
        	// up on the big iron.
        	Integer currentStep = FlowControl.GetCurrentStep();

        	// Car can't move to either side if is not those these step.
            if (currentStep == null || (currentStep != Flow.Step_Tutorial_S030_CarMoveClick && currentStep != Flow.Step_Tutorial_S040_CarMoveMoving &&currentStep != Flow.Step_Tutorial_S050_CarMoveBackWait && currentStep != Flow.Step_Tutorial_S052_CarMoveBack && currentStep != Flow.Step_Tutorial_S055_PawSwingForSmallGoldSwing && currentStep != Flow.Step_Tutorial_S170_PawSwingForBigIron))
        		return;
        	
        	// Get input point location
        	if(Gdx.input.isTouched()&&CanMove&&(currentStep == Flow.Step_Tutorial_S030_CarMoveClick|| currentStep == Flow.Step_Tutorial_S050_CarMoveBackWait||currentStep == Flow.Step_Tutorial_S170_PawSwingForBigIron))
        	{
               	 // Touches count only in S030, S050 and S170, and in S030 and S050 only inside
               	 // their marked areas.
               	 touchpiontX = Gdx.input.getX();
               	  touchpiontY = Gdx.input.getY();
               	
               	// If finger down those position and select to move car.
       	    	if ( currentStep == Flow.Step_Tutorial_S030_CarMoveClick&&!Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY, Loc.Tutorial.ClickHereTouchRect1) || currentStep == Flow.Step_Tutorial_S050_CarMoveBackWait&&!Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY, Loc.Tutorial.ClickHereTouchRect2))
       	    		return;
               	
               	// Finding the tap location is in left or right of the mine car.
               	if(currentStep == Flow.Step_Tutorial_S030_CarMoveClick){
               		  // The touch is replaced by the screen width, so the car drives right until
               		  // the edge clamp stops it.
               		  touchpiontX = (int) Constant.Global.ScreenSize.x;
               		 FlowControl.ChangeStep(Flow.Step_Tutorial_S040_CarMoveMoving);
               	}if(currentStep == Flow.Step_Tutorial_S050_CarMoveBackWait){
               		  // The touch is replaced by CarX_S052, the place the car must return to.
               		  touchpiontX = Constant.Tutorial.CarX_S052;
               		FlowControl.ChangeStep(Flow.Step_Tutorial_S052_CarMoveBack);
               	}
               	
               	// The replaced x decides the side: the screen width lies right of the car centre,
               	// so S030 sets CarIsRight.
               	if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY/Utils.CurrentScale.y,new Rectangle(Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y, MineCar.x - Loc.Game.CarZoneTouchRect.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.height),false))
               	{
               		Rectangle rect = new Rectangle( Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y, MineCar.x - Loc.Game.CarZoneTouchRect.x +Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.height);
               		System.out.println("11px = " + touchpiontX + " py = " + touchpiontY + " rect.x = " + rect.x + " rect.y = " + rect.y + " rect.w = "  + rect.width + " rect.h = "  + rect.height);
               		CarIsLeft = true;
               	}
               	else if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY/Utils.CurrentScale.y, new Rectangle( MineCar.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.y, Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width -MineCar.x - Loc.Game.MineCar.width/2 , Loc.Game.CarZoneTouchRect.height),false))
               	{
               		Rectangle rect2 = new Rectangle( MineCar.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.y, Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width - MineCar.x - Loc.Game.MineCar.width/2 , Loc.Game.CarZoneTouchRect.height);
               		System.out.println("22px = " + touchpiontX + " py = " + touchpiontY + " rect.x = " + rect2.x + " rect.y = " + rect2.y + " rect.w = "  + rect2.width + " rect.h = "  + rect2.height);
               		CarIsRight = true;
               	}
        	}
        	    
    	    if( currentStep == Flow.Step_Tutorial_S040_CarMoveMoving || currentStep == Flow.Step_Tutorial_S052_CarMoveBack || currentStep == Flow.Step_Tutorial_S170_PawSwingForBigIron){
    	    	  // Once the car reaches the right edge, both prompts move to their second places
    	    	  // and the lesson waits for a tap.
    	    	  if(currentStep == Flow.Step_Tutorial_S040_CarMoveMoving && MineCar.x >= Constant.Global.ScreenSize.x - MineCar.width){
        	    	  {
        	    		  AniTutorial.Get(10001).Location = Loc.Tutorial.ClickHere2.cpy();
        	    		  AniTutorial.Get(10005).Location = Loc.Tutorial.FingerClick2.cpy();
                		FlowControl.ChangeStep(Flow.Step_Tutorial_S050_CarMoveBackWait);
        	    	  }
    	    	}if(currentStep == Flow.Step_Tutorial_S052_CarMoveBack && MineCar.x <=  touchpiontX-MineCar.width/2){
    	    	 		// When the car is back at its target, the prompts swap to the swing prompt
    	    	 		// and the lesson moves to S055.
    	    	 		AniTutorial.Stop(10001);
	        	    	AniTutorial.Stop(10005);
	        	    	AniTutorial.Start(10002);
	        	    	FlowControl.ChangeStep(Flow.Step_Tutorial_S055_PawSwingForSmallGoldSwing);
    	    	}
    	    	// Same movement and edge clamps as Game.MoveCar on the tutorial's fields.
    	    	if(CarIsLeft)
    	    	{
					MineCar.x -= Constant.Game.CarMoveSpeedSpeed;
					DirectionAngle.x -= Constant.Game.CarMoveSpeedSpeed;
					Worker.x -= Constant.Game.CarMoveSpeedSpeed;

    	    		SetMineCarAniX();
    	    		SetWorkerAniX();
        	    	AniMineCar.Start(50,false);
        	    	if(CurrentDirectionAngle < Constant.Game.CarMoveDirectionAngledemarcation && CurrentDirectionAngle > Constant.Game.CarMoveLeftDirectionAngleMin)
    	        	{
    	        		IsDecreasing = false;
    	        	}else if(CurrentDirectionAngle > Constant.Game.CarMoveLeftDirectionAngleMax){
    	        		CurrentDirectionAngle = Constant.Game.CarMoveLeftDirectionAngleMax;
    	        	}        	        	    
	        	    if(MineCar.x <= touchpiontX - MineCar.width/2){
	        	    	CarIsLeft = false;
	        	    	AniMineCar.Stop(50);
	    	    	}else if(MineCar.x < 0 || DirectionAngle.x < MineCar.width/2){
	    	    		MineCar.x = 0;
	    	    		DirectionAngle.x = MineCar.width/2;
	    				Worker.x = Constant.Game.WorkCarOffset;

	    	    		CarIsLeft = false;
	    	    		AniMineCar.Stop(50);
	        	    }
    	    	}
    	    	if(CarIsRight)
    	    	{
					MineCar.x += Constant.Game.CarMoveSpeedSpeed;
					DirectionAngle.x += Constant.Game.CarMoveSpeedSpeed;
					Worker.x += Constant.Game.CarMoveSpeedSpeed;

					SetMineCarAniX();
    	    		SetWorkerAniX();
    	    		AniMineCar.Start(60,false);
    	    		if(CurrentDirectionAngle > Constant.Game.CarMoveDirectionAngledemarcation && CurrentDirectionAngle < Constant.Game.CarMoveRightDirectionAngleMax)
    	    		{
        	    		IsDecreasing = true;	
	        	    }else if(CurrentDirectionAngle < Constant.Game.CarMoveRightDirectionAngleMin){
	        	    	CurrentDirectionAngle = Constant.Game.CarMoveRightDirectionAngleMin;
	        	    }        	    		
        	    	if(MineCar.x >= touchpiontX - MineCar.width/2){
        	    		CarIsRight = false;
        	    		AniMineCar.Stop(60);
	        	    }else if( MineCar.x > Constant.Global.ScreenSize.x - MineCar.width || DirectionAngle.x > Constant.Global.ScreenSize.x - Loc.Game.MineCar.width/2){
	        	    	MineCar.x = Constant.Global.ScreenSize.x - MineCar.width;
        	    		DirectionAngle.x=  Constant.Global.ScreenSize.x - MineCar.width/2;
	        	    	Worker.x = Constant.Global.ScreenSize.x - MineCar.width + Constant.Game.WorkCarOffset;

	        	    	CarIsRight = false;
	        	    	AniMineCar.Stop(60);
	        	    }
        	    	
        	    }      	    
    	    }
		}

		public static void SetWorkerAniX(){
			AniWorkerFireAfter.Get(100).Location.x = Worker.x;
			AniWorkerFireAfter.Get(250).Location.x = Worker.x;
			AniWorkerFireAfter.Get(300).Location.x = Worker.x;
			AniWorkerFireAfter.Get(230).Location.x = Worker.x;
			AniWorkerFireAfter.Get(200).Location.x = Worker.x;
			
			AniWorker.Get(315).Location.x = Worker.x;
			AniWorker.Get(310).Location.x = Worker.x;
		}
		public static void SetMineCarAniX(){
			AniMineCar.Get(50).Location.x = MineCar.x;
   	    	AniMineCar.Get(60).Location.x = MineCar.x;
   	    	AniCarFlash.Get(5000).Location.x = MineCar.x;
   	    	AniGet.Get(4001).Location.x = MineCar.x;
   	    	AniGet.Get(4002).Location.x = MineCar.x;
   	    	AniGet.Get(4010).Location.x = MineCar.x;
   	    	AniGet.Get(4020).Location.x = MineCar.x;
   	    	AniGet.Get(4050).Location.x = MineCar.x;
   	    	AniGet.Get(4100).Location.x = MineCar.x;
   	    	AniGet.Get(4200).Location.x = MineCar.x;
   	    	AniGet.Get(4300).Location.x = MineCar.x;
   	    	AniGet.Get(4500).Location.x = MineCar.x;
   	    	AniGet.Get(4600).Location.x = MineCar.x;
   	    	AniGet.Get(4700).Location.x = MineCar.x;
      	}
		/**
		 * Swings the paw, except in the click steps, where it returns early so the paw holds its
		 * angle until the player taps.
		 */
		public static void MovePaw()
		{
    		boolean tick = false;
			Integer currentStep = FlowControl.GetCurrentStep();
			// In the click steps the angle is not updated, so the paw stays in the range that led
			// into the step.
			if (currentStep == Flow.Step_Tutorial_S060_PawSwingForSmallGoldClick || currentStep == Flow.Step_Tutorial_S100_PawSwingForSapphireClick || currentStep == Flow.Step_Tutorial_S130_PawSwingForBigGoldClick || currentStep == Flow.Step_Tutorial_S180_PawSwingForBigIronClick || currentStep == Flow.Step_Tutorial_S230_PawSwingForBigIronClick)
        		return;
			else if(currentStep == Flow.Step_Tutorial_S055_PawSwingForSmallGoldSwing && CurrentDirectionAngle >= Constant.Tutorial.PawAngleMin_S055 && CurrentDirectionAngle <= Constant.Tutorial.PawAngleMax_S055)
			{
				// When the paw enters the lesson's target range, the finger prompt appears and the
				// click step begins.
				Animation FingerClick3 = AniTutorial.Get(10005);
        		FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
        		AniTutorial.Start(10005);
        		FlowControl.ChangeStep(Flow.Step_Tutorial_S060_PawSwingForSmallGoldClick);
			}else if(currentStep == Flow.Step_Tutorial_S090_PawSwingForSapphireSwing && CurrentDirectionAngle >= Constant.Tutorial.PawAngleMin_S090&& CurrentDirectionAngle <= Constant.Tutorial.PawAngleMax_S090)
			{
				Animation FingerClick3 = AniTutorial.Get(10005);
	        	FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
	        	AniTutorial.Start(10005);
	        	FlowControl.ChangeStep(Flow.Step_Tutorial_S100_PawSwingForSapphireClick);
			}else if(currentStep == Flow.Step_Tutorial_S120_PawSwingForBigGold && CurrentDirectionAngle >= Constant.Tutorial.PawAngleMin_S120&& CurrentDirectionAngle <= Constant.Tutorial.PawAngleMax_S120)
			{
				Animation FingerClick3 = AniTutorial.Get(10005);
	        	FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
	        	AniTutorial.Start(10005);
	        	FlowControl.ChangeStep(Flow.Step_Tutorial_S130_PawSwingForBigGoldClick);
			}else if(currentStep == Flow.Step_Tutorial_S220_PawSwingForBigIron && CurrentDirectionAngle >= Constant.Tutorial.PawAngleMin_S220&& CurrentDirectionAngle <= Constant.Tutorial.PawAngleMax_S220)
			{
		    	Animation FingerClickPierceClaw = AniTutorial.Get(10005);
		    	FingerClickPierceClaw.Location = Loc.Tutorial.FingerClickPierceClaw.cpy();
        		AniTutorial.Start(10005);
        		// For the pierce-claw lesson the item icon flashes as well.
        		AniIconFlash.StartAll();

	        	FlowControl.ChangeStep(Flow.Step_Tutorial_S230_PawSwingForBigIronClick);
			}
			else
			{
				// Ensuring the direction paw is moving once at on time.
				HighResTimer.Start(Constant.Timer.GamePawMove, false);
				
				// Finding the tick through from the time elapsed.
		    	int ms = Utils.NanoToMilli(HighResTimer.GetElapsedTime(Constant.Timer.GamePawMove));
		    	float tickValue = 0;
		    	
		    	// Only advance while the direction paw is swinging.
		    	if(IsDirection) 
		    	{
		    		tickValue= ms / Constant.Game.DirectionChangeTime;
		    	} 		
		    	
			    // Let sure the tick value is belong to single block.
		    	if (tickValue >= 1.0f) {
		    		tickValue = 1.0f;
		    		tick = true;
		    	}
		    		
		    	// If next directed angle is decreaseing,swap the value of tickValue.
		    	if (IsDecreasing) {
		    		tickValue = 1.0f - tickValue;
		    	}
		    	
		    	// Calculate current direction angle.
		    	if(IsDirection){
		    		CurrentDirectionAngle  = Constant.Game.DirectionAngleMin + tickValue * (Constant.Game.DirectionAngleMax - Constant.Game.DirectionAngleMin);
		    	}
		    	
		    	// If current tick is finished,doing next thing.
		    	if (tick)
		    	{
		    		HighResTimer.Start(Constant.Timer.GamePawMove, true);
		    		IsDecreasing = !IsDecreasing;
		    	}
			}
		}
		
		/**
		 * Like Game.GetLineHeight, with lesson steps that freeze the line or move the lesson on.
		 */
		public static float GetLineHeight()
		{
			// The initial length is 15, direction paw will using this as the basic value of the length,
			float lineLength = 15;
        	Integer currentStep = FlowControl.GetCurrentStep();
        	
        	// A separate if, so on the frame S080 begins the local step is still S070 and the line
        	// advances normally.
        	if(currentStep == Flow.Step_Tutorial_S070_PawLaunchForSmallGold && IsReturning)
        	{
        		if(height < Constant.Tutorial.LineHeightMin_S070)
        			FlowControl.ChangeStep(Flow.Step_Tutorial_S080_PawLaunchForSmallGoldScore);
        	}if(currentStep == Flow.Step_Tutorial_S080_PawLaunchForSmallGoldScore){
        		
        		// In S080 the line holds its length while the score is shown.
        		lineLength = height;
        	}else if(currentStep == Flow.Step_Tutorial_S140_PawLaunchForBigGold && IsReturning && height <= Constant.Tutorial.LineHeightMin_S140)
        	{
       			// When the returning big gold is near enough, the line stops and the boost prompt
       			// appears.
       			FlowControl.ChangeStep(Flow.Step_Tutorial_S150_TryUseQuickly);
	        	Animation FingerClickQuickly = AniTutorial.Get(10005);
	        	FingerClickQuickly.Location = Loc.Tutorial.FingerClickQuickly.cpy();
        		AniTutorial.Start(10005);
        		AniTutorial.Start(10004);
        		lineLength = height;
        	}else if(currentStep == Flow.Step_Tutorial_S150_TryUseQuickly){
        		lineLength = height;
        	}else if(currentStep == Flow.Step_Tutorial_S190_PawLaunchForBigIron && IsReturning && OriginalLineHeight_S190 - height >= Constant.Tutorial.DragDistance_S190){
				// Once the big iron has been dragged DragDistance_S190, the line stops and the
				// bomb prompt appears.
				FlowControl.ChangeStep(Flow.Step_Tutorial_S200_TryUseBoom);
	        	Animation FingerClickBoom = AniTutorial.Get(10005);
	        	FingerClickBoom.Location = Loc.Tutorial.FingerClickBoom.cpy();
        		AniTutorial.Start(10005);
        		AniTutorial.Start(10003);
        		lineLength = height;
        	}else if(currentStep == Flow.Step_Tutorial_S200_TryUseBoom)
        	{
        		lineLength = height;
        	}else
        	{
        		if(currentStep == Flow.Step_Tutorial_S210_BoomUsed && height<= Constant.Game.LineHeightMin){
	        		// After the bombed line comes home, a middle gold and a big iron are placed
	        		// for the pierce-claw lesson.
	        		AddMine(Enums.MineralType.GoldMiddle, 150, 90);
					AddMine(Enums.MineralType.IronBig, 200, 140);
	        		FlowControl.ChangeStep(Flow.Step_Tutorial_S220_PawSwingForBigIron);
	        	}
	        	
	        	// The line advances on the first call of a frame only.
	        	if (IsFire && LineFrameId == Gdx.graphics.getFrameId())
	        	{
	        		lineLength = height;
	        	}
	        	else if (IsFire)
	        	{
	        		LineFrameId = Gdx.graphics.getFrameId();
	        		AniWorkerFireAfter.StopAll();
	    			ElapsedTime = Gdx.graphics.getDeltaTime();
	
	        		if (height <= 600){
	            		if(!IsReturning)
	            			height += QuickSpeed * 230 * ElapsedTime;  
	        		}else{
	        			IsReturning = true;
	        		}
	        		if(IsReturning)
	            	{
	        			if(IsUseBoom)
	        			{
	        				BackSpeed  = 230;
	        			}
	            		height -= BackSpeed * QuickSpeed * ElapsedTime;
	            		if (height <= 15 )
	            			IsFireEnd = true;
	            	}else if(IsCollison || PawFireLoc.x > 840 || PawFireLoc.x < -40 || PawFireLoc.y < -40)
	            	{
	            		IsReturning = true;
	            		LineHeight = height;
	            	}
	            	else
	            	{
	            		MineralValue = 0;
	            		BackSpeed = QuickSpeed * 230;
	            	}
	        		if(IsFireEnd)
	            	{
	        			// 30 − 15 = 15, the resting length.
	        			height = 30-15;
	
	        			IsDirection = true;
	            		IsFire = false;
	            		IsReturning = false;
	            		IsFireEnd = false;
	            		CanMove = true;
		    			IsCollison = false;
		    			IsBoomOver = false;
		    			IsEnd = true;
		    			BackSpeed = QuickSpeed * 230;
	            		LineHeight = 600;
	            		HighResTimer.Resume(Constant.Timer.GamePawMove);
						if(!IsUseBoom){
	
		    				AniGet.Start(MineralValue + 4000);
	
						}
	
	            		AniWorker.StopAll();
						// Here the catch value is added whether or not a bomb was used.
						LevelValue += MineralValue;
	        			//get worker fire animation
	            		GetWorkerAniFireAfter();
	            		Global.CollisionBack = 0;
	            		IsUseBoom =false;
	
	            		// Ending the pierce-claw shot stops the claw, moves the flash to the watch
	            		// button, sets a 9-second clock and asks for the watch.
	            		if(currentStep == Flow.Step_Tutorial_S240_PawLaunchForGold)
	            		{
	            			HighResTimer.Stop(Constant.Timer.PierceClaw);
	            			IsPierceClaw = false;
							Animation Icon = AniIconFlash.Get(10000);
			        		Icon.Location = Loc.Game.WatchLoc.cpy();
			        		AniIconFlash.StartAll();
			        		Animation FingerClickWatch = AniTutorial.Get(10005);
				        	FingerClickWatch.Location = Loc.Tutorial.FingerClickWatch.cpy();
			        		AniTutorial.Start(10005);
	            			TotalTime = 9;
	            			Timer = TotalTime;
	            			FlowControl.ChangeStep(Flow.Step_Tutorial_S250_TryUseWatch);
	            		}
	            	}  
	            
	            	lineLength = height;
	        	}
        	}
			
			return lineLength;
		}
		
		/**
		 * Same reactions as Game.GetWorkerAniFireAfter, and some catches move the lesson on.
		 */
		public static void GetWorkerAniFireAfter()
		{
			Integer currentStep = FlowControl.GetCurrentStep();
			switch(Global.CollisionBack)
    		{
    			case Enums.MineralType.StoneSmall:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case Enums.MineralType.StoneBig:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case Enums.MineralType.IronSmall:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case Enums.MineralType.IronBig:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				// Bringing a big iron home ends the tutorial.
    				FlowControl.ChangeStep(Flow.Step_Tutorial_S300_TutorialOver);
    				break;
    			case Enums.MineralType.Earthworm:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(230, false);
    				break;
    			case Enums.MineralType.Mole:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(230, false);
    				break;
    			case Enums.MineralType.GoldSmall:
					AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(250, false);
    				break;
    			case Enums.MineralType.GoldMiddle:
					AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(250, false);
    				break;
    			case Enums.MineralType.GoldBig:
					SetWorkerAniX();
					AudioLibrary.PlaySound("game/getbiggoldandd.mp3");
    				AniWorkerFireAfter.Start(250, false);
    				// The big gold caught under the boost ends the boost and lets the player move
    				// the car.
    				if(currentStep == Flow.Step_Tutorial_S160_QuicklyUsed){
						IsQuickly = false;
						QuickSpeed = 1;
						HighResTimer.Stop(Constant.Timer.Quickly);
						AniCarFlash.StopAll();
						FlowControl.ChangeStep(Flow.Step_Tutorial_S170_PawSwingForBigIron);
					}
    				break;
    			case Enums.MineralType.Sapphire:
					AudioLibrary.PlaySound("game/getbiggoldandd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				// The sapphire brought home moves the lesson to the big-gold swing.
    				if(currentStep == Flow.Step_Tutorial_S110_PawLaunchForSapphire)
    				{
    					FlowControl.ChangeStep(Flow.Step_Tutorial_S120_PawSwingForBigGold);
    				}
    				break;
    			case Enums.MineralType.Ruby:
					AudioLibrary.PlaySound("game/getd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				break;
    			case Enums.MineralType.MoleWithDiamond:
					AudioLibrary.PlaySound("game/getd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				break;
    			case Enums.MineralType.RandomTreasure:
					SetWorkerAniX();
					if(MineralValue<100){
						AudioLibrary.PlaySound("game/baglow.mp3");
						AniWorkerFireAfter.Start(100, false);
						break;
					}else {
						AudioLibrary.PlaySound("game/baghigh.mp3");
						AniWorkerFireAfter.Start(300, false);
						break;
					}
    			default:
    				break;
    		}
		}
		
    	public static void CalcPawLoc()
    	{
    		// GetLineHeight advances the firing line on its first call in a frame; later calls in
    		// that frame give the same length.
    		PawLoc.x = DirectionAngle.x + GetLineHeight();
    		// Same vertical offset as Game.CalcPawLoc.
    		PawLoc.y = DirectionAngle.y - Loc.Game.PawSize.y/2 +Loc.Game.LineSize.y/2 - 6;
    	}

        /**
         * Same geometry as Game.GetPawFireLoc on the tutorial's fields.
         */
        public static void GetPawFireLoc() {
            if (CurrentDirectionAngle < 270) {
                float _x = MineCar.x + Loc.Game.MineCar.width / 2 - 23 - GetLineHeight() * (float) Math.sin((270 - CurrentDirectionAngle) / 180.0 * Math.PI);
                float _y = 360 - GetLineHeight() * (float) Math.cos((270 - CurrentDirectionAngle) / 180.0 * Math.PI);
                PawFireLoc.x = _x;
                PawFireLoc.y = _y;
            } else {
                float _x = MineCar.x + Loc.Game.MineCar.width / 2 - 23 + GetLineHeight() * (float) Math.sin((CurrentDirectionAngle - 270) / 180.0 * Math.PI);
                float _y = 360 - GetLineHeight() * (float) Math.cos((CurrentDirectionAngle - 270) / 180.0 * Math.PI);
                PawFireLoc.x = _x;
                PawFireLoc.y = _y;
            }
        }

        public static void FireInTheHole() {
            Integer step = FlowControl.GetCurrentStep();
            if (step == null) return;
            // Firing works only in the click steps and in S170, where the player aims at the big
            // iron.
            if (step == Flow.Step_Tutorial_S060_PawSwingForSmallGoldClick || step == Flow.Step_Tutorial_S100_PawSwingForSapphireClick || step == Flow.Step_Tutorial_S130_PawSwingForBigGoldClick || step == Flow.Step_Tutorial_S180_PawSwingForBigIronClick || step == Flow.Step_Tutorial_S170_PawSwingForBigIron) {
                TouchTracker.StartTracking(Constant.Game.TouchTrackerIndex);
                if (TouchTracker.IsFirstTouched(Constant.Game.TouchTrackerIndex) && !IsFire) {
                    FireLoc = TouchTracker.GetLastTrackedTouchPoint(Constant.Game.TouchTrackerIndex);
                    if (!Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.BoomLoc, Loc.Game.BoomSize.x, Loc.Game.BoomSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PierceClawLoc, Loc.Game.PierceClawSize.x, Loc.Game.PierceClawSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.WatchLoc, Loc.Game.WatchSize.x, Loc.Game.WatchSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.QuicklyLoc, Loc.Game.QuicklySize.x, Loc.Game.QuicklySize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PauseButton, Loc.Game.PauseButtonSize.x, Loc.Game.PauseButtonSize.y))
                            ) {
                        if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.Game.FireRectTouch)) {
                            IsDirection = false;
                            HighResTimer.Pause(Constant.Timer.GamePawMove);
                            IsFire = true;
                            CanMove = false;
                            CarIsRight = false;
                            CarIsLeft = false;
                            AniMineCar.StopAll();
                            // Each click step moves to its launch step and hides its prompt.
                            if (step == Flow.Step_Tutorial_S060_PawSwingForSmallGoldClick) {
                                AniTutorial.Stop(10002);
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(Flow.Step_Tutorial_S070_PawLaunchForSmallGold);
                            }
                            if (step == Flow.Step_Tutorial_S100_PawSwingForSapphireClick) {
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(Flow.Step_Tutorial_S110_PawLaunchForSapphire);
                            }
                            if (step == Flow.Step_Tutorial_S130_PawSwingForBigGoldClick) {
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(Flow.Step_Tutorial_S140_PawLaunchForBigGold);
                            }
                        }
                    } else {
                        // a touch on a tool or pause button is not a fire
                        TouchTracker.StopTracking(Constant.Game.TouchTrackerIndex);
                        return;
                    }
                }
                if (TouchTracker.IsReleased(Constant.Game.TouchTrackerIndex))
                    TouchTracker.StopTracking(Constant.Game.TouchTrackerIndex);
                TouchTracker.UpdateTrackingState(Constant.Game.TouchTrackerIndex);
            }
        }

        /**
         * Only static block types have a case; a creature type places nothing.
         */
        public static void AddMine(int type, int x, int y) {
            Block mineral;
            Animation aniMinerals;
            switch (type) {
                case Enums.MineralType.GoldSmall:
                    mineral = new Block(Enums.MineralType.GoldSmall, x, y);
                    mineral.Size = new Vector2(Loc.Game.Small);
                    GoldSmallID++;
                    mineral.AnimationID = GoldSmallID + 400;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(400);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.GoldMiddle:
                    mineral = new Block(Enums.MineralType.GoldMiddle, x, y);
                    mineral.Size = new Vector2(Loc.Game.Middle);
                    GoldMiddleID++;
                    mineral.AnimationID = GoldMiddleID + 450;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(450);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.GoldBig:
                    mineral = new Block(Enums.MineralType.GoldBig, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    GoldBigID++;
                    mineral.AnimationID = GoldBigID + 350;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(350);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.StoneSmall:
                    mineral = new Block(Enums.MineralType.StoneSmall, x, y);
                    mineral.Size = new Vector2(Loc.Game.Small);
                    StoneSmallID++;
                    mineral.AnimationID = StoneSmallID + 650;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(650);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.StoneBig:
                    mineral = new Block(Enums.MineralType.StoneBig, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    StoneBigID++;
                    mineral.AnimationID = StoneBigID + 600;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(600);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.IronSmall:
                    mineral = new Block(Enums.MineralType.IronSmall, x, y);
                    mineral.Size = new Vector2(Loc.Game.Small);
                    IronSmallID++;
                    mineral.AnimationID = IronSmallID + 500;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(500);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.IronBig:
                    mineral = new Block(Enums.MineralType.IronBig, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    IronBigID++;
                    mineral.AnimationID = IronBigID + 550;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(550);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.RandomTreasure:
                    mineral = new Block(Enums.MineralType.RandomTreasure, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    RandomTreasureID++;
                    mineral.AnimationID = RandomTreasureID + 700;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(700);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.Sapphire:
                    mineral = new Block(Enums.MineralType.Sapphire, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    SapphireID++;
                    mineral.AnimationID = SapphireID + 750;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(750);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case Enums.MineralType.Ruby:
                    mineral = new Block(Enums.MineralType.Ruby, x, y);
                    mineral.Size = new Vector2(Loc.Game.Big);
                    RubyID++;
                    mineral.AnimationID = RubyID + 800;
                    Minerals.add(mineral);
                    aniMinerals = AnimationLibrary.Get(800);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
            }
        }

        public static void PawCollision() {
            Integer step = FlowControl.GetCurrentStep();
            // Only an outgoing empty line can catch; unlike Game.PawCollision the method returns
            // at the first overlap.
            if (IsCollison || IsReturning || !IsFire) return;
            for (int I = Minerals.size - 1; I >= 0; I--) {
                Block mineral = Minerals.get(I);
                Rectangle CoinRect = new Rectangle(mineral.Location.x, mineral.Location.y, mineral.Size.x, mineral.Size.y);
                Rectangle PawRect = new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);
                Vector2 IntersectSize = new Vector2();
                CollisonValue = CollisionDetect.isRectangleIntersectRectangle(PawRect, CoinRect, IntersectSize);
                if (CollisonValue > 0 && !IsCollison) {
                    Global.CollisionBack = mineral.Type;
                    switch (Global.CollisionBack) {
                        case Enums.MineralType.Null:
                            BackSpeed = QuickSpeed * 230;
                            return;
                        case Enums.MineralType.IronSmall:
                            if (IsPierceClaw == false) {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = QuickSpeed * 230;
                                MineralValue = 20;
                                IsCollison = true;
                                Minerals.removeIndex(I);
                                AniMinerals.Remove(mineral.AnimationID);
                                SetWorkerAniX();
                                AniWorker.Start(315, false);
                            }
                            return;
                        case Enums.MineralType.StoneSmall:
                            if (IsPierceClaw == false) {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = QuickSpeed * 230;
                                MineralValue = 10;
                                IsCollison = true;
                                Minerals.removeIndex(I);
                                AniMinerals.Remove(mineral.AnimationID);
                                SetWorkerAniX();
                                AniWorker.Start(315, false);
                            }
                            return;
                        case Enums.MineralType.StoneBig:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 40;
                            MineralValue = 20;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(310, false);
                            return;
                        case Enums.MineralType.IronBig:
                            if (IsPierceClaw == false) {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = QuickSpeed * 40;
                                MineralValue = 50;
                                IsCollison = true;
                                Minerals.removeIndex(I);
                                AniMinerals.Remove(mineral.AnimationID);
                                SetWorkerAniX();
                                AniWorker.Start(310, false);
                                if (step == Flow.Step_Tutorial_S170_PawSwingForBigIron) {
                                    // In Play this call runs before GetPawFireLoc, so it can be
                                    // the frame's first and advance the line before the length is
                                    // recorded for S190's drag test.
                                    OriginalLineHeight_S190 = GetLineHeight();
                                    FlowControl.ChangeStep(Flow.Step_Tutorial_S190_PawLaunchForBigIron);
                                }
                            }
                            return;
                        case Enums.MineralType.GoldSmall:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 100;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case Enums.MineralType.GoldMiddle:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 120 * QuickSpeed;
                            MineralValue = 200;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case Enums.MineralType.GoldBig:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 40;
                            MineralValue = 300;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(310, false);
                            return;
                        case Enums.MineralType.Sapphire:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 500;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case Enums.MineralType.Ruby:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 600;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        default:
                            return;
                    }
                }
            }
        }
	}
    //游戏 End

}
