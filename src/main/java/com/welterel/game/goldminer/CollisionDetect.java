/*
 * Classifies how rect1 overlaps rect2 as a bit mask and writes the overlap depth into
 * intersectSize, which is zeroed first.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class CollisionDetect {
	public static int isRectangleIntersectRectangle(Rectangle rect1, 
			Rectangle rect2, Vector2 intersectSize) {
		int result = 0;
		intersectSize.x = 0;
		intersectSize.y = 0;
		
		// 完全包容
		if ((rect2.x <= rect1.x) && (rect1.x + rect1.width <= rect2.x + rect2.width) &&
			(rect2.y <= rect1.y) && (rect1.y + rect1.height <= rect2.y + rect2.height)) {
			// Containment (touching edges allowed) sets 0x01 and stores rect1's x and y rather
			// than a depth.
			result |= 0x01;
			intersectSize.x = rect1.x;
			intersectSize.y = rect1.y;
		}
		
		// 上交
		if ((rect1.x < rect2.x + rect2.width) &&
			(rect2.x < rect1.x + rect1.width) &&
			(rect1.y >= rect2.y) && 
			(rect1.y <= rect2.y + rect2.height) &&
			(rect1.y + rect1.height > rect2.y + rect2.height)) {
			result |= 0x02;
			// Top overlap means rect1's bottom is inside rect2 and its top sticks out; with rect2
			// y 0 height 10 and rect1 y 8 height 5 the depth is 2.
			intersectSize.y = rect2.y + rect2.height - rect1.y;
		}

		// 下交
		if ((rect1.x < rect2.x + rect2.width) &&
			(rect2.x < rect1.x + rect1.width) && 
			(rect1.y + rect1.height > rect2.y) && 
			(rect1.y + rect1.height < rect2.y + rect2.height) &&
			(rect1.y < rect2.y)) {
			result |= 0x04;
			intersectSize.y = rect1.y + rect1.height - rect2.y;
		}
		
		// 左交
		if ((rect1.y < rect2.y + rect2.height) &&
			(rect2.y < rect1.y + rect1.height) &&
			(rect1.x >= rect2.x) && 
			(rect1.x <= rect2.x + rect2.width) &&
			(rect1.x + rect1.width > rect2.x + rect2.width)) {
			// The side checks mirror the vertical ones: 0x10 when rect1 sticks out past rect2's
			// right edge, 0x08 past its left; a corner overlap returns two bits with both x and y
			// set.
			result |= 0x10;
			intersectSize.x = rect2.x + rect2.width - rect1.x;
		}
		
		// 右交
		if ((rect1.y < rect2.y + rect2.height) &&
			(rect2.y < rect1.y + rect1.height) && 
			(rect1.x + rect1.width > rect2.x) &&
			(rect1.x + rect1.width < rect2.x + rect2.width) &&
			(rect1.x < rect2.x)) {
			result |= 0x08;
			intersectSize.x = rect1.x + rect1.width - rect2.x;
		}
		
		return result;
	}
}
