/*
 * Draws a decimal digit string left to right, one numbered atlas region per digit.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.util.DrawUtil;

public class Character {

	public static void DrawNumber(
			String number, 
			TextureAtlas atlas, 
			String name, 
			int indexStart, 
			Vector2 loc, 
			int padding) {
		char[] chs = number.toCharArray();
		float x = loc.x;
		for (int i = 0; i < chs.length; i++) {
			char ch = chs[i];
			// A digit maps to region indexStart + digit; the loop stops at the first non-digit or
			// missing region, so "12a" draws only 1 and 2.
			int index = ch - '0';
	    	if ((index < 0) || (index > 9)) {
	    		break;
	    	}
	    	
	    	TextureAtlas.AtlasRegion ar = atlas.findRegion(name, indexStart + index);
	    	if (ar == null) {
	    		break; 
	    	}
	    	
	    	DrawUtil.Draw(atlas, name, indexStart + index, x, loc.y, false, false);
	    	// The next digit starts after this region's original width plus padding.
	    	x += ar.originalWidth + padding;
		}
	}
}
