/*
 * Base for every framework event; it carries only the event source.
 */
package com.welterel.gameframe.event;

import java.util.EventObject;

/**
 * 框架事件的基类。
 * */
public class GameFrameEventArgs extends EventObject {

	private static final long serialVersionUID = 1L;

	public GameFrameEventArgs(Object source) {
		super(source);
	}
}
