/*
 * Keeps animation templates in a static map by id. Get hands out a fresh Copy each time, so the
 * template is never started or moved by a caller, and Add with an existing id replaces the earlier
 * template.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.utils.IntMap;

/**
 * 动画定义库。Get返回各自独立的副本，同一定义可放置多处。
 * */
public class AnimationLibrary {
	private static IntMap<Animation> _dict=new IntMap<Animation>();
	
	public static void Add(int id,Animation animation){
		_dict.put(id, animation);
	}
	
	/**
	 * 不存在时返回null。
	 * */
	public static Animation Get(int id){
		Animation ani=_dict.get(id);
		return ani==null?null:ani.Copy();
	}
	
	public static void Remove(int id){
		_dict.remove(id);
	}
}
