/*
 * Starts the game on the desktop. It first builds GameLogic around an anonymous PlatForm that
 * overrides nothing, then opens a window sized to Constant.originalScreenSize and runs
 * GoldMinerGame in it. The game is subclassed only to check the exit flag after each frame, so the
 * exit button in the game's own menu ends the application.
 */
package com.leo.TgM.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.welterel.game.goldminer.Constant;
import com.welterel.game.goldminer.GameLogic;
import com.welterel.game.goldminer.GoldMinerGame;
import com.fentera.platform.PlatForm;

/**
 * 
 * <b><桌面入口类></b><br>
 * <p>
 * 以PlatForm的默认实现（本机没有手机的服务）建立GameLogic，再在原始屏幕尺寸的窗口中运行游戏。关闭窗口或按主菜单的退出按钮即退出。
 * </p>
 *
 */
public class GoldMinerDesktop {

	public static void main(String[] args) {
		// The platform must be set before create(), as GoldMinerAndroid.onStart sets it on Android.
		new GameLogic(new PlatForm() {
		});
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Gold Miner");
		// The design size is cast to int, so any fractional part of it is dropped from the window
		// size.
		config.setWindowedMode((int) Constant.originalScreenSize.x, (int) Constant.originalScreenSize.y);
		new Lwjgl3Application(new GoldMinerGame() {
			@Override
			public void render() {
				super.render();
				// 退出按钮设置的标志，在手机上由GoldMinerAndroid.run()处理
				if (Constant.isClose)
					Gdx.app.exit();
			}
		}, config);
	}
}
