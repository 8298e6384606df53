/*
 * Builds small two-frame animations, registers them in AnimationLibrary, then plays them through
 * AnimationManager while sleeping real time and asking for frames at System.currentTimeMillis. The
 * checks cover how looping, loop limits and one-shot play end, and how library copies and restarts
 * behave.
 */
package com.welterel.gameframe.animation;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;

/**
 * Animations as the game builds and plays them (AnimationInit, GameLogic), timed so that a
 * finished one is not drawn.
 */
public class AnimationManagerTest {

	/**
	 * Each animation has two frames, the "explode" regions 1 and 2 of "game/pack", and a cycle of
	 * twice frameDuration; with 20 ms that is 40 ms.
	 */
	private static Animation Build(int id, boolean loop, int maxLoopCount, int frameDuration) {
		Animation ani = new Animation();
		ani.UseUniversalFrameDuration = true;
		ani.UniversalFrameDuration = frameDuration;
		ani.TotalTime = ani.UniversalFrameDuration * 2;
		ani.IsLoop = loop;
		ani.MaxLoopCount = maxLoopCount;
		ani.ID = id;
		ani.TextureAtlasLibraryPack = "game/pack";
		ani.TextureAtlasLibraryRegionName = "explode";
		ani.Frames = new Array<AnimationFrame>();
		for (int i = 1; i <= 2; i++) {
			AnimationFrame frame = new AnimationFrame();
			frame.Holder = ani;
			frame.TextureAtlasLibraryRegionIndex = i;
			ani.Frames.add(frame);
		}
		AnimationLibrary.Add(id, ani);
		return ani;
	}

	@Test
	public void ALoopEndsAtItsLimitAndAOnceAnimationAfterOneCycle() throws Exception {
		// 9001 loops 3 times, or 120 ms; 9002 plays once, 40 ms; 9003 is expected to keep running
		// after 150 ms, so a MaxLoopCount of 0 sets no limit here.
		Build(9001, true, 3, 20);
		Build(9002, false, 0, 20);
		Build(9003, true, 0, 20);
		AnimationManager manager = new AnimationManager(null);
		manager.Add(1, AnimationLibrary.Get(9001));
		manager.Add(2, AnimationLibrary.Get(9002));
		manager.Add(3, AnimationLibrary.Get(9003));
		manager.Start(1);
		manager.Start(2);
		Thread.sleep(60);
		assertNull(manager.Get(2).GetCurrentFrame(System.currentTimeMillis()));
		assertFalse(manager.Get(2).Started);
		assertTrue(manager.Get(1).Started);
		Thread.sleep(80);
		// The frame query is what ends the finished loop, after 140 ms have passed against its 120
		// ms.
		manager.Get(1).GetCurrentFrame(System.currentTimeMillis());
		assertFalse(manager.Get(1).Started);
		manager.Start(3);
		Thread.sleep(150);
		assertNotNull(manager.Get(3).GetCurrentFrame(System.currentTimeMillis()));
		assertTrue(manager.Get(3).Started);
		manager.StopAll();
		assertFalse(manager.Get(3).Started);
	}

	@Test
	public void EachPlacementGetsItsOwnCopyAndARunningOneIsNotRestarted() throws Exception {
		Build(9004, true, 0, 200);
		// Two Gets of one id must return separate copies with their own Location and frames whose
		// Holder is their own copy.
		Animation first = AnimationLibrary.Get(9004);
		Animation second = AnimationLibrary.Get(9004);
		first.Location.x = 10;
		second.Location.x = 20;
		assertEquals(10, first.Location.x, 0);
		assertSame(second, second.Frames.get(0).Holder);
		AnimationManager manager = new AnimationManager(null);
		manager.Add(1, first);
		manager.Start(1);
		Thread.sleep(250);
		// With 200 ms frames, 250 ms in is the second frame; Start(1, false) must keep it there,
		// while Start(1) goes back to frame 0.
		manager.Start(1, false);
		assertSame(first.Frames.get(1), first.GetCurrentFrame(System.currentTimeMillis()));
		manager.Start(1);
		assertSame(first.Frames.get(0), first.GetCurrentFrame(System.currentTimeMillis()));
	}
}
