/*
 * Extends Block with an animation index and a left-facing flag, defaulting to 0 and false.
 */
package com.welterel.game.goldminer;

public class Mole extends Block{
	public int AnimationLeftID=0;
	public boolean IsLeft = false;
	public Mole(int type, float x, float y) {
		super(type, x, y);
	}

}
