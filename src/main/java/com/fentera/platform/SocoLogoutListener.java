package com.fentera.platform;

/**
 * The default PlatForm.socoLogout is empty, so this fires only from overrides.
 */
public interface SocoLogoutListener {
	/**
	 * notify logout status to the caller.
	 * @param msg the notify context
	 */
	public void logoutNotify(boolean isLogout, String msg);
}
