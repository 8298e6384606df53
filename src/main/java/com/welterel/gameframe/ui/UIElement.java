/*
 * Base for screen controls. Draw is package-private, so only GameUI, in this package, calls it,
 * and a held state is passed in rather than stored.
 */
package com.welterel.gameframe.ui;

import com.badlogic.gdx.math.Vector2;

/**
 * 控件基类。位置与尺寸为原始屏幕尺寸下的坐标，y轴向上。
 * */
public abstract class UIElement {
	/**
	 * 控件名，在所属GameUI中唯一。
	 * */
	public String Name;
	public Vector2 Location=new Vector2();
	public Vector2 Size=new Vector2();
	public boolean Visible=true;
	public boolean Enabled=true;
	/**
	 * 点击时播放的音效，null为不播放。
	 * */
	public String SoundKeyPressed=null;
	
	public UIElement(String name){
		Name=name;
	}
	
	/**
	 * 绘制控件。pressed为控件正被按住。
	 * */
	abstract void Draw(boolean pressed);
}
