/*
 * Plain data holder for a placed game object: a type code, a position and an optional size, with
 * AnimationID and SpikeDirection starting at 0.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Vector2;

public class Block {
	public int Type = 0;
	public Vector2 Location = null;
	public Vector2 Size = null;
	
	public int AnimationID = 0;
	
	public int SpikeDirection = 0;
	
	public Block(int type, float x, float y) {
		Type = type;
		Location = new Vector2(x, y);
	}
	
	/**
	 * offsety is added to y, so (t, 10, 20, 5) places the block at (10, 25); Size stays null here.
	 */
	public Block(int type, float x, float y, float offsety) {
		Type = type;
		Location = new Vector2(x, y + offsety);
	}
	
	public Block(int type, float x, float y, float width, float height) {
		Type = type;
		Location = new Vector2(x, y);
		Size = new Vector2(width, height);
	}
	
	public Block(int type, float x, float y, float offsety, float width, float height) {
		Type = type;
		Location = new Vector2(x, y + offsety);
		Size = new Vector2(width, height);
	}
}
