/*
 * Holds static screen-scaling state and helpers for a libGDX game drawn at a fixed design size.
 * SetScale records the design size and the per-axis scale. CreateBlackEdge then evens the scale
 * and computes letterbox margins. The hit tests and GetLocInOriginalScreenSize use that shared
 * state to map between design and screen coordinates. Other helpers convert nanoTime to
 * milliseconds, poll HighResTimer timers and compute texture atlas rectangles.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureLibrary;

import java.util.Random;

public class Utils {
	
	public static final String BlackEdgeTexture = "blackedge.png";
	private static final int WaitTimer = 987654321;
	public static Vector2 OriginalScreenSize = null;
	public static Vector2 CurrentScale = new Vector2(1,1);
	public static boolean BlackEdgeHorizental = false;
	public static boolean IsScaled = false;
	public static Vector2 BlackEdgeSize = new Vector2();
	public static Texture BlackEdge = null;
	
	public static Random Rnd = new Random();
		
	public static int GetSystemTimer() {
		// The int cast wraps once the millisecond count passes Integer.MAX_VALUE.
		return (int)(System.nanoTime() / 1000000);
	}
	
	public static int NanoToMilli(long nano) {
		return (int)(nano / 1000000);
	}
	
	public static float NanoToMilliFloat(long nano) {
		return (float)(nano / 1000000.0);
	}
	
	
	/**
	 * Meant to be polled. Every call reads the elapsed time of WaitTimer, and once it reaches
	 * millisecond the timer is stopped and true is returned. All callers of this overload share
	 * that one timer id.
	 */
	public static boolean Wait(int millisecond) {
		boolean result = false;
		HighResTimer.Start(WaitTimer, false);
		int elapsedTime = HighResTimer.GetElapsedTimeMilli(WaitTimer);
		if(elapsedTime >= millisecond) {
			HighResTimer.Stop(WaitTimer);
			result = true;
		}
		return result;
	}
	
	public static boolean Wait(int timerId, int millisecond) {
		boolean result = false;
		HighResTimer.Start(timerId, false);
		int elapsedTime = HighResTimer.GetElapsedTimeMilli(timerId);
		if(elapsedTime >= millisecond) {
			HighResTimer.Stop(timerId);
			result = true;
		}
		return result;
	}
	
	public static boolean WaitForRefresh() {
		return Wait((int)(Gdx.graphics.getDeltaTime() * 1000));
	}
	
	public static int GetPower2(int num) {
		double log2 = Math.log(num) / Math.log(2);
		// Rounds up to a power of two. For 5, log2 is about 2.32, which is not whole, so 2^3 = 8
		// is returned; a whole log2 returns num itself.
		return (int) log2 != log2 ? (int) Math.pow(2, (int)log2 + 1) :  num;
	}
	
	public static float ScreenToTouchY(float screenY) {
		return Gdx.graphics.getHeight() - screenY;
	}
	
	public static float TouchToScreenY(float touchY) {
		return Gdx.graphics.getHeight() - touchY;
	}
	
	public static float OrgScreenToTouchY(float screenY) {
		return OriginalScreenSize.y - screenY;
	}
	
	public static float OrgTouchToScreenY(float touchY) {
		return OriginalScreenSize.y - touchY;
	}
	
	public static boolean IsTouchPointInRectangle(float px, float py, Rectangle rect) {
		return IsTouchPointInRectangle(px, py, rect, true);
	}
	
	public static boolean IsTouchPointInRectangle(float px, float py, Rectangle rect, boolean withScale) {
		boolean result = true;
		// The rectangle is mapped to screen space but the point is not. For example, x 10, width
		// 20, scale 2 and edge 5 cover 25 to 65 inclusive.
		float tempRectX = (rect.x * CurrentScale.x) + BlackEdgeSize.x;
		float tempRectY = (rect.y * CurrentScale.y) + BlackEdgeSize.y;
		if(withScale) {
			if(px >= tempRectX && px <= (rect.width * CurrentScale.x) + tempRectX && py >= tempRectY &&
					py <= (rect.height * CurrentScale.y) + tempRectY) {
				result = true;
			}
			else {
				result = false;
			}
		}
		else {
			if(px >= rect.x && px <= rect.x + rect.width && py >= rect.y &&
					py <= rect.y + rect.height) {
				result = true;
			}
			else {
				result = false;
			}
		}
		return result;
	}
	
	public static boolean IsPointInRectangle(float px, float py, Rectangle rect) {
		float tempRectX = (rect.x * CurrentScale.x) + BlackEdgeSize.x;
		float tempRectY = (rect.y * CurrentScale.y) + BlackEdgeSize.y;
		// Unlike IsTouchPointInRectangle, the point is mapped too, so both point and rectangle are
		// given in design coordinates.
		float tempPX = (CurrentScale.x * px) + BlackEdgeSize.x; 
		float tempPY = (CurrentScale.y * py) + BlackEdgeSize.y;
		return tempPX >= tempRectX && tempPX <= (rect.width * CurrentScale.x) + tempRectX && tempPY >= tempRectY &&
				tempPY <= (rect.height * CurrentScale.y) + tempRectY;
	}
	
	public static boolean IsCollided(Rectangle rect1, Rectangle rect2) {
		// Tests each rectangle's four corners against the other rectangle.
		return IsPointInRectangle(rect1.x, rect1.y + rect1.height, rect2) ||
			   IsPointInRectangle(rect1.x + rect1.width, rect1.y + rect1.height, rect2) ||
			   IsPointInRectangle(rect1.x, rect1.y, rect2) ||
			   IsPointInRectangle(rect1.x + rect1.width, rect1.y, rect2) ||
			   IsPointInRectangle(rect2.x, rect2.y + rect2.height, rect1) ||
			   IsPointInRectangle(rect2.x + rect2.width, rect2.y + rect2.height, rect1) ||
			   IsPointInRectangle(rect2.x, rect2.y, rect1) ||
			   IsPointInRectangle(rect2.x + rect2.width, rect2.y, rect1);
	}
	
	public static Rectangle GetTextureBlockRect(Vector2 blockSize, int blockPerRow, int blockIndex) {
		// Blocks are laid out row by row: index 5 with 4 blocks per row gives column 1, row 1.
		int x = blockIndex % blockPerRow;
		int y = blockIndex / blockPerRow; 
		return new Rectangle(x * blockSize.x, y * blockSize.y, blockSize.x, blockSize.y);
	}
	
	public static String GetTextureKey(String prefix, String suffix, int index) {
		return prefix + index + suffix;
	}
	
	public static void CreateBlackEdge() {
		TextureLibrary.Add(BlackEdgeTexture);
		// Requires SetScale first, since OriginalScreenSize starts null. The smaller scale is used
		// on both axes to keep the aspect ratio, and the spare space is split evenly. For a
		// 1280x720 screen and an 800x480 design the scales are 1.6 and 1.5, so x becomes 1.5 and
		// each side edge is (1280-1200)/2 = 40.
		if(CurrentScale.x > CurrentScale.y) {
			BlackEdgeHorizental = false;
			CurrentScale.x = CurrentScale.y;
			BlackEdgeSize.x = (Gdx.graphics.getWidth() - (OriginalScreenSize.x * CurrentScale.x)) / 2;
			BlackEdgeSize.y = 0;
			BlackEdge = TextureLibrary.Get(BlackEdgeTexture, true);
		}
		else if(CurrentScale.y > CurrentScale.x) {
			BlackEdgeHorizental = true;
			CurrentScale.y = CurrentScale.x;
			BlackEdgeSize.x = 0;
			BlackEdgeSize.y = (Gdx.graphics.getHeight() - (OriginalScreenSize.y * CurrentScale.y)) / 2;
			BlackEdge = TextureLibrary.Get(BlackEdgeTexture, true);
		}
		else {
			BlackEdge = null;
		}
	}
	
	public static void SetScale(float originScreenWidth, float originScreenHeight) {
		CurrentScale.x = Gdx.graphics.getWidth() / originScreenWidth;
		CurrentScale.y = Gdx.graphics.getHeight() / originScreenHeight;
		// IsScaled reflects the per-axis scales from before CreateBlackEdge evens them.
		IsScaled = CurrentScale.x != 1 || CurrentScale.y != 1;
		OriginalScreenSize = new Vector2(originScreenWidth, originScreenHeight);
		System.out.println("Gdx.graphics.getWidth() = " + Gdx.graphics.getWidth() + " originScreenWidth = " + originScreenWidth + 
				" Gdx.graphics.getHeight() = " + Gdx.graphics.getHeight() + 
				" originScreenHeight = " + originScreenHeight);
	}
	
	public static Vector2 GetLocInOriginalScreenSize(float x, float y) {
		Vector2 result = new Vector2();
		// Inverts the screen mapping: with edge 40 and scale 1.5, screen x 640 maps to design x
		// 400.
		result.x = (x - BlackEdgeSize.x) / CurrentScale.x;
		result.y = (y - BlackEdgeSize.y) / CurrentScale.y;
		return result;
	}
}
