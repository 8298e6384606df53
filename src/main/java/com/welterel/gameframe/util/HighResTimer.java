/*
 * Named stopwatches on System.nanoTime kept in two static maps. A stopwatch runs while it has a
 * start entry. A pause entry freezes its reading, and Resume shifts the start forward by the
 * paused span, so elapsed time leaves out pauses without a separate total.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.utils.IntMap;

/**
 * 高精度计时器，按ID管理，基于System.nanoTime()。
 * */
public class HighResTimer {
	
	/**
	 * 开始时刻（已扣除暂停的时长）。
	 * */
	private static IntMap<Long> _startTime=new IntMap<Long>();
	/**
	 * 暂停时刻，未暂停则不存在。
	 * */
	private static IntMap<Long> _pauseTime=new IntMap<Long>();
	
	/**
	 * 开始计时。restart为false时，正在计时的计时器保持不变。
	 * */
	public static void Start(int id,boolean restart){
		if(restart || !_startTime.containsKey(id)){
			_startTime.put(id, System.nanoTime());
			_pauseTime.remove(id);
		}
	}
	
	/**
	 * 停止计时，经过的时间归零。
	 * */
	public static void Stop(int id){
		_startTime.remove(id);
		_pauseTime.remove(id);
	}
	
	/**
	 * 暂停计时，暂停期间经过的时间不增加。
	 * */
	public static void Pause(int id){
		if(_startTime.containsKey(id) && !_pauseTime.containsKey(id)){
			_pauseTime.put(id, System.nanoTime());
		}
	}
	
	/**
	 * 恢复计时。
	 * */
	public static void Resume(int id){
		if(_pauseTime.containsKey(id)){
			// Example: started at 1000 ns, paused at 5000 and resumed at 8000, the start becomes
			// 4000; read at 9000, the elapsed time is 5000, which is the 4000 before the pause
			// plus the 1000 after it.
			_startTime.put(id, _startTime.get(id)+System.nanoTime()-_pauseTime.remove(id));
		}
	}
	
	/**
	 * 获取经过的时间（纳秒），未开始的计时器为0。
	 * */
	public static long GetElapsedTime(int id){
		if(!_startTime.containsKey(id)){
			return 0;
		}
		// While paused the reading stops at the pause moment, so repeated calls return the same
		// value.
		long now=_pauseTime.containsKey(id)?_pauseTime.get(id):System.nanoTime();
		return now-_startTime.get(id);
	}
	
	/**
	 * 获取经过的时间（毫秒）。
	 * */
	public static int GetElapsedTimeMilli(int id){
		return Utils.NanoToMilli(GetElapsedTime(id));
	}
}
