/*
 * Holds an array of Block; Blocks stays null until it is assigned.
 */
package com.welterel.game.goldminer;

public class Shape
{
	public Block[] Blocks = null;
}
