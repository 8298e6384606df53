/*
 * Holds the controls of one screen, draws them in the order they were added and turns touches into
 * clicks. ProcessingUIEvents is meant to run once per frame: a first touch marks the button under
 * it as pressed so Draw shows it held, and a release clicks the button under the release point,
 * playing its sound and notifying the listener. Only visible, enabled Button elements take part in
 * hit testing. Names must be unique, because Get returns the first match.
 */
package com.welterel.gameframe.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.event.GameFrameListener;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.TouchTracker;
import com.welterel.gameframe.util.Utils;

/**
 * 一个界面的控件集合：按加入顺序绘制，处理0号手指的点击并通知监听器。
 * */
public class GameUI {
	private GameFrameListener _listener;
	private Array<UIElement> _elements=new Array<UIElement>();
	/**
	 * 正被按住的按钮。
	 * */
	private UIElement _pressed=null;
	
	/**
	 * @param batch 绘制用的SpriteBatch，绘制经由DrawUtil，与DrawUtil.batch为同一个。
	 * */
	public GameUI(GameFrameListener listener,SpriteBatch batch){
		_listener=listener;
	}
	
	/**
	 * 加入控件。同名控件已存在时抛出错误。
	 * */
	public void Add(UIElement element){
		if(Get(element.Name)!=null){
			throw new IllegalArgumentException("控件已存在："+element.Name);
		}
		_elements.add(element);
	}
	
	/**
	 * 按名称获取控件，不存在时返回null。
	 * */
	public UIElement Get(String name){
		for(UIElement e:_elements){
			if(e.Name.equals(name)){
				return e;
			}
		}
		return null;
	}
	
	public void Draw(){
		for(UIElement e:_elements){
			if(e.Visible){
				e.Draw(e==_pressed);
			}
		}
	}
	
	/**
	 * 处理触摸：在可见、可用的按钮上松开即为点击，播放其音效并通知监听器。
	 * */
	public void ProcessingUIEvents(){
		// The tracker is advanced once per call, so calling this more than once in a frame would
		// change what counts as first touched or released.
		TouchTracker.StartTracking();
		TouchTracker.UpdateTrackingState();
		if(TouchTracker.IsFirstTouched()){
			_pressed=GetButtonAt(TouchTracker.GetLastTrackedTouchPoint());
		}
		// The click goes to the button under the release point, which need not be the one first
		// pressed; a release over no button clicks nothing.
		if(TouchTracker.IsReleased()){
			_pressed=null;
			UIElement clicked=GetButtonAt(TouchTracker.GetLastTrackedTouchPoint());
			if(clicked!=null){
				AudioLibrary.PlaySound(clicked.SoundKeyPressed);
				if(_listener!=null){
					_listener.EventTriggered(new UIEventArgs(_listener,this,clicked.Name,UIEventArgs.EventType_Click));
				}
			}
		}
	}
	
	/**
	 * 触摸点（屏幕像素，y向下）所在的最上层可见、可用按钮。
	 * */
	private UIElement GetButtonAt(Vector2 touchPoint){
		if(touchPoint!=null){
			float y=Utils.ScreenToTouchY(touchPoint.y);
			// Scans from the last element added back to the first, so the one drawn on top wins
			// where buttons overlap; a StaticImage is skipped and never stops a click from
			// reaching a button beneath it.
			for(int i=_elements.size-1;i>=0;i--){
				UIElement e=_elements.get(i);
				if(e instanceof Button && e.Visible && e.Enabled
						&& Utils.IsTouchPointInRectangle(touchPoint.x,y,new Rectangle(e.Location.x,e.Location.y,e.Size.x,e.Size.y))){
					return e;
				}
			}
		}
		return null;
	}
}
