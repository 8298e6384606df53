/*
 * Checks the Android shell's platform services without a running game. Each test sets
 * GoldMinerAndroid.instance by hand, and the second drives the activity's lifecycle to check the
 * background request thread, which serves login and logout requests raised through Constant flags.
 * The tests poll the flags and give the thread up to five seconds.
 */
package com.leo.TgM.android.in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import com.fentera.platform.PlatForm;
import com.welterel.game.goldminer.Constant;

/**
 * The Android shell under Robolectric, which has no GL surface: the activity is made and started,
 * but not created, so libGDX's backend never asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldMinerAndroidTest {

	@Test
	public void ShowNotifyShowsItsTextAsAToast() {
		// The activity is only built, never taken through its lifecycle, which is enough for
		// showNotify.
		GoldMinerAndroid.instance = Robolectric.buildActivity(GoldMinerAndroid.class).get();
		new AndroidPlatform().showNotify("Saved");
		// The toast is posted to the main looper, so it shows up only after the looper has run its
		// queued tasks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void TheRequestThreadServesSignInAndSignOut() throws Exception {
		ActivityController<GoldMinerAndroid> controller = Robolectric.buildActivity(GoldMinerAndroid.class);
		GoldMinerAndroid.instance = controller.get();
		Constant.hasLogin = false;
		controller.start();
		Thread thread = GoldMinerAndroid.thread;
		// A second stop and start must reuse the thread made at the first start rather than launch
		// another.
		controller.stop().start();
		assertSame(thread, GoldMinerAndroid.thread);
		assertTrue(PlatForm.platform instanceof AndroidPlatform);
		Constant.isCallingLogin = true;
		// Polls every 100 ms, at most 50 times, until the request thread has served the login
		// flag.
		for (int i = 0; i < 50 && !Constant.hasLogin; i++) {
			Thread.sleep(100);
		}
		assertTrue(Constant.hasLogin);
		assertFalse(Constant.isCallingLogin);
		Constant.isCallingLogout = true;
		for (int i = 0; i < 50 && GoldMinerAndroid.instance.logoutListener == null; i++) {
			Thread.sleep(100);
		}
		assertNotNull(GoldMinerAndroid.instance.logoutListener);
		assertFalse(Constant.isCallingLogout);
	}
}
