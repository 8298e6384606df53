/*
 * Event raised for a click on a GameUI control. GameUI passes its listener as the source, and a
 * listener tells the control apart by UIElementName and EventType.
 */
package com.welterel.gameframe.event;

import com.welterel.gameframe.ui.GameUI;

/**
 * UI事件：哪个GameUI的哪个控件触发了什么事件。
 * */
public class UIEventArgs extends GameFrameEventArgs {

	private static final long serialVersionUID = 1L;
	/**
	 * 点击事件。
	 * */
	public static final int EventType_Click = 100;
	public GameUI TriggeringUI;
	/**
	 * 控件的Name，与控件持有的是同一个字符串。
	 * */
	public String UIElementName;
	public int EventType;

	public UIEventArgs(Object source,GameUI triggeringUI,String uiElementName,int eventType) {
		super(source);
		TriggeringUI=triggeringUI;
		UIElementName=uiElementName;
		EventType=eventType;
	}
}
