/*
 * Block subtype adding a movement direction flag, a distance and a second animation id.
 */
package com.welterel.game.goldminer;

public class Earthworm extends Block {

	
	public int AnimationLeftID = 0;
	/**
	 * 虫子运动方向
	 */
	public boolean IsLeft = false;
	
	public int Distance = 0;
	
	public Earthworm(int type, float x, float y) {
		super(type, x, y);
	}
}
