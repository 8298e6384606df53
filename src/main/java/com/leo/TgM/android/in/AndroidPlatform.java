/*
 * Adapts the shared PlatForm calls to this Android activity. Each call that takes a listener
 * stores it in a public field of GoldMinerAndroid.instance, so onCreate must have set that
 * instance before any call. showNotify hands its text to a UI-thread handler, which shows it as a
 * toast.
 */
package com.leo.TgM.android.in;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fentera.platform.PlatForm;
import com.fentera.platform.SocoLoginListener;
import com.fentera.platform.SocoLogoutListener;
import com.fentera.platform.SocoOfferWallListener;
import com.fentera.platform.SocoPaymentListener;

/**
 * 
 * <b><Android平台功能类></b><br>
 *
 */
public class AndroidPlatform extends PlatForm {
	
	public static String[] mPayID = new String[]{"leo.tgmin.80000.01", "leo.tgmin.80000.02", "leo.tgmin.80000.03"};
	
	/**
	 * Built while onStart creates this object on the UI thread, so the handler posts to that
	 * thread's looper. Toasts are shown there, whichever thread calls showNotify.
	 */
	private Handler toastHandler = new Handler() {
		public void handleMessage(Message msg) {
			Toast.makeText(GoldMinerAndroid.instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public void socoLogin(boolean isGuest, SocoLoginListener loginListener) {
		GoldMinerAndroid.instance.loginListener = loginListener;
		// Reports success at once with an empty message, so the caller's success branch runs
		// inside this call.
		GoldMinerAndroid.instance.loginListener.loginNotify(true, "");
	}

	@Override
	public void socoLogout(SocoLogoutListener logoutListener) {
		GoldMinerAndroid.instance.logoutListener = logoutListener;
	}

	@Override
	public void socoPay(int id, SocoPaymentListener socoPaylistener) {
		GoldMinerAndroid.instance.paymentListener = socoPaylistener;
		System.out.println("in socoPay in android");

	}

	@Override
	public void showAdvertise(int adID) {
		String mPlacementid = GoldMinerAndroid.instance.mPlacementIds[adID];
	}

	@Override
	public void showOfferWall(int adID, SocoOfferWallListener offerwallListener) {
		GoldMinerAndroid.instance.offerwallListener = offerwallListener; 
		String mPlacementid = GoldMinerAndroid.instance.mPlacementIds[adID];
	}
	
	@Override
	public void share() {
	}

	@Override
	public void showNotify(String msg) {
		Message message = new Message();
		message.obj = msg;
		toastHandler.sendMessage(message);
	}

	@Override
	public void showGameCenter() {
		
	}

}
