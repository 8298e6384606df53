/*
 * Static picture from an atlas region. It draws the same way whether or not it is pressed, and
 * GameUI never treats it as a click target.
 */
package com.welterel.gameframe.ui;

import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

/**
 * 静态图片，绘制图集中的一个区域。
 * */
public class StaticImage extends UIElement {
	private String _pack;
	private String _region;
	/**
	 * 区域索引，-1为不按索引查找。
	 * */
	private int _index;
	
	public StaticImage(String name,String pack,String region){
		this(name,pack,region,-1);
	}
	
	public StaticImage(String name,String pack,String region,int index){
		super(name);
		_pack=pack;
		_region=region;
		_index=index;
	}
	
	@Override
	void Draw(boolean pressed){
		// Unlike Button, nothing here checks for a null pack or region before drawing.
		DrawUtil.Draw(TextureAtlasLibrary.Get(_pack,true),_region,_index,Location.x,Location.y,false,false);
	}
}
