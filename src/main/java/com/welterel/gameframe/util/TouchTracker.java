/*
 * Tracks touch state per finger index in static maps: held down, just pressed, just released and
 * last screen position. `UpdateTrackingState` must be called once per frame for each tracked
 * index, because press and release are derived by comparing the stored down state with the new
 * one. Real input is read with `Gdx.input.isTouched()`, `getX()` and `getY()` without a pointer
 * argument, so every index sees the same input. `SimTouch` replaces real input on later updates
 * with a design-space point converted to screen pixels.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 触摸跟踪器，用于跟踪是否点下或松开。
 * 
 * 注意：需要有逻辑调用{@link #UpdateTrackingState() UpdateTrackingState}函数。
 * */
public class TouchTracker {

	/**
	 * 正在跟踪的手指的Index。
	 * */
	private static ObjectMap<Integer,Boolean> isTracking=new ObjectMap<Integer, Boolean>();
	/**
	 * 是否处于触摸状态。
	 * */
	private static ObjectMap<Integer,Boolean> isTouchedDown=new ObjectMap<Integer, Boolean>();
	/**
	 * 是否刚刚被触摸。
	 * */
	private static ObjectMap<Integer,Boolean> isFirstTouched=new ObjectMap<Integer, Boolean>();
	/**
	 * 是否刚刚松开。
	 * */
	private static ObjectMap<Integer,Boolean> isReleased=new ObjectMap<Integer, Boolean>();
	
	/**
	 * 最后的x坐标。
	 * */
	private static ObjectMap<Integer,Integer> lastX=new ObjectMap<Integer, Integer>();
	/**
	 * 最后的y坐标。
	 * */
	private static ObjectMap<Integer,Integer> lastY=new ObjectMap<Integer, Integer>();
	
	/**
	 * 模拟触摸点。
	 * */
	private static Vector2 simTouch=null;
	
	/**
	 * 开始跟踪0号手指的触摸状态。
	 * */
	public static void StartTracking(){
		StartTracking(0);
	}
	
	/**
	 * 开始跟踪指定手指的触摸状态。
	 * */
	public static void StartTracking(int index){
		// An index already being tracked returns early so its state is not refreshed twice.
		// Otherwise it is marked and primed at once, so a finger already down at start reports as
		// just pressed.
		if(!isTracking.containsKey(index)){
			isTracking.put(index, false);
		}else{
			if(isTracking.get(index)){
				return;
			}
		}
		isTracking.put(index, true);
		UpdateTrackingState(index);
	}
	
	/**
	 * 停止跟踪0号手指的触摸状态。
	 * */
	public static void StopTracking(){
		StopTracking(0);
	}
	
	/**
	 * 停止跟踪指定手指的触摸状态。
	 * */
	public static void StopTracking(int index){
		// Drops every per-index entry, so queries fall back to false or null. It also clears the
		// simulated touch, which is shared by all indices.
		if(isTracking.containsKey(index)){
			isTracking.remove(index);
		}
		if(isTouchedDown.containsKey(index)){
			isTouchedDown.remove(index);
		}
		if(isFirstTouched.containsKey(index)){
			isFirstTouched.remove(index);
		}
		if(isReleased.containsKey(index)){
			isReleased.remove(index);
		}
		if(lastX.containsKey(index)){
			lastX.remove(index);
		}
		if(lastY.containsKey(index)){
			lastY.remove(index);
		}
		simTouch=null;
	}
	
	/**
	 * 刷新0号手指的触摸跟踪状态。
	 * */
	public static void UpdateTrackingState(){
		UpdateTrackingState(0);
	}

	/**
	 * 刷新跟踪指定手指的触摸跟踪状态。
	 * */
	public static void UpdateTrackingState(int index){
		if(isTracking.containsKey(index) && isTracking.get(index)){
			if(simTouch==null){
				boolean oldTouchDown=false;
				if(isTouchedDown.containsKey(index)){
					oldTouchDown=isTouchedDown.get(index);
				}
				// Edge example: old false and now true sets just-pressed; the next frame with both
				// true sets neither; a later false sets released.
				isTouchedDown.put(index, Gdx.input.isTouched());
				isFirstTouched.put(index, !oldTouchDown && isTouchedDown.get(index));
				isReleased.put(index, oldTouchDown && !isTouchedDown.get(index));
				lastX.put(index, Gdx.input.getX());
				lastY.put(index, Gdx.input.getY());
			}else{
				// A simulated touch reports held and released together but never just-pressed.
				// `simTouch` is not cleared here, so it repeats on every update until
				// `StopTracking`.
				isTouchedDown.put(index, true);
				isFirstTouched.put(index, false);
				isReleased.put(index, true);
				lastX.put(index, (int)(simTouch.x*Utils.CurrentScale.x+Utils.BlackEdgeSize.x));
				// Design y counts from the bottom, so it is flipped against `OriginalScreenSize.y`
				// to match the top-origin `getY()`. Example: height 480, y=100, scale 2 and edge 0
				// give (480-100)*2=760.
				lastY.put(index, (int)((Utils.OriginalScreenSize.y-simTouch.y)*Utils.CurrentScale.y+Utils.BlackEdgeSize.y));
			}
		}
	}
	
	/**
	 * 模拟触摸。在下次刷新跟踪状态时生效。
	 * */
	public static void SimTouch(Vector2 touchPoint){
		simTouch=touchPoint;
	}
	
	/**
	 * 0号手指是否被松开。
	 * */
	public static boolean IsReleased(){
		return IsReleased(0);
	}

	/**
	 * 指定索引的手指是否被松开。
	 * */
	public static boolean IsReleased(int index){
		// An untracked or never-updated index reports false.
		return isReleased.containsKey(index)?isReleased.get(index):false;
	}

	/**
	 * 0号手指是否刚刚被触摸。
	 * */
	public static boolean IsFirstTouched(){
		return IsFirstTouched(0);
	}
	
	/**
	 * 指定索引的手指是否刚刚被触摸。
	 * */
	public static boolean IsFirstTouched(int index){
		return isFirstTouched.containsKey(index)?isFirstTouched.get(index):false;
	}
	
	/**
	 * 获取上次被跟踪到的触摸点。
	 * */
	public static Vector2 GetLastTrackedTouchPoint(){
		return GetLastTrackedTouchPoint(0);
	}

	/**
	 * 获取上次被跟踪到的指定index的触摸点。
	 * */
	public static Vector2 GetLastTrackedTouchPoint(int index){
		// Returns a new vector in top-origin screen pixels, or null before the first update of
		// that index.
		return lastX.containsKey(index) && lastY.containsKey(index)?new Vector2(lastX.get(index),lastY.get(index)):null;
	}
	
	/**
	 * 指定索引是否正在被跟踪。
	 * */
	public static boolean IsIndexInUse(int index){
		// True from `StartTracking` until `StopTracking`, whatever the touch state.
		return isTracking.containsKey(index);
	}
}
