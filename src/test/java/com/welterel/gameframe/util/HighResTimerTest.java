/*
 * Checks HighResTimer's numbered timers, which hold their time while paused and go on from it
 * after resuming, and Utils.Wait, which starts its timer on the first call and reports done once.
 */
package com.welterel.gameframe.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class HighResTimerTest {

	@Test
	public void APausedTimerHoldsItsTimeAndResumesFromIt() throws Exception {
		HighResTimer.Start(1, true);
		Thread.sleep(50);
		HighResTimer.Pause(1);
		int paused = HighResTimer.GetElapsedTimeMilli(1);
		Thread.sleep(300);
		assertEquals(paused, HighResTimer.GetElapsedTimeMilli(1));
		HighResTimer.Resume(1);
		Thread.sleep(50);
		int resumed = HighResTimer.GetElapsedTimeMilli(1);
		// The 250 ms upper bound leaves slack for the 50 ms sleep but fails if the 300 ms pause
		// was counted.
		assertTrue(resumed >= paused + 50 && resumed < paused + 250);
		HighResTimer.Stop(1);
		assertEquals(0, HighResTimer.GetElapsedTime(1));
	}

	@Test
	public void WaitStartsItsTimerOnceAndIsDoneAfterTheTime() throws Exception {
		assertFalse(Utils.Wait(2, 200));
		Thread.sleep(50);
		assertFalse(Utils.Wait(2, 200));
		Thread.sleep(200);
		assertTrue(Utils.Wait(2, 200));
		// The call after one that returned true returns false again, so a finished wait starts
		// over.
		assertFalse(Utils.Wait(2, 200));
	}
}
