/*
 * Serves as the activity entry point for the libGDX game. onCreate publishes the static instance
 * and hands a GoldMinerGame to initialize. onStart builds a GameLogic around a new AndroidPlatform
 * and starts one background thread. Every 300 ms that thread polls flags in Constant: it exits the
 * process, or forwards login and logout requests through PlatForm.platform. The listeners it
 * passes set Constant.hasLogin and refresh the title screen. AndroidPlatform reaches back into
 * this class through the static instance to store listeners and read placement ids.
 */
package com.leo.TgM.android.in;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.welterel.game.goldminer.Constant;
import com.welterel.game.goldminer.GameLogic;
import com.welterel.game.goldminer.GoldMinerGame;
import com.welterel.gameframe.util.FlowControl;
import com.fentera.platform.PlatForm;
import com.fentera.platform.SocoLoginListener;
import com.fentera.platform.SocoLogoutListener;
import com.fentera.platform.SocoOfferWallListener;
import com.fentera.platform.SocoPaymentListener;

/**
 * 
 * <b><Android入口类></b><br>
 * <p>
 * 在Android环境准备好时会进入onCreate函数，接着会初始化游戏，再调用run函数，在run中监听了登录登出情况
 * </p>
 *
 */
public class GoldMinerAndroid extends  AndroidApplication implements Runnable {
	/**
	 * Set in onCreate and read by AndroidPlatform to reach the listener fields and placement ids.
	 * It stays null until the first onCreate.
	 */
	public static GoldMinerAndroid instance;
	public static Thread thread;
	GoldMinerGame game;
	GameLogic gameLogic;
	
	/**
	 * Indexed by adID in AndroidPlatform, so only 0 to 2 are valid; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] mPlacementIds = new String[]{"tgmad01", "tgmad02", "tgmad03"};
	String LMid = "YOUR_LM_ID";
	
	public SocoLoginListener loginListener;
	public SocoLogoutListener logoutListener;
	public SocoPaymentListener paymentListener;
	public SocoOfferWallListener offerwallListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("instance:" + instance);
		System.out.println("this:"+this);
		System.out.println("currentPhase:"+FlowControl.GetCurrentPhase());
		System.out.println("currentStep:"+FlowControl.GetCurrentStep());
		instance = this;
		System.out.println("on Creat:"+savedInstanceState);
		// game is an instance field, so a new activity object builds a fresh GoldMinerGame before
		// handing it to initialize.
		if (game == null) {
			game = new GoldMinerGame();
		}
		initialize(game);
		
	}
	
	@Override
	public void run() {
		while (true) {
			try {
				if (Constant.isClose){
					System.out.println("close the game!");
					System.exit(0);
				}
				if (Constant.isCallingLogin) {
					// The flag is cleared before dispatching, so one request leads to one login
					// call even if the listener reply comes later.
					Constant.isCallingLogin = false;
					PlatForm.platform.socoLogin(Constant.isLoginGuest, new SocoLoginListener() {
						@Override
						public void loginNotify(boolean success, String msg) {
							if (success) {
								System.out.println("登陆成功，走你~");
								Constant.hasLogin = true;
								GameLogic.Title.SetTitleShow();
							} else {
								System.out.println("卧槽，登录失败了");
							}
						}
					});
				}
				if (Constant.isCallingLogout) {
					Constant.isCallingLogout = false;
					PlatForm.platform.socoLogout(new SocoLogoutListener() {
						@Override
						public void logoutNotify(boolean success, String msg) {
							if (success) {
								System.out.println("登出成功了 ！"); 
								Constant.hasLogin = false;
								GameLogic.Title.SetTitleShow();
							}
						}
					});
				}
				// Polls the flags about three times a second. Exceptions are caught and printed,
				// so the loop keeps running.
				Thread.sleep(300);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void onResume(){
		System.out.println("in onResume,wjl");
		System.out.println("currentPhase in resume:"+FlowControl.GetCurrentPhase());
		System.out.println("currentStep in resume:"+FlowControl.GetCurrentStep());
		super.onResume();
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		// Runs on every onStart: each time it builds a GameLogic with a new AndroidPlatform. The
		// polling thread never ends, so it is started only once.
		super.onStart();
		gameLogic = new GameLogic(new AndroidPlatform());
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("currentPhase in pause:"+FlowControl.GetCurrentPhase());
		System.out.println("currentStep in pause:"+FlowControl.GetCurrentStep());
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		System.out.println("onActivityResult wjl");
		System.out.println("requestCode:" + requestCode);
		System.out.println("resultCode:" + resultCode);
		System.out.println("data:" + data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	/**
	 * Asks the package manager for the named package. A NameNotFoundException means the package is
	 * absent and yields false.
	 */
	public static boolean isAppInstalled(Context context, String uri) {
		boolean installed =false;
		try {
		       context.getPackageManager().getApplicationInfo(uri,PackageManager.GET_ACTIVITIES);
		       installed = true;
		       
		      } catch(PackageManager.NameNotFoundException e) {
		    	  installed = false;
		      }
		return installed;
	 }

}
