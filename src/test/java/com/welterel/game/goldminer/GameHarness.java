package com.welterel.game.goldminer;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.fentera.platform.PlatForm;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.UIElement;
import com.welterel.gameframe.util.FlowControl;

/**
 * Runs the game once per test JVM as the desktop launcher joins it (GameLogic with a default
 * PlatForm, GoldMinerGame in an 800x480 window), with its preferences under target/, and lets
 * tests act on the render thread between frames.
 */
public class GameHarness {
	private static boolean started = false;

	public static synchronized void Start() throws Exception {
		if (!started) {
			started = true;
			File prefs = new File("target/test-prefs");
			for (File f : prefs.exists() ? prefs.listFiles() : new File[0]) {
				f.delete();
			}
			Thread thread = new Thread(() -> {
				new GameLogic(new PlatForm() {
				});
				Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
				config.setWindowedMode((int) Constant.originalScreenSize.x, (int) Constant.originalScreenSize.y);
				config.setWindowPosition(0, 0);
				config.setPreferencesConfig("target/test-prefs/", Files.FileType.Local);
				new Lwjgl3Application(new GoldMinerGame(), config);
			});
			thread.setDaemon(true);
			thread.start();
			WaitForStep(Flow.Phase_Title, Flow.Step_Title_MainMenu, 60);
		}
	}

	/** Runs on the render thread before the next frame and returns its result. */
	public static <T> T Get(Callable<T> action) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<T>();
		while (Gdx.app == null) {
			Thread.sleep(50);
		}
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(action.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result.get(60, TimeUnit.SECONDS);
	}

	public static void Run(Runnable action) throws Exception {
		Get(() -> {
			action.run();
			return null;
		});
	}

	/** Waits until n more frames have been drawn. */
	public static void Frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			Run(() -> {
			});
		}
	}

	/** A finger put down at a point of the design space, through the window system (xdotool). */
	public static void Press(float x, float y) throws Exception {
		XDoTool("mousemove", Integer.toString((int) x), Integer.toString((int) (Constant.originalScreenSize.y - y)), "mousedown", "1");
		Frames(3);
	}

	public static void Release() throws Exception {
		XDoTool("mouseup", "1");
		Frames(3);
	}

	public static void Touch(float x, float y) throws Exception {
		Press(x, y);
		Release();
	}

	/** A key pressed and released on the game's window, e.g. "Down" or "Return". */
	public static void Key(String key) throws Exception {
		XDoTool("mousemove", "2", "2", "key", key);
		Frames(3);
	}

	private static void XDoTool(String... args) throws Exception {
		String[] command = new String[args.length + 1];
		command[0] = "xdotool";
		System.arraycopy(args, 0, command, 1, args.length);
		if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
			throw new AssertionError("xdotool failed");
		}
	}

	/** Clicks the centre of a control of a screen. */
	public static void Click(GameUI ui, String name) throws Exception {
		UIElement e = Get(() -> ui.Get(name));
		Touch(e.Location.x + e.Size.x / 2, e.Location.y + e.Size.y / 2);
	}

	public static boolean IsAt(int phase, int step) throws Exception {
		return Get(() -> FlowControl.GetCurrentPhase() != null && FlowControl.GetCurrentPhase() == phase
				&& FlowControl.GetCurrentStep() != null && FlowControl.GetCurrentStep() == step);
	}

	public static void WaitForStep(int phase, int step, int seconds) throws Exception {
		WaitUntil(() -> FlowControl.GetCurrentPhase() != null && FlowControl.GetCurrentPhase() == phase
				&& FlowControl.GetCurrentStep() != null && FlowControl.GetCurrentStep() == step, seconds);
	}

	/** Waits, frame by frame, until the condition holds on the render thread. */
	public static void WaitUntil(Callable<Boolean> condition, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!Get(condition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out at phase and step " + Get(() -> FlowControl.GetCurrentPhase() + "/" + FlowControl.GetCurrentStep()));
			}
		}
	}
}
