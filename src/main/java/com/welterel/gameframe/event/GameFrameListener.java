/*
 * GameUI delivers its clicks through this single callback.
 */
package com.welterel.gameframe.event;

import java.util.EventListener;

/**
 * 框架事件的监听器。
 * */
public interface GameFrameListener extends EventListener {
	void EventTriggered(GameFrameEventArgs e);
}
