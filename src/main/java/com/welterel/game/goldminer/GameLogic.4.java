package com.welterel.game.goldminer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.Utils;
import com.fentera.platform.PlatForm;

public class GameLogic implements SdkListener {
    /**
     * All state is static and shared, so one game runs at a time. Each flag and list must be reset
     * between levels by its callers.
     */
    public static class Game{
        public static boolean LuckyEquipped=false;
        public static boolean GoldFingerEquipped=false;
        public static boolean RadarEquipped=false;
        public static boolean IsChallenge=false;
        public static boolean IsReturning=false;//是否正在返回
        public static boolean IsFire=false;
        public static boolean IsCollison=false;
        public static Array<Block> Minerals = new Array<Block>();
        public static Array<Block> Earthworms = new Array<Block>();
        public static Array<Block> Moles = new Array<Block>();
        public static Array<Block> MoleWithDiamonds = new Array<Block>();

        public static float Timer = 0;
        public static int CollisonValue = 0;

        public static AnimationManager AniWorker = null;
        public static AnimationManager AniMinerals = null;
        public static AnimationManager AniEarthworms = null;
        public static AnimationManager AniMoles = null;
        public static AnimationManager AniMoleWithDiamonds = null;
        public static AnimationManager AniGameOver = null;

        public static float QuickSpeed = 1f;
        public static boolean IsPierceClaw = false;//是否打进地底
        public static int HighScoreCount=0;
        /**
         * One star entry per level, 30 levels.
         */
        public static int[] StarCount=new int[30];
        /**
         * 230 is the default retraction speed that most catches restore.
         */
        public static float BackSpeed=230;
        public static Vector2 PawFireLoc=new Vector2();

        public static int LevelIndex=0;
        public static int LevelValue=0;
        public static int TotalGold=0;

        /**
         * Holds the value of the item currently caught, overwritten on each grab.
         */
        public static int MineralValue =0 ;

        public static void PawCollision()
        {

            // Collision is tested only while the claw is out, not on its way back, and not already
            // holding something. Every loop runs from the end so removeIndex(i) does not shift
            // unvisited entries.
            if(IsCollison || IsReturning || !IsFire)
                return;

            Block Mineral;

            for (int i= Minerals.size-1; i>=0; i--)
            {
                Mineral = Minerals.get(i);
                Rectangle CoinRect=new Rectangle(Mineral.Location.x, Mineral.Location.y, Mineral.Size.x, Mineral.Size.y);
                // The claw rectangle is rebuilt for every candidate so the radar enlargement below
                // is applied once per test and never compounds across iterations.
                Rectangle PawRect=new Rectangle(PawFireLoc.x, PawFireLoc.y, Loc.Game.PawCollison.x, Loc.Game.PawCollison.y);

                // The radar grows the claw box 1.6 times about its centre: 0.3 of the size is
                // taken off each side's origin. A 20 by 20 box becomes 32 by 32, shifted back by 6
                // on each axis.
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
                    // CollisionBack is written on every overlap, including ones that do not grab,
                    // so it reflects the last thing touched rather than the last thing caught.
                    Global.CollisionBack = Mineral.Type;

                    switch (Global.CollisionBack)
                    {
                        case 0:
                            BackSpeed = 230 * QuickSpeed;
                            break;

                        case 5:
                            // Under IsPierceClaw, types 5 to 20 are passed over without a grab.
                            // Types 35 and up are still caught.
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                BackSpeed = 230 * QuickSpeed;
                                MineralValue = 10;
                                // GoldFinger raises only types 5 and 10 (10 to 50, 20 to 100).
                                // Types 15 and 20 keep their plain value.
                                if (GoldFingerEquipped)
                                    MineralValue = 50;
                                IsCollison = true;
                                // Challenge.Reloc reads Minerals.get(i), so it must run before
                                // removeIndex(i). Mineral keeps its AnimationID for the removal
                                // that follows.
                                if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                                Minerals.removeIndex(i);
                                AniMinerals.Remove(Mineral.AnimationID);

                                SetWorkerAniX();
                                AniWorker.Start(315,false);
                            }
                            break;

                        case 10:
                            if (!IsPierceClaw)
                            {
                                AudioLibrary.PlaySound("game/getmineral.mp3");
                                // Heavier catches set a slower BackSpeed (40 or 120) than the
                                // default 230. Light creatures use 300. Every value is scaled by
                                // QuickSpeed. The 40-speed catches start worker animation 310, and
                                // the others start 315.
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

                        case 15:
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

                        case 20:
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

                        case 35:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            HighScoreCount++;
                            MineralValue = 100;
                            IsCollison = true;
                            if (IsChallenge)Challenge.Reloc(Minerals.get(i).Location);
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;

                        case 40:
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

                        case 45:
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

                        case 50:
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

                        case 55:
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

                        // Type 65 takes its value from RandomTreasure and does not call
                        // Challenge.Reloc or count toward HighScoreCount.
                        case 65:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
                            BackSpeed = 230 * QuickSpeed;
                            MineralValue = RandomTreasure();
                            IsCollison = true;
                            Minerals.removeIndex(i);
                            AniMinerals.Remove(Mineral.AnimationID);

                            SetWorkerAniX();
                            AniWorker.Start(315,false);
                            break;
                    }

                    // Any overlap ends the mineral scan, even one that grabs nothing (type 0, an
                    // unlisted type, or a low type under IsPierceClaw). So only the highest-index
                    // overlapping mineral is ever considered.
                    break;
                }
            }

            Earthworm earthworm;
            // The later loops are not skipped after a mineral grab. Their "!IsCollison" checks are
            // what stop a second catch in the same call.
            for (int i= Earthworms.size-1; i>=0; i--)
            {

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
                        case 0:
                            BackSpeed = 230 * QuickSpeed;
                            break;

                        case 25:
                            AudioLibrary.PlaySound("game/getmineral.mp3");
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

            MoleWithDiamond molewithdiamond;
            // Unlike the earthworm and mole loops, this loop does not stop under IsPierceClaw, so
            // type 60 can still be caught then.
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
                        case 0:
                            BackSpeed = 230 * QuickSpeed;
                            break;
                        case 60:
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
                        case 0:
                            BackSpeed = 230 * QuickSpeed;
                            break;
                        case 30:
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
            // Speed is fixed per call and not scaled by frame time. With 1000/750 ≈ 1.333 per
            // step, distance is 375 steps. The worm turns once Distance exceeds that, on step 376,
            // after about 501 units.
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

                // Both facing animations follow the entity's x so the hidden one is already in
                // place when the direction flips.
                aniR.Location.x = earthworm.Location.x;
                aniL.Location.x = earthworm.Location.x;
            }
        }

        public static void MoleMove()
        {
            // 1.5 * 1000 / 600 gives 2.5 units per call, independent of frame time.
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

                    // MoleMoveScreenSize is used as a range: x is the left limit and y the right.
                    // The check runs after the move, so a mole can pass a limit by up to one step
                    // (2.5) before turning.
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
         * Both random numbers are always drawn. Lucky picks uniformly among 100 to 700, averaging
         * 400. Otherwise all ten values are equally likely, including 1 and 2, averaging 246.3.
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
            // This is the ratio of high-value catches to the level's target. For example, 4 of 5
            // is 0.8 and gives 2 stars. A target of 0 gives Infinity or NaN, and both fall through
            // to 3 stars. LevelIndex must stay within 0 to 29 for StarCount.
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

        public static void LoadLevel(int level)
        {
            // Entities are only added here, and the lists are not cleared by this method.
            LevelIndex=level;

            // Lines are split only on CRLF. A trailing empty line is dropped by split. A blank or
            // whitespace-padded line, or one with fewer than three fields, throws. Each line is
            // "type,x,y".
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
            // The level ends on timeout, or when no minerals remain and nothing is being reeled
            // in, so the last catch still counts before scoring.
            if (Timer <= 0 || (Minerals.size == 0 && !IsCollison))
            {
                // Stars are computed before the pass check, so StarCount is updated even on a
                // failed level.
                HighScorePercentage();

                if (LevelValue >= Constant.Game.LevelValue[LevelIndex])
                {

                    //解锁、星级、金币奖励
                    ChangeStarState();
                    UnlockLevel(LevelIndex + 1);

                    if (StarCount[LevelIndex] > Global.LevelStarCount[LevelIndex])
                    {
                        int oldStar = Global.LevelStarCount[LevelIndex];
                        Global.LevelStarCount[LevelIndex] = StarCount[LevelIndex];

                        // Each newly earned star i pays i * 5000, only on improvement. Going from
                        // 0 to 3 pays 5000 + 10000 + 15000 = 30000, and going from 1 to 3 pays
                        // 25000.
                        for (int i = oldStar + 1; i <= StarCount[LevelIndex]; i++)
                        {
                            TotalGold += i * 5000;
                        }

                    }

                    if (LevelValue > Global.LevelHighScore[LevelIndex])
                    {
                        Global.LevelHighScore[LevelIndex] = LevelValue;
                    }

                    Title.ChangeStarState(LevelIndex);
                    GameOver.Over();
                    // Saving comes after the gold and high-score updates so those changes are
                    // stored.
                    Data.Save();
                    AudioLibrary.PlaySound("game/victory.mp3");
                    FlowControl.ChangeStep(5);
                    AniGameOver.StopAll();
                    AniGameOver.Start(8000);

                    // Index 29 is the last of the 30 levels, so it has no next-level button.
                    if (LevelIndex >= 29)
                        UI.Gaming.GameOverPassUI.Get("btnNextLevel").Visible = false;
                    else
                        UI.Gaming.GameOverPassUI.Get("btnNextLevel").Visible = true;

                }
                else
                {
                    GameOver.Over();
                    PlatForm.platform.showAdvertise(1);
                    AudioLibrary.PlaySound("game/gameover.mp3");
                    FlowControl.ChangeStep(4);
                    AniGameOver.StopAll();
                    AniGameOver.Start(7000);
                }
            }
        }

    }

}
