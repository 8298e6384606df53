package com.fentera.platform;

/**
 * Only an override of PlatForm.showOfferWall can invoke this; the default is empty.
 */
public interface SocoOfferWallListener {
	/**
	 * notify adType to the caller.
	 * @param msg the notify context
	 */
	public void adNotify(boolean isSuccess, int adType, String msg);
}
