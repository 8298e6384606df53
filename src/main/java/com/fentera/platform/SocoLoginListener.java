package com.fentera.platform;

/**
 * The default PlatForm.socoLogin never calls this; only a subclass override does.
 */
public interface SocoLoginListener {
	/**
	 * notify login status to the caller.
	 */
	public void loginNotify(boolean isLogin, String nickname);
}
