package com.welterel.game.goldminer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;

public class GameLogic implements SdkListener {

    /**
     * Static level state: one block list and one animation manager per group of minerals or
     * creatures. Nothing here clears the lists or counters, so they carry over between calls.
     */
    public static class Game {
        public static Array<Block> Minerals = new Array<Block>();
        public static Array<Block> Earthworms = new Array<Block>();
        public static Array<Block> Moles = new Array<Block>();
        public static Array<Block> MoleWithDiamonds = new Array<Block>();

        /**
         * These start null, and AddMine calls Add and Start on them without a check. Each one must
         * be assigned before the first AddMine of its group.
         */
        public static AnimationManager AniMinerals = null;
        public static AnimationManager AniEarthworms = null;
        public static AnimationManager AniMoles = null;
        public static AnimationManager AniMoleWithDiamonds = null;

        /**
         * Per-type counters. AddMine increments a counter before using it, so the first instance
         * of a type gets its base plus 1.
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
        public static int EarthwormID = 0;
        public static int MoleID = 0;
        public static int MoleWithDiamondID = 0;

        /**
         * Creates a block of the given type code at (x, y) and records it in its group list. It
         * then registers and starts an animation under an ID unique to that block within the
         * group's manager.
         */
        public static void AddMine(int type, int x, int y) {
            Block _tempMine;

            switch (type) {
                case 45:
                    _tempMine = new Block(45, x, y);
                    // This is a copy, so changing one block's Size leaves Loc.Game.Big and the
                    // other blocks untouched.
                    _tempMine.Size = new Vector2(Loc.Game.Big);
                    GoldBigID++;
                    // For example, the first big gold gets 351 and the second gets 352. The
                    // mineral bases are 50 apart (350, 400 … 800), so IDs stay distinct only while
                    // each type's counter stays below 50.
                    _tempMine.AnimationID = 350 + GoldBigID;
                    Minerals.add(_tempMine);

                    // The library entry is looked up by the base ID. Its ID is then replaced with
                    // the per-block ID, so the manager can address each block's animation
                    // separately.
                    Animation _aniGoldBig = AnimationLibrary.Get(350);
                    _aniGoldBig.ID = _tempMine.AnimationID;
                    _aniGoldBig.Location.x = x;
                    _aniGoldBig.Location.y = y;
                    // The manager key must equal _tempMine.AnimationID, because that field is the
                    // only link from the block to its animation.
                    AniMinerals.Add(_aniGoldBig.ID, _aniGoldBig);
                    AniMinerals.Start(_aniGoldBig.ID);
                    break;

                case 40:
                    _tempMine = new Block(40, x, y);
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

                case 35:
                    _tempMine = new Block(35, x, y);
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

                case 15:
                    _tempMine = new Block(15, x, y);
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

                case 20:
                    _tempMine = new Block(20, x, y);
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

                case 10:
                    _tempMine = new Block(10, x, y);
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

                case 5:
                    _tempMine = new Block(5, x, y);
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

                case 65:
                    _tempMine = new Block(65, x, y);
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

                case 50:
                    _tempMine = new Block(50, x, y);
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

                case 55:
                    _tempMine = new Block(55, x, y);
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

                case 25:
                    Earthworm _earthworm;

                    // Creatures carry two animations: right-facing under AnimationID and
                    // left-facing under AnimationLeftID. Both are registered, but only one is
                    // started.
                    _earthworm = new Earthworm(25, x, y);
                    _earthworm.Size = new Vector2(Loc.Game.Big);
                    EarthwormID++;
                    _earthworm.AnimationID = 1300 + EarthwormID;
                    // The right and left bases are 100 apart, so the first earthworm uses 1301 and
                    // 1401.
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
                        // IsLeft is assigned only on this branch. The right-facing branch leaves
                        // the block's initial value.
                        AniEarthworms.Start(_aniearthwormL.ID);
                        _earthworm.IsLeft = true;
                    } else {
                        AniEarthworms.Start(_aniearthwormR.ID);
                    }
                    break;

                case 30:
                    Mole _mole;

                    _mole = new Mole(30, x, y);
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

                    // The comparison is strict. With a screen width of 800, a mole at x = 400
                    // faces right and one at x = 401 faces left.
                    if (x > Constant.Global.ScreenSize.x / 2.0F) {
                        AniMoles.Start(_animoleL.ID);
                        _mole.IsLeft = true;
                    } else {
                        AniMoles.Start(_animoleR.ID);
                    }
                    break;

                case 60:
                    MoleWithDiamond _molewithdiamond;

                    _molewithdiamond = new MoleWithDiamond(60, x, y);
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

                    // The same midpoint rule as for earthworms and moles decides which of the two
                    // animations runs first.
                    if (x > Constant.Global.ScreenSize.x / 2.0F) {
                        AniMoleWithDiamonds.Start(_animolewithdiamondL.ID);
                        _molewithdiamond.IsLeft = true;
                    } else {
                        AniMoleWithDiamonds.Start(_animolewithdiamondR.ID);
                    }
                    break;

                // Unrecognised type codes create no block, start no animation and leave every
                // counter unchanged.
                default:
                    break;
            }
        }
    }
}
