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

public class GameLogic implements SdkListener {
    /**
     * Stores the platform in a static field, so the last GameLogic built sets it for all code.
     */
    public GameLogic(PlatForm p) {
        PlatForm.platform = p;
    }
    @Override
    public boolean SdkRequested() {
        return Constant.isAdWall;
    }

    /**
     * Despite the name, this hides both share buttons.
     */
    public static void setShareBtnShow() {
        //分享按钮不显示
        UI.Title.ChooseMenuUI.Get("btnshare").Visible = false;
        UI.Gaming.GameOverPassUI.Get("btnGameOverShare").Visible = false;
    }

    //游戏 Start
    public static class Game {

        public static int TutorialPageIndex=0;
        public static boolean IsPause=false;//是否点击了暂停


        public static int BoomCount = 5;                //可使用的炸弹数量
        public static int QuicklyCount = 5;             //可使用的加速道具数量
        public static int PierceClawCount = 5;          //可使用的穿透爪数量
        public static int WatchCount =5;            //可使用的时间数量
        public static boolean LuckyEquipped = false;
        public static boolean GoldFingerEquipped = false;
        public static boolean RadarEquipped = false;
        public static boolean IsChallenge = false;
        public static boolean IsDirection=true;//左右移动指示器移动方向
        public static boolean IsDecreasing=false;//左右移动指示器移动方向使用
        /**
         * Swing angle in degrees. SetClawPos treats values above 270 differently from values up to
         * 270.
         */
        public static float CurrentDirectionAngle=200.0F;//当前指示器角度,单位 度
        public static boolean IsReturning=false;
        public static boolean IsFireEnd=false;
        public static boolean IsFire=false;
        public static boolean IsCollison=false;
        public static float LineHeight = 600;
        public static boolean CanMove=true;

        public static Array<Block> Minerals = new Array<Block>();

        public static Array<Block> Earthworms = new Array<Block>();
        public static Array<Block> Moles = new Array<Block>();
        public static Array<Block> MoleWithDiamonds = new Array<Block>();

        public static float Timer = 0;
        public static int CollisonValue = 0;
        public static AnimationManager AniMineCar = null;
        public static AnimationManager AniWorker = null;
        public static AnimationManager AniWorkerFireAfter = null;
        public static AnimationManager AniMinerals = null;
        public static AnimationManager AniEarthworms = null;
        public static AnimationManager AniMoles = null;
        public static AnimationManager AniMoleWithDiamonds = null;
        public static AnimationManager AniBoom = null;
        public static AnimationManager AniGet = null;
        public static AnimationManager AniCarFlash = null;
        public static AnimationManager AniLight = null;
        public static AnimationManager AniGameOver = null;
        public static AnimationManager AniIconFlash = null;
        public static AnimationManager AniClawOn = null;
        public static AnimationManager AniWatchOn=null;

        /**
         * Does nothing until Utils.WaitForRefresh() allows it, then moves the flow to step 1.
         * Timer 60 is the speed-boost timer read by BeQuick. Challenge mode always loads resource
         * set 5, while normal play loads by Title.StageNum.
         */
        public static void Loading() {
            if (Utils.WaitForRefresh()) {
                Resource.Title.Release();
                Global.CollisionBack=0;

                HighResTimer.Stop(20);
                HighResTimer.Stop(40);
                HighResTimer.Stop(60);

                if (IsChallenge) {
                    Resource.Game.Load(5);
                } else {
                    Resource.Game.Load(Title.StageNum);
                }

                if (!IsChallenge) {
                    LoadLevel(LevelIndex);

                    // The three result stars start hidden for a normal level.
                    for (int i=0; i<3; i++) {
                        UI.Gaming.GameOverPassUI.Get(UI.Gaming.GetStarName(i)).Visible = false;
                    }
                } else {
                    Challenge.InitChallenge();
                    Challenge.InitChallengeLevel();
                }

                SetMineCarAniX();
                FlowControl.ChangeStep(1);
            }
        }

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

            // These managers start empty; no animations are added to them here.
            AniMinerals = new AnimationManager(GoldMinerGame.batch);
            AniMoles = new AnimationManager(GoldMinerGame.batch);
            AniMoleWithDiamonds = new AnimationManager(GoldMinerGame.batch);
            AniEarthworms = new AnimationManager(GoldMinerGame.batch);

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

            // The four item highlights all use animation 6000. They are keyed 0 to 3 as quickly,
            // bomb, pierce claw and watch, and each is placed at its item icon plus
            // ItemLightOffset.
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
            AniLight.Add(0, aniQuicklyLight);
            AniLight.Add(1, aniBoomLight);
            AniLight.Add(2, aniPierceClawLight);
            AniLight.Add(3, aniWatchLight);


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
         * In normal mode this waits 2000 ms, then enables each item button only if its count is
         * non-zero, and moves to step 2. Challenge mode goes straight to step 6.
         */
        public static void Ready() {
            if (!IsChallenge) {
                if (Utils.Wait(2000)) {

                    if (! IsChallenge) {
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

                    FlowControl.ChangeStep(2);
                }
            } else {
                FlowControl.ChangeStep(6);
            }
        }

        /**
         * One frame of play. The item effects (BeQuick, UseBoom, PierceClawOn) are updated after
         * movement, collision and the level-over check.
         */
        public static void Play() {

            ResTimer();
            MovePaw();
            MoveCar();

            FireInTheHole();

            PawCollision();
            GetPawFireLoc();


            LevelOver();

            EarthwarmMove();
            MoleWithDiamond();
            MoleMove();
            BeQuick();
            UseBoom();
            PierceClawOn();
        }

        /**
         * Places loc where the claw sits for the current swing angle in degrees, using the line
         * length from GetLineHeight(). Above 270 the offset is measured from 360, otherwise from
         * 270. Both branches give a straight-down offset at 270, so the swing has no jump there.
         */
        public static void SetClawPos(Vector2 loc){
            float pawX,pawY;
            float dec_x,dec_y;
            // Worked numbers for line length L: at 300 degrees, dec_x = L*cos 60 = 0.5L and dec_y
            // = -L*sin 60 ≈ -0.87L. At the starting 200 degrees, dec_x = -L*sin 70 ≈ -0.94L and
            // dec_y = -L*cos 70 ≈ -0.34L.
            if(Game.CurrentDirectionAngle>270)
            {
                dec_x=(float) (GetLineHeight() * Math.cos((float) ((360-Game.CurrentDirectionAngle)/180*Math.PI)));
                dec_y=(float) (-GetLineHeight() * Math.sin((float) ((360-Game.CurrentDirectionAngle)/180*Math.PI)));

            }else{
                dec_x=(float) (-GetLineHeight() * Math.sin((float) ((270-Game.CurrentDirectionAngle)/180*Math.PI)));
                dec_y=(float) (-GetLineHeight() * Math.cos((float) ((270-Game.CurrentDirectionAngle)/180*Math.PI)));
            }

            // The offset starts from DirectionAngle. It is then shifted back by the mine car size,
            // by half the claw width and by one and a half claw heights.
            pawX = Game.DirectionAngle.x + dec_x  - Game.MineCar.width - Loc.Game.PawSize.x / 2;
            pawY = Game.DirectionAngle.y + dec_y  - Game.MineCar.height -  Loc.Game.PawSize.y * 1.5f;
            loc.set(pawX,pawY);
        }
        public static void ProcessingGamingUIEvents(UIEventArgs e) {
            if (e.EventType == 100) {
                if (e.UIElementName == "btnboom") {
                    // The bomb is spent only while the claw is out; pressing it at other times
                    // changes nothing.
                    if (IsFire == true) {
                        if (!IsChallenge) {
                            // Counts are not checked before the decrement. Each button is disabled
                            // when its count reaches zero.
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

                    IsQuickly = true;
                    // BeQuick measures the 12 s boost on timer 60 from here.
                    HighResTimer.Start(60, true);
                    AniCarFlash.StartAll();
                    // Stops the burning sound first, so it starts over instead of being layered.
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

                    IsPierceClaw = true;

                    // PierceClawOn measures the 10 s effect on timer 80 from here.
                    HighResTimer.Start(80, true);

                    // Puts the claw-on effect where the claw currently is.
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

                    // Adds 10 seconds to the level time; TotalTime is in seconds.
                    TotalTime += 10;
                    AniWatchOn.StartAll();


                } else if (e.UIElementName == "btnpause") {
                    Pause();
                    FlowControl.ChangeStep(3);

                }
            }
        }

        public static boolean IsQuickly = false;
        public static boolean IsPierceClaw=false;
        public static boolean IsBoom = false;
        public static boolean IsBoomOver = false;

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

        public static boolean IsEnd = false;
        public static boolean IsUseBoom=false;

        public static float QuickSpeed = 1;

        /**
         * The boost lasts 12000 ms on timer 60. QuicklyPercent is the share already used; for
         * example, 3000 ms gives 0.25.
         */
        public static void BeQuick() {
            if (IsQuickly) {

                int time = Utils.NanoToMilli(HighResTimer.GetElapsedTime(60));
                if (time >= 12000) {

                    IsQuickly = false;
                    QuickSpeed = 1;
                    HighResTimer.Stop(60);
                    AniCarFlash.StopAll();
                } else {
                    QuickSpeed = 2;
                    IsQuickly = true;
                    QuicklyPercent = time / 12000.0F;

                }
            }
        }

        /**
         * The pierce claw lasts 10000 ms on timer 80. For example, 2500 ms gives PierceClawPercent
         * 0.25.
         */
        public static void PierceClawOn(){
            if (IsPierceClaw){
                int time =HighResTimer.GetElapsedTimeMilli(80);
                if(time>=10000){
                    IsPierceClaw=false;
                    HighResTimer.Stop(80);
                    AniIconFlash.StopAll();

                }else{
                    PierceClawPercent = time / 10000.0F;
                }

            }

        }

        /**
         * Runs only while the claw is out. When the bomb animation reports Started, IsBoomOver is
         * set in the same call, so the block below resumes timer 30 and sends the claw back at
         * triple speed in that same frame.
         */
        public static void UseBoom() {
            if (IsFire){
                if (IsBoom) {
                    AudioLibrary.PlaySound("game/bomb.mp3");
                    IsUseBoom=true;
                    HighResTimer.Pause(30);
                    SetBoomLoc();
                    AniBoom.Start(3000);

                    if (AniBoom.Get(3000).Started) {
                        IsBoomOver = true;
                    }
                }

                if (IsBoomOver) {
                    IsReturning = true;
                    HighResTimer.Resume(30);
                    AniBoom.Start(3000,false);

                    IsBoom = false;
                    IsBoomOver = false;
                    // QuickSpeed is shared with BeQuick, which runs earlier in Play and sets it to
                    // 2 every frame while the boost lasts, and to 1 when the boost ends.
                    QuickSpeed = 1 * 3;

                    Global.CollisionBack=0;
                }

                if (IsEnd) {
                    QuickSpeed = 1;
                    IsEnd = false;
                }

            }
        }

        /**
         * Places the blast at the claw's firing position, 10 less in x and 15 less in y.
         */
        public static void SetBoomLoc() {
            AniBoom.Get(3000).Location.x = PawFireLoc.x - 10;
            AniBoom.Get(3000).Location.y = PawFireLoc.y - 15;
        }

        public static float ElapsedTime = 0;
        public static int HighScoreCount = 0;
        public static int[] StarCount = new int[30];
        public static int ElapsedTimeTimer = 0;


        public static float QuicklyPercent = 0;
        public static float PierceClawPercent=0;

        public static Vector2 FireLoc = new Vector2();

        public static float height = 0;

        public static Vector2 PawLoc = new Vector2();
        public static float BackSpeed = 230;        // 爪子返回速度

        public static boolean CarIsLeft=false;
        public static boolean CarIsRight = false;


        public static int touchpiontX =0;
        public static int touchpiontY = 0;


        public static Vector2 PawFireLoc = new Vector2();       // 爪子发射时,爪子中心位置

        public static int LevelIndex = 0;                // 当前关卡索引
        public static int UnlockedLevelCount = 0;       // 已解锁关卡数
        public static int UnlockStageNum = 0;



        public static int LevelValue = 0;                // 要求分数

        public static int TotalGold = 0;                 // 当前总金币
        public static int MineralValue = 0;              // 矿石总值

        /**
         * The watch item adds 10 to this.
         */
        public static float TotalTime=60;                // 游戏总时间 单位 秒

        /**
         * These are copies of the Loc templates, so moving the car or worker leaves Loc.Game
         * untouched.
         */
        public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);
        public static Vector2 Worker = new Vector2(Loc.Game.Worker);
        public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

        public static Array<Vector2>  ChallengeUpFree= null;
        public static Array<Vector2> ChallengeMiddleFree=null;
        public static Array<Vector2>  ChallengeDownFree=null;

    }
    //游戏 End

}
