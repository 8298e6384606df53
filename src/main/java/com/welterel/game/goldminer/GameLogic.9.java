package com.welterel.game.goldminer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.TouchTracker;
import com.welterel.gameframe.util.Utils;

public class GameLogic implements SdkListener {

    public static class Tutorial {
        public static boolean IsDirection = true;                                  //钩子是否左右晃动
        public static float CurrentDirectionAngle = (float) 200.0;                 //当前角度
        public static boolean IsReturning = false;                                 //是否返回
        public static boolean IsFire = false;                                      //是否点击发射
        public static boolean IsCollison = false;                                  //钩子是否碰撞
        public static boolean CanMove = true;                                     //车子是否可以左右移动
        public static Array<Block> Minerals = new Array<Block>();
        public static int CollisonValue = 0;
        public static AnimationManager AniMineCar = null;                          //矿车
        public static AnimationManager AniWorker = null;                           //抓钩人
        public static AnimationManager AniMinerals = null;                         //矿石
        public static AnimationManager AniTutorial = null;                         //教学动画
        public static float QuickSpeed = (float) 1.0;                              //快速挖矿道具加成
        public static boolean IsPierceClaw = false;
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
        public static Vector2 FireLoc = new Vector2();
        public static float BackSpeed = (float) 230.0;
        public static boolean CarIsLeft = false;
        public static boolean CarIsRight = false;
        public static Vector2 PawFireLoc = new Vector2();
        public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);
        public static int MineralValue = 0;
        public static float OriginalLineHeight_S190 = (float) 0.0;

        /**
         * Places the paw at the end of the line, which hangs from a pivot at the car's centre x
         * minus 23 and y 360, with CurrentDirectionAngle in degrees and 270 pointing straight
         * down. For example, at angle 240 with a line height of 100, the offset is 30 degrees, so
         * x = pivot - 50 and y = 360 - 86.6 = 273.4.
         */
        public static void GetPawFireLoc() {
            // Both branches give the same mirrored result: below 270 the paw swings left of the
            // pivot, and at 270 or above it swings right.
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

        /**
         * Starts a shot from a touch, but only in the tutorial steps that allow firing. Steps 60,
         * 100 and 130 also advance the tutorial, while steps 170 and 180 fire without changing the
         * step.
         */
        public static void FireInTheHole() {
            Integer step = FlowControl.GetCurrentStep();
            // With no current step the tutorial is not running, so touches are ignored.
            if (step == null) return;
            if (step == 60 || step == 100 || step == 130 || step == 180 || step == 170) {
                // Fixed tracker id, so the same tracked touch is found again on every frame.
                int pointIndex = 123445566;
                TouchTracker.StartTracking(pointIndex);
                // Only the first frame of a touch counts, and never while a shot is already out,
                // so holding a finger down cannot fire twice.
                if (TouchTracker.IsFirstTouched(pointIndex) && !IsFire) {
                    FireLoc = TouchTracker.GetLastTrackedTouchPoint(pointIndex);
                    // Touches on the item buttons and the pause button are left for those
                    // controls.
                    if (!Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.BoomLoc, Loc.Game.BoomSize.x, Loc.Game.BoomSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PierceClawLoc, Loc.Game.PierceClawSize.x, Loc.Game.PierceClawSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.WatchLoc, Loc.Game.WatchSize.x, Loc.Game.WatchSize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.QuicklyLoc, Loc.Game.QuicklySize.x, Loc.Game.QuicklySize.y))
                            && !Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PauseButton, Loc.Game.PauseButtonSize.x, Loc.Game.PauseButtonSize.y))
                            ) {
                        // A touch outside the fire area that also misses the buttons is still
                        // tracked, but it does not fire.
                        if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.Game.FireRectTouch)) {
                            // Stops the swing and freezes the car, so the paw leaves at the
                            // current angle from a fixed pivot.
                            IsDirection = false;
                            HighResTimer.Pause(20);
                            IsFire = true;
                            CanMove = false;
                            CarIsRight = false;
                            CarIsLeft = false;
                            AniMineCar.StopAll();
                            if (step == 60) {
                                AniTutorial.Stop(10002);
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(70);
                            }
                            if (step == 100) {
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(110);
                            }
                            if (step == 130) {
                                AniTutorial.Stop(10005);
                                FlowControl.ChangeStep(140);
                            }
                        }
                    } else {
                        // a touch on a tool or pause button is not a fire
                        TouchTracker.StopTracking(pointIndex);
                        // This return skips UpdateTrackingState for this frame, because tracking
                        // has just been stopped.
                        return;
                    }
                }
                // Releasing the touch ends tracking, so the next press is seen as a new first
                // touch.
                if (TouchTracker.IsReleased(pointIndex))
                    TouchTracker.StopTracking(pointIndex);
                TouchTracker.UpdateTrackingState(pointIndex);
            }
        }

        /**
         * Adds a mineral of the given type at (x, y) and starts its animation. A type not listed
         * here adds nothing.
         */
        public static void AddMine(int type, int x, int y) {
            Block mineral;
            Animation aniMinerals;
            switch (type) {
                case 35:
                    mineral = new Block(35, x, y);
                    // The size comes from a shared Loc value, which is copied here into a new
                    // Vector2.
                    mineral.Size = new Vector2(Loc.Game.Small);
                    GoldSmallID++;
                    // The animation id is a per-type base plus a running count, so the first small
                    // gold gets 401 and the second gets 402. Bases are 50 apart, so ids stay
                    // distinct only while each type's count stays below 50. The counts are never
                    // reset here.
                    mineral.AnimationID = GoldSmallID + 400;
                    Minerals.add(mineral);
                    // The library entry is looked up by the type's base id, then given this
                    // mineral's own id and location.
                    aniMinerals = AnimationLibrary.Get(400);
                    aniMinerals.ID = mineral.AnimationID;
                    aniMinerals.Location.x = x;
                    aniMinerals.Location.y = y;
                    AniMinerals.Add(aniMinerals.ID, aniMinerals);
                    AniMinerals.Start(aniMinerals.ID);
                    break;
                case 40:
                    mineral = new Block(40, x, y);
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
                case 45:
                    mineral = new Block(45, x, y);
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
                case 5:
                    mineral = new Block(5, x, y);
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
                case 10:
                    mineral = new Block(10, x, y);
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
                case 15:
                    mineral = new Block(15, x, y);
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
                case 20:
                    mineral = new Block(20, x, y);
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
                case 65:
                    mineral = new Block(65, x, y);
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
                case 50:
                    mineral = new Block(50, x, y);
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
                case 55:
                    mineral = new Block(55, x, y);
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

        /**
         * Checks the paw against every mineral and handles at most one hit per call. The guard
         * means nothing more is caught once something is held, while returning, or before a shot.
         */
        public static void PawCollision() {
            // The step is read here because the big iron case needs it.
            Integer step = FlowControl.GetCurrentStep();
            if (IsCollison || IsReturning || !IsFire) return;
            // The loop runs backwards, so the most recently added mineral wins where several
            // overlap, and removeIndex cannot shift entries not yet visited.
            for (int I = Minerals.size - 1; I >= 0; I--) {
                Block mineral = Minerals.get(I);
                Rectangle CoinRect = new Rectangle(mineral.Location.x, mineral.Location.y, mineral.Size.x, mineral.Size.y);
                Rectangle PawRect = new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);
                Vector2 IntersectSize = new Vector2();
                CollisonValue = CollisionDetect.isRectangleIntersectRectangle(PawRect, CoinRect, IntersectSize);
                // Every case below returns, so the first overlapping mineral decides the outcome,
                // even when it is passed through and not caught.
                if (CollisonValue > 0 && !IsCollison) {
                    Global.CollisionBack = mineral.Type;
                    switch (Global.CollisionBack) {
                        case 0:
                            // Type 0 only sets the return speed and is never caught.
                            BackSpeed = QuickSpeed * 230;
                            return;
                        case 15:
                            // With the pierce claw, small iron, small stone and big iron are
                            // passed through. The return still ends the scan, so a mineral behind
                            // them is not caught on this frame.
                            if (IsPierceClaw == false) {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = QuickSpeed * 230;
                                // MineralValue is the score of the held mineral.
                                MineralValue = 20;
                                IsCollison = true;
                                Minerals.removeIndex(I);
                                AniMinerals.Remove(mineral.AnimationID);
                                // SetWorkerAniX is called before the worker animation starts.
                                SetWorkerAniX();
                                // Worker animation 315 goes with the fast return speed and 310
                                // with the slow one.
                                AniWorker.Start(315, false);
                            }
                            return;
                        case 5:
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
                        // Big stone is caught even with the pierce claw.
                        case 10:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            // Heavy minerals return at 40 times QuickSpeed, middle gold at 120,
                            // and the rest at 230. With QuickSpeed at 1.0, big gold therefore
                            // comes back at 40.
                            BackSpeed = QuickSpeed * 40;
                            MineralValue = 20;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(310, false);
                            return;
                        case 20:
                            if (IsPierceClaw == false) {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = QuickSpeed * 40;
                                MineralValue = 50;
                                IsCollison = true;
                                Minerals.removeIndex(I);
                                AniMinerals.Remove(mineral.AnimationID);
                                SetWorkerAniX();
                                AniWorker.Start(310, false);
                                // In step 170, catching big iron records the line height before
                                // the step changes to 190, so that step can measure against the
                                // length at the moment of the catch.
                                if (step == 170) {
                                    OriginalLineHeight_S190 = GetLineHeight();
                                    FlowControl.ChangeStep(190);
                                }
                            }
                            return;
                        case 35:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 100;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case 40:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 120 * QuickSpeed;
                            MineralValue = 200;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case 45:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 40;
                            MineralValue = 300;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(310, false);
                            return;
                        case 50:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 500;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        case 55:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = QuickSpeed * 230;
                            MineralValue = 600;
                            IsCollison = true;
                            Minerals.removeIndex(I);
                            AniMinerals.Remove(mineral.AnimationID);
                            SetWorkerAniX();
                            AniWorker.Start(315, false);
                            return;
                        // An unknown type ends the scan without catching anything, but
                        // CollisionBack has already been set to that type.
                        default:
                            return;
                    }
                }
            }
        }

    }
}
