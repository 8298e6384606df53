/*
 * Plays a frame animation by clock time. A caller passes the current time in milliseconds to Start
 * and then to Draw on every frame, and GetCurrentFrame turns the time since Start into a frame or
 * null. Frames hold only a region index and a flip flag, while the atlas pack and region name
 * belong to the animation.
 */
package com.welterel.gameframe.animation;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.util.DrawUtil;

/**
 * 帧动画。时间单位为毫秒。
 * */
public class Animation {
	public int ID=0;
	public Vector2 Location=new Vector2();
	public Array<AnimationFrame> Frames=new Array<AnimationFrame>();
	public boolean IsLoop=false;
	/**
	 * 循环次数上限，0为不限。
	 * */
	public int MaxLoopCount=0;
	/**
	 * 一个周期的总时长。
	 * */
	public float TotalTime=0;
	/**
	 * 为true时每帧时长为UniversalFrameDuration，否则为TotalTime平均分给每帧。
	 * */
	public boolean UseUniversalFrameDuration=false;
	/**
	 * In milliseconds, and only read when UseUniversalFrameDuration is true; zero or below makes a
	 * playing animation always show its first frame.
	 */
	public float UniversalFrameDuration=0;
	/**
	 * 播放结束后是否停在最后一帧，否则不再绘制。
	 * */
	public boolean ShowLastFrameWhenFinished=false;
	public String TextureAtlasLibraryPack=null;
	public String TextureAtlasLibraryRegionName=null;
	/**
	 * 是否正在播放。播放结束或停止后为false。
	 * */
	public boolean Started=false;
	
	private long startTime=0;
	/**
	 * Set only when playback runs out, unlike Stop, so that a finished animation can keep showing
	 * its last frame; Start and Stop both clear it.
	 */
	private boolean finished=false;
	
	/**
	 * 复制一份，位置和帧各自独立。
	 * */
	public Animation Copy(){
		Animation ani=new Animation();
		ani.ID=ID;
		ani.Location=Location.cpy();
		for(AnimationFrame f:Frames){
			AnimationFrame frame=new AnimationFrame();
			frame.Holder=ani;
			frame.TextureAtlasLibraryRegionIndex=f.TextureAtlasLibraryRegionIndex;
			frame.FlipX=f.FlipX;
			ani.Frames.add(frame);
		}
		ani.IsLoop=IsLoop;
		ani.MaxLoopCount=MaxLoopCount;
		ani.TotalTime=TotalTime;
		ani.UseUniversalFrameDuration=UseUniversalFrameDuration;
		ani.UniversalFrameDuration=UniversalFrameDuration;
		ani.ShowLastFrameWhenFinished=ShowLastFrameWhenFinished;
		ani.TextureAtlasLibraryPack=TextureAtlasLibraryPack;
		ani.TextureAtlasLibraryRegionName=TextureAtlasLibraryRegionName;
		return ani;
	}
	
	void Start(long now){
		startTime=now;
		Started=true;
		finished=false;
	}
	
	void Stop(){
		Started=false;
		finished=false;
	}
	
	/**
	 * 当前应显示的帧，不显示时为null。循环次数用完或不循环的动画播完一周期后即结束。
	 * */
	AnimationFrame GetCurrentFrame(long now){
		if(Started && Frames.size>0){
			// A TotalTime of zero or below counts as a 1 ms cycle, which keeps the divisions valid
			// but ends a non-looping animation after one millisecond.
			float cycle=TotalTime>0?TotalTime:1;
			float elapsed=now-startTime;
			// Example: TotalTime 600 with 3 frames, 1450 ms after Start, gives loops 2; a looping
			// animation with MaxLoopCount 0 keeps playing, each frame lasts 200 ms and the index
			// is (1450-1200)/200 = 1.
			int loops=(int)(elapsed/cycle);
			if((!IsLoop && loops>=1) || (IsLoop && MaxLoopCount>0 && loops>=MaxLoopCount)){
				Started=false;
				finished=true;
			}else{
				float frameDuration=UseUniversalFrameDuration?UniversalFrameDuration:cycle/Frames.size;
				int index=frameDuration>0?(int)((elapsed-loops*cycle)/frameDuration):0;
				// With a universal frame length the index can run past the end: 100 ms frames, 3
				// frames and 450 ms into a 600 ms cycle give index 4, which is clamped to the last
				// frame.
				return Frames.get(Math.min(index,Frames.size-1));
			}
		}
		if(finished && ShowLastFrameWhenFinished && Frames.size>0){
			return Frames.peek();
		}
		return null;
	}
	
	void Draw(long now){
		AnimationFrame frame=GetCurrentFrame(now);
		if(frame!=null){
			TextureAtlas ta=TextureAtlasLibrary.Get(TextureAtlasLibraryPack,true);
			DrawUtil.Draw(ta.findRegion(TextureAtlasLibraryRegionName,frame.TextureAtlasLibraryRegionIndex),Location.x,Location.y,frame.FlipX,false);
		}
	}
}
