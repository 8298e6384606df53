/*
 * Event object carrying an int code and an int payload, both 0 until the sender sets them.
 */
package com.welterel.game.goldminer;

import java.util.EventObject;

public class SdkEvent extends EventObject
{

	private static final long serialVersionUID = -4196728704181747468L;
	public int EventCode = 0;
	public int Data = 0;

	public SdkEvent(Object source)
	{
		super(source);
	}

}
