/*
 * Builds animation definitions when asked and registers them in the shared AnimationLibrary under
 * integer keys. Init takes one ID, and the switch runs the matching case. That case creates one
 * Animation, sets its timing, looping, texture atlas pack and region name, and in some cases its
 * position. It then fills Frames with one AnimationFrame per region index and passes the result to
 * AnimationLibrary.Add. Every case derives TotalTime as UniversalFrameDuration times the number of
 * frames it adds, and cases that read Loc or GameLogic positions need those values ready before
 * Init is called for their ID.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationFrame;
import com.welterel.gameframe.animation.AnimationLibrary;

/**
 * Has no fields of its own; all of its work happens in the static Init method, which writes its
 * results into AnimationLibrary rather than returning them.
 */
public class AnimationInit {
    
    /**
     * ID selects which single animation to build, and it is also the key the result is stored
     * under. Each call creates a fresh Animation and calls AnimationLibrary.Add again, even if the
     * same ID was initialised before, so what happens to an earlier entry with that key depends on
     * AnimationLibrary. Callers initialise one ID per call, for example Init(50) followed by
     * Init(60) to get both orderings of the "player" frames.
     */
    public static void Init(int ID){

        // There is no default branch, so an ID that matches no case, such as 51 or 4003, builds
        // nothing and leaves AnimationLibrary untouched without any error.
        switch(ID){

            // Three "player" frames in ascending order, looping, placed at the mine car's height.
            case 50: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                // Total time equals frame duration times frame count, so one full cycle is 42 * 3
                // = 126. If frames are added or removed, this multiplier must change with them.
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                // Only the y of the Location object that the new Animation already holds is
                // changed. That object must exist by default, or this line would throw;
                // Loc.Game.MineCar must also be set before Init(50) runs. The y is read once, at
                // call time.
                ani.Location.y = Loc.Game.MineCar.y;
                ani.IsLoop = true;
                ani.ID = 50;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "player";
                ani.Frames = new Array<AnimationFrame>();
                // Region indices run 1, 2, 3, so they must match the numbering of the "player"
                // regions in the "game/pack" atlas.
                for (int i = 1; i <= 3; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    // Each frame keeps a back-reference to its owning Animation. This is the only
                    // link from a frame to the shared pack and region name, which are stored on
                    // the Animation rather than on the frame.
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                // The key comes from ani.ID, which was set to 50 above, so the stored ID and the
                // library key stay equal.
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Same setup as case 50, with the same region, timing and position, but the frames are
            // built in reverse.
            case 60: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                ani.Location.y = Loc.Game.MineCar.y;
                ani.IsLoop = true;
                ani.ID = 60;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "player";
                ani.Frames = new Array<AnimationFrame>();
                // Counting down gives frame order 3, 2, 1, the reverse of case 50's 1, 2, 3. Both
                // animations share the "player" regions and the same total time of 126.
                for (int i = 3; i >= 1; i--) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Two-frame "getlow" loop that is tied to the worker's position and capped at three
            // loops.
            case 100: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                // MaxLoopCount is set together with IsLoop = true. Cases 100, 200, 230, 250 and
                // 300 all do this, while 310 and 315 loop without a cap.
                ani.MaxLoopCount = 3;
                ani.UniversalFrameDuration = 250;
                // Two frames of 250 each give a total of 250 * 2 = 500.
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                // Location is the Worker object itself, not a cpy(), so this animation and the
                // worker share one position object. If Worker is still null when Init runs,
                // Location ends up null.
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 100;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "getlow";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Three "mwd" frames starting at index 0, not 1. ani.ID is never assigned here, so
            // only the literal 110 in the Add call links this animation to its key.
            case 110: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                // 350 * 3 = 1050 is the total for indices 0, 1 and 2.
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                ani.IsLoop = true;
                // ShowLastFrameWhenFinished is turned off here and in most of the item-style cases
                // below. The worker and "player" cases leave it untouched.
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "mwd";
                ani.Frames = new Array<AnimationFrame>();
                // The range is zero-based, 0 to 2 inclusive, so a change to a one-based start
                // would shift every frame by one region.
                for (int i = 0; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(110,ani);
            }
            break;
            // Matches case 100 in every value except the region name "getsbss".
            case 200: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.MaxLoopCount = 3;
                ani.UniversalFrameDuration = 250;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 200;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "getsbss";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Matches case 100 in every value except the region name "getml".
            case 230: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.MaxLoopCount = 3;
                ani.UniversalFrameDuration = 250;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 230;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "getml";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Matches case 100 in every value except the region name "getgs".
            case 250: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.MaxLoopCount = 3;
                ani.UniversalFrameDuration = 250;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 250;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "getgs";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Matches case 100 except for the region name "getrb" and a shorter frame duration.
            case 300: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.MaxLoopCount = 3;
                // At 84 per frame, the two-frame total is 168, a third of the 500 used by cases
                // 100 to 250.
                ani.UniversalFrameDuration = 84;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 300;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "getrb";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Worker-bound "movebig" loop that sets no MaxLoopCount, unlike cases 100 to 300.
            case 310: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 250;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 310;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "movebig";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Same as case 310 except for the region name "moveother".
            case 315: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 250;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.Location = GameLogic.Game.Worker;
                ani.IsLoop = true;
                ani.ID = 315;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "moveother";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Two "goldb" frames at 350 each, for a total of 700. No ID is assigned, so the key
            // comes from the literal 350.
            case 350: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    // The region name is assigned on every pass of the loop. Because the value
                    // never changes, the Animation ends up the same as if it were set once before
                    // the loop.
                    ani.TextureAtlasLibraryRegionName = "goldb";
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(350,ani);
            }
            break;
            // Same layout as case 350, with the region name "golds" set once before the loop.
            case 400: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "golds";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(400,ani);
            }
            break;
            // Same layout as case 350, with the region name "goldm".
            case 450: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "goldm";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(450,ani);
            }
            break;
            // A single-frame "ms" animation. The loop runs only for i = 0, and the total is 42 * 1
            // = 42.
            case 500: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 1;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "ms";
                ani.Frames = new Array<AnimationFrame>();
                // The range 0 to 0 is inclusive, so exactly one frame with region index 0 is
                // added.
                for (int i = 0; i <= 0; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(500,ani);
            }
            break;
            // Same one-frame layout as case 500, with the region name "mb".
            case 550: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 1;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "mb";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 0; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(550,ani);
            }
            break;
            // Same one-frame layout as case 500, with the region name "sb".
            case 600: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 1;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "sb";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 0; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(600,ani);
            }
            break;
            // Same one-frame layout as case 500, with the region name "ss".
            case 650: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 1;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "ss";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 0; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(650,ani);
            }
            break;
            // Same one-frame layout as case 500, with the region name "bag".
            case 700: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 1;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "bag";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 0; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(700,ani);
            }
            break;
            // Two "Sapphire" frames at indices 0 and 1, for a total of 700, with the region name
            // assigned inside the loop as in case 350.
            case 750: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 1; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.TextureAtlasLibraryRegionName = "Sapphire";
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(750,ani);
            }
            break;
            // Two "ruby" frames at indices 0 and 1, for a total of 700.
            case 800: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 2;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "ruby";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 1; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(800,ani);
            }
            break;
            // Three "mole" frames at indices 0 to 2, for a total of 1050, with no horizontal flip.
            case 900: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "mole";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(900,ani);
            }
            break;
            // Mirror of case 900. It uses the same "mole" regions, timing and indices, but every
            // frame has FlipX set.
            case 1000: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "mole";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    // The flip is set per frame rather than on the Animation, so every frame must
                    // carry it for the whole cycle to be mirrored.
                    frame.FlipX = true;
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(1000,ani);
            }
            break;
            // Flipped version of case 110, using the same "mwd" regions, indices 0 to 2 and total
            // time 1050, with FlipX on each frame.
            case 1200: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 3;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "mwd";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 2; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.FlipX = true;
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(1200,ani);
            }
            break;
            // Four "ew" frames at indices 0 to 3, for a total of 350 * 4 = 1400.
            case 1300: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "ew";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 3; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(1300,ani);
            }
            break;
            // Flipped version of case 1300, with the same four "ew" regions and total time 1400.
            case 1400: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 350;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.IsLoop = true;
                ani.ShowLastFrameWhenFinished = false;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "ew";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 0; i <= 3; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.FlipX = true;
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(1400,ani);
            }
            break;
            // Nine "explode" frames at indices 1 to 9, for a total of 42 * 9 = 378. IsLoop,
            // Location and ID are never assigned here, so this animation uses whatever Animation's
            // constructor leaves in them, and the key is the literal 3000.
            case 3000: {

                Animation ani = new Animation();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 9;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "explode";
                ani.Frames = new Array<AnimationFrame>();
                for (int i = 1; i <= 9; i++) {
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(3000,ani);
            }
            break;
            // These eleven IDs share one body. Only the part of the ID above 4000 changes which
            // "get" regions are used.
            case 4001:
            case 4002:
            case 4010:
            case 4020:
            case 4050:
            case 4100:
            case 4200:
            case 4300:
            case 4500:
            case 4600:
            case 4700:
            {
                // Removing the 4000 offset gives the value used to pick the region range, for
                // example 4050 gives 50 and 4700 gives 700.
                int get = ID - 4000;
                Animation ani = new Animation();
                // Unlike most cases, this one stores the caller's ID, so each of the eleven
                // variants is registered under its own key.
                ani.ID = ID;
                // The y is read once from Loc.Game.MineCar at call time, so the mine car location
                // must already be set.
                ani.Location.y = Loc.Game.MineCar.y;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 125;
                // Four frames of 125 each give a total of 500.
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "get";
                ani.Frames = new Array<AnimationFrame>();
                // The indices are get * 10000 + 1 through get * 10000 + 4. For 4050 that gives
                // 500001 to 500004; for 4001 it gives 10001 to 10004; and for 4700 it gives
                // 7000001 to 7000004, well within int range. The "get" region indices in the atlas
                // must follow this scheme.
                for(int i = get *10000 + 1; i <= get*10000 +4; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(ani.ID,ani);
            }
            break;
            // Looping four-frame "carflash" at the mine car's height, with a total of 42 * 4 =
            // 168. No ID is assigned; the key is the literal 5000.
            case 5000: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location.y = Loc.Game.MineCar.y;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "carflash";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 4; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(5000,ani);
            }
            break;
            // Four "light" frames with a total of 168. IsLoop is set to false explicitly, so this
            // animation plays through once rather than repeating.
            case 6000: {

                Animation ani = new Animation();
                ani.IsLoop = false;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "light";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 4; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(6000,ani);
            }
            break;
            // Looping "failed" sequence of seven frames at 100 each, for a total of 700.
            case 7000: {

                Animation ani = new Animation();
                // Location takes the result of cpy() rather than the Loc.Game.Failed object
                // itself. This is unlike the worker cases, which hold the Worker reference
                // directly.
                ani.Location = Loc.Game.Failed.cpy();
                ani.IsLoop = true;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 100;
                ani.TotalTime = ani.UniversalFrameDuration * 7;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "failed";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 7; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(7000,ani);
            }
            break;
            // Same layout as case 7000, with seven "victory" frames and a total of 700, positioned
            // from a cpy() of Loc.Game.Victory.
            case 8000: {

                Animation ani = new Animation();
                ani.Location = Loc.Game.Victory.cpy();
                ani.IsLoop = true;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 100;
                ani.TotalTime = ani.UniversalFrameDuration * 7;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "victory";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 7; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(8000,ani);
            }
            break;
            // Looping four-frame "fire" at a cpy() of Loc.Game.Fire, for a total of 168.
            case 9000: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Game.Fire.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "fire";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 4; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(9000,ani);
            }
            break;
            // Looping nine-frame "iconflash" at a cpy() of Loc.Game.PierceClawLoc, for a total of
            // 42 * 9 = 378.
            case 10000: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Game.PierceClawLoc.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 9;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "iconflash";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 9; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10000,ani);
            }
            break;
            // The first case drawn from "tutorial/pack" rather than "game/pack": five "click"
            // frames at 200 each, for a total of 1000, placed from Loc.Tutorial.ClickHere1.
            case 10001: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Tutorial.ClickHere1.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 200;
                ani.TotalTime = ani.UniversalFrameDuration * 5;
                ani.TextureAtlasLibraryPack = "tutorial/pack";
                ani.TextureAtlasLibraryRegionName = "click";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 5; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10001,ani);
            }
            break;
            // Five "area" frames from the tutorial pack, for a total of 1000, placed from
            // Loc.Tutorial.ShowArea.
            case 10002: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Tutorial.ShowArea.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 200;
                ani.TotalTime = ani.UniversalFrameDuration * 5;
                ani.TextureAtlasLibraryPack = "tutorial/pack";
                ani.TextureAtlasLibraryRegionName = "area";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 5; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10002,ani);
            }
            break;
            // The frames come from "tutorial/pack", but the position is taken from
            // Loc.Game.BoomLoc, so both Loc.Game and the tutorial atlas are involved.
            case 10003: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Game.BoomLoc.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 200;
                ani.TotalTime = ani.UniversalFrameDuration * 5;
                ani.TextureAtlasLibraryPack = "tutorial/pack";
                ani.TextureAtlasLibraryRegionName = "boom";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 5; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10003,ani);
            }
            break;
            // Five "quickly" frames from the tutorial pack, positioned from Loc.Game.QuicklyLoc,
            // for a total of 1000.
            case 10004: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.Location = Loc.Game.QuicklyLoc.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 200;
                ani.TotalTime = ani.UniversalFrameDuration * 5;
                ani.TextureAtlasLibraryPack = "tutorial/pack";
                ani.TextureAtlasLibraryRegionName = "quickly";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 5; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10004,ani);
            }
            break;
            // Four "finger" frames from the tutorial pack, for a total of 200 * 4 = 800. No
            // Location is assigned, so the position comes from whatever Animation starts with or
            // whatever the caller sets later.
            case 10005: {

                Animation ani = new Animation();
                ani.IsLoop = true;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 200;
                ani.TotalTime = ani.UniversalFrameDuration * 4;
                ani.TextureAtlasLibraryPack = "tutorial/pack";
                ani.TextureAtlasLibraryRegionName = "finger";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 4; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(10005,ani);
            }
            break;
            // Seven "clawon" frames that play once, for a total of 42 * 7 = 294, with no Location
            // set here.
            case 11000: {

                Animation ani = new Animation();
                ani.IsLoop = false;
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 7;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "clawon";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 7; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(11000,ani);
            }
            break;
            // Eleven "watchon" frames that play once, for a total of 42 * 11 = 462, placed at a
            // cpy() of Loc.Game.WatchOn.
            case 12000: {

                Animation ani = new Animation();
                ani.IsLoop = false;
                ani.Location = Loc.Game.WatchOn.cpy();
                ani.UseUniversalFrameDuration = true;
                ani.UniversalFrameDuration = 42;
                ani.TotalTime = ani.UniversalFrameDuration * 11;
                ani.TextureAtlasLibraryPack = "game/pack";
                ani.TextureAtlasLibraryRegionName = "watchon";
                ani.Frames = new Array<AnimationFrame>();
                for(int i = 1; i <= 11; i++){
                    AnimationFrame frame = new AnimationFrame();
                    frame.Holder = ani;
                    frame.TextureAtlasLibraryRegionIndex = i;
                    ani.Frames.add(frame);
                }
                AnimationLibrary.Add(12000,ani);
            }
            // This is the last case, so falling past it would simply leave the switch. The break
            // keeps the pattern consistent if another case is added below.
            break;


        }

    }
}
