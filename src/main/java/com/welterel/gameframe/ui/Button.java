/*
 * Button that draws a normal or pressed atlas region and greys itself out when disabled. Its drawn
 * image has no part in hit testing: GameUI tests clicks against Location and Size, so a button
 * with no region still reacts to clicks.
 */
package com.welterel.gameframe.ui;

import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

/**
 * 按钮。按住时绘制按下的区域，不可用时变暗；区域为null时不绘制，但仍可点击。
 * */
public class Button extends UIElement {
	private String _pack;
	private String _region;
	private String _pressedRegion;
	/**
	 * 区域索引，-1为不按索引查找。
	 * */
	private int _index=-1;
	private int _pressedIndex=-1;
	
	public Button(String name,String pack,String region,String pressedRegion){
		super(name);
		_pack=pack;
		_region=region;
		_pressedRegion=pressedRegion;
	}
	
	/**
	 * 同一区域名下，平常与按下分别取两个索引。
	 * */
	public Button(String name,String pack,String region,int index,int pressedIndex){
		// Both regions are the same name, so being pressed only switches from index to
		// pressedIndex.
		this(name,pack,region,region);
		_index=index;
		_pressedIndex=pressedIndex;
	}
	
	@Override
	void Draw(boolean pressed){
		// With no pressed region the normal region is drawn, but pressed still selects
		// _pressedIndex.
		String region=pressed && _pressedRegion!=null?_pressedRegion:_region;
		if(_pack!=null && region!=null){
			if(!Enabled){
				DrawUtil.SetColor(0.5f,0.5f,0.5f,1);
			}
			DrawUtil.Draw(TextureAtlasLibrary.Get(_pack,true),region,pressed?_pressedIndex:_index,Location.x,Location.y,false,false);
			// The colour is reset after every draw so that the disabled grey does not carry over
			// to the next element drawn.
			DrawUtil.SetColor(1,1,1,1);
		}
	}
}
