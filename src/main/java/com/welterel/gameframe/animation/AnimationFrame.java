package com.welterel.gameframe.animation;

/**
 * 动画帧，只记录图集中区域的索引。
 * */
public class AnimationFrame {
	/**
	 * 所属的动画。
	 * */
	public Animation Holder=null;
	/**
	 * 区域索引，与所属动画的图集和区域名一起确定图片。
	 * */
	public int TextureAtlasLibraryRegionIndex=0;
	/**
	 * 是否水平翻转。
	 * */
	public boolean FlipX=false;
}
