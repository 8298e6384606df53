/*
 * Callback reporting a payment outcome as a success flag plus a data string.
 */
package com.fentera.platform;

public interface SocoPaymentListener {
	public void payNotify(boolean isSuccess, String data);
}
