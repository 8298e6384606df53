/*
 * Listener with a single callback that answers a request with a boolean.
 */
package com.welterel.game.goldminer;

import java.util.EventListener;

public interface SdkListener extends EventListener
{
	boolean SdkRequested();
}
