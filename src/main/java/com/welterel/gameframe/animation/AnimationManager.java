/*
 * Keeps a set of animations by int key in insertion order and starts, stops and draws them.
 * Animations go through DrawUtil. Start stamps each animation with System.currentTimeMillis, and
 * DrawAll reads the clock once per call, so every animation in one pass is judged at the same
 * moment. A key added again keeps its place in the order but takes the new animation.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.OrderedMap;

/**
 * 管理一组动画的播放与绘制，按加入顺序绘制。
 * 不存在的key在Start、Stop中被忽略。
 * */
public class AnimationManager {
	private OrderedMap<Integer,Animation> _dict=new OrderedMap<Integer,Animation>();
	
	/**
	 * @param batch 绘制用的SpriteBatch，绘制经由DrawUtil，与DrawUtil.batch为同一个。
	 * */
	public AnimationManager(SpriteBatch batch){
	}
	
	public void Add(int key,Animation animation){
		// A null animation is dropped, so a failed AnimationLibrary.Get leaves the map unchanged.
		if(animation!=null){
			_dict.put(key, animation);
		}
	}
	
	public Animation Get(int key){
		return _dict.get(key);
	}
	
	public void Remove(int key){
		_dict.remove(key);
	}
	
	/**
	 * 从头开始播放。
	 * */
	public void Start(int key){
		Start(key,true);
	}
	
	/**
	 * restart为false时，正在播放的动画保持不变。
	 * */
	public void Start(int key,boolean restart){
		Animation ani=_dict.get(key);
		if(ani!=null && (restart || !ani.Started)){
			ani.Start(System.currentTimeMillis());
		}
	}
	
	public void Stop(int key){
		Animation ani=_dict.get(key);
		if(ani!=null){
			ani.Stop();
		}
	}
	
	public void StartAll(){
		for(Integer key:_dict.keys()){
			Start(key);
		}
	}
	
	public void StopAll(){
		for(Animation ani:_dict.values()){
			ani.Stop();
		}
	}
	
	public void DrawAll(){
		long now=System.currentTimeMillis();
		for(Animation ani:_dict.values()){
			ani.Draw(now);
		}
	}
}
