/*
 * Copies Mole's fields but extends Block directly, so it is not a Mole.
 */
package com.welterel.game.goldminer;

public class MoleWithDiamond extends Block{
	public int AnimationLeftID=0;
	public boolean IsLeft = false;
	public MoleWithDiamond(int type, float x, float y) {
		super(type, x, y);
	}

}
