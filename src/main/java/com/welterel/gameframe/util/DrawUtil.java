/*
 * Static helpers that draw textures and atlas regions through the shared `batch`, mapping design
 * coordinates to screen pixels with `screen = Utils.BlackEdgeSize + pos * Utils.CurrentScale` on
 * each axis. Each draw first gets a fresh random shake offset, so sprites drawn in the same frame
 * jitter independently while shaking is on. Atlas and name-based overloads resolve a region and
 * pass it to the `AtlasRegion` overloads. `batch` must be assigned and begun before any `Draw`,
 * `SetColor` or `DrawBlackEdge` call, since libGDX `SpriteBatch.draw` rejects calls outside
 * `begin`/`end`.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

/**
 * 绘图工具类。
 * */
public class DrawUtil {
	
	/**
	 * 绘制图糈用的SpriteBatch。
	 * */
	public static SpriteBatch batch;
	
	/**
	 * Maximum shake magnitude per axis; null means no shaking.
	 */
	private static Vector2 ShakeDelta=null;
	/**
	 * Offsets for the draw in progress, recomputed by `RandomShakeDelta` at the start of every
	 * draw overload that applies shake.
	 */
	private static float ShakeX=0,ShakeY=0;
	
	public static void StartShaking(float x,float y){
		ShakeDelta=new Vector2(x,y);
	}
	public static void StopShaking(){
		ShakeDelta=null;
	}
	/**
	 * Picks each axis offset as `nextFloat()` times the maximum, then negates it when a second
	 * `nextFloat()` exceeds 0.5, giving a value strictly inside (-max, max). Example: `ShakeDelta`
	 * (4,2) and a first roll of 0.25 give `ShakeX`=1, which becomes -1 if the sign roll is above
	 * 0.5.
	 */
	private static void RandomShakeDelta(){
		if(ShakeDelta==null){
			ShakeY=0;
			ShakeX=0;
		}else{
			ShakeX=Utils.Rnd.nextFloat()*ShakeDelta.x;
			ShakeY=Utils.Rnd.nextFloat()*ShakeDelta.y;
			if(Utils.Rnd.nextFloat()>0.5f){
				ShakeX=-ShakeX;
			}
			if(Utils.Rnd.nextFloat()>0.5f){
				ShakeY=-ShakeY;
			}
		}
	}
	
	
	
	/**
	 * 绘制图片。
	 * @param texture 纹理资源。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * */
	public static void Draw(Texture texture,float x,float y){
		if(texture!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			// The unscaled branch draws at native texture size. The scaled branch also scales the
			// size. Example: edge (40,0), scale (1.5,1.5) and x=100 put the left side at
			// 40+150=190.
			if(!Utils.IsScaled){
				batch.draw(texture, x, y);
			}else{
				batch.draw(texture, Utils.BlackEdgeSize.x+x*Utils.CurrentScale.x, Utils.BlackEdgeSize.y+y*Utils.CurrentScale.y, texture.getWidth()*Utils.CurrentScale.x, texture.getHeight()*Utils.CurrentScale.y, 0, 0, texture.getWidth(), texture.getHeight(), false, false);
			}
		}
	}
	
	/**
	 * Unlike its neighbours, this overload applies scale and edge offset even when `IsScaled` is
	 * false. The float source rectangle is truncated to int pixels.
	 */
	public static void Draw(Texture texture,Rectangle textureRegion,float x,float y){
		if(texture!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			batch.draw(texture, Utils.BlackEdgeSize.x+x*Utils.CurrentScale.x, Utils.BlackEdgeSize.y+y*Utils.CurrentScale.y, textureRegion.width*Utils.CurrentScale.x, textureRegion.height*Utils.CurrentScale.y, (int)textureRegion.x, (int)textureRegion.y, (int)textureRegion.width, (int)textureRegion.height, false, false);
		}
	}
	
	public static void Draw(Texture texture,float x,float y,float width,float height,int srcX,int srcY,int srcWidth,int srcHeight){
		if(texture!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			if(!Utils.IsScaled){
				batch.draw(texture, x, y,width,height,srcX,srcY,srcWidth,srcHeight,false,false);
			}else{
				batch.draw(texture, Utils.BlackEdgeSize.x+x*Utils.CurrentScale.x, Utils.BlackEdgeSize.y+y*Utils.CurrentScale.y, width*Utils.CurrentScale.x, height*Utils.CurrentScale.y, srcX, srcY, srcWidth, srcHeight, false, false);
			}
		}
	}
	
	/**
	 * The origin is scaled along with width and height so the rotation pivot stays at the same
	 * relative spot. `scaleX`/`scaleY` pass through unchanged as an extra multiplier on top of
	 * `CurrentScale`.
	 */
	public static void Draw(Texture texture,float x,float y,float originX,float originY,float width,float height,int srcX,int srcY,int srcWidth,int srcHeight,float rotation,boolean flipX,boolean flipY,float scaleX,float scaleY){
		if(texture!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			if(!Utils.IsScaled){
				batch.draw(texture, x, y, originX, originY, width, height, scaleX, scaleY, rotation, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
			}else{
				batch.draw(texture, Utils.BlackEdgeSize.x+x*Utils.CurrentScale.x, Utils.BlackEdgeSize.y+y*Utils.CurrentScale.y, originX*Utils.CurrentScale.x, originY*Utils.CurrentScale.y, width*Utils.CurrentScale.x, height*Utils.CurrentScale.y, scaleX, scaleY, rotation, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
			}
		}
	}
	
	/**
	 * 绘制图片。
	 * @param ar 纹理区域。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * */
	public static void Draw(TextureAtlas.AtlasRegion ar,float x,float y){
		Draw(ar,x,y,false,false);
	}
	
	/**
	 * 绘制图片。
	 * @param ar 纹理区域。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * @param flipX 是否水平翻转。
	 * @param flipY 是否垂直翻转。
	 * */
	public static void Draw(TextureAtlas.AtlasRegion ar,float x,float y,boolean flipX,boolean flipY){
		// A null region, as `findRegion` returns for an unknown name, is silently skipped. Scale
		// and edge offset are always applied here, whatever `IsScaled` holds.
		if(ar!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			// The region's packing offset is added before scaling, so a trimmed sprite lands where
			// its untrimmed frame would. The region is drawn at its own pixel size times the
			// scale.
			batch.draw(ar.getTexture(), (ar.offsetX+x)*Utils.CurrentScale.x+Utils.BlackEdgeSize.x, (ar.offsetY+y)*Utils.CurrentScale.y+Utils.BlackEdgeSize.y, ar.getRegionWidth()*Utils.CurrentScale.x, ar.getRegionHeight()*Utils.CurrentScale.y, ar.getRegionX(), ar.getRegionY(), ar.getRegionWidth(), ar.getRegionHeight(),flipX,flipY);
		}
	}
	
	/**
	 * 绘制图片。
	 * @param ar 纹理区域。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * @param width 绘制宽度。
	 * @param height 绘制高度。
	 * */
	public static void Draw(TextureAtlas.AtlasRegion ar,float x,float y,float width,float height){
		if(ar!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			// Same placement as the flip overload, but the region is stretched to the given width
			// and height instead of its own size, and no flipping is done.
			batch.draw(ar.getTexture(), (ar.offsetX+x)*Utils.CurrentScale.x+Utils.BlackEdgeSize.x, (ar.offsetY+y)*Utils.CurrentScale.y+Utils.BlackEdgeSize.y, width*Utils.CurrentScale.x, height*Utils.CurrentScale.y, ar.getRegionX(), ar.getRegionY(), ar.getRegionWidth(), ar.getRegionHeight(),false,false);
		}
	}
	
	/**
	 * 绘制图片。
	 * @param tr 纹理区域。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * */
	public static void Draw(TextureRegion tr,float x,float y){
		if(tr!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			// Only the shake offset is applied here; no scale or edge offset, so x and y are raw
			// batch coordinates.
			batch.draw(tr, x, y);
		}
	}
	
	/**
	 * 绘制图片。
	 * @param ta 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param index 资源重复时选择的索引。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * */
	public static void Draw(TextureAtlas ta,String name,int index,float x,float y,boolean flipX,boolean flipY){
		// `findRegion` with an index picks among regions sharing a name; a miss yields null and
		// nothing is drawn.
		TextureAtlas.AtlasRegion ar=ta.findRegion(name,index);
		Draw(ar,x,y,flipX,flipY);
	}
	
	/**
	 * 绘制图片。
	 * @param ta 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param x 屏幕x坐标。
	 * @param y 屏幕y坐标。
	 * */
	public static void Draw(TextureAtlas ta,String name,float x,float y,boolean flipX,boolean flipY){
		TextureAtlas.AtlasRegion ar=ta.findRegion(name);
		Draw(ar,x,y,flipX,flipY);
	}
	
	/**
	 * 绘制图片。
	 * @param ta 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param loc 屏幕坐标。
	 * */
	public static void Draw(TextureAtlas ta,String name,Vector2 loc,boolean flipX,boolean flipY){
		TextureAtlas.AtlasRegion ar=ta.findRegion(name);
		DrawUtil.Draw(ar,loc.x,loc.y,flipX,flipY);
	}
	
	/**
	 * 绘制图片。
	 * @param textureAtlasKey 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param loc 屏幕坐标。
	 * */
	public static void Draw(String textureAtlasKey,String name,Vector2 loc){
		// Resolves the atlas by key through `TextureAtlasLibrary` and hands it to the
		// `TextureAtlas`/`Vector2` overload.
		Draw(TextureAtlasLibrary.Get(textureAtlasKey,true),name,loc);
	}
	
	/**
	 * 绘制图片。
	 * @param textureAtlasKey 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param loc 屏幕坐标。
	 * @param width 绘制宽度。
	 * @param height 绘制高度。
	 * */
	public static void Draw(String textureAtlasKey,String name,Vector2 loc,float width,float height){
		TextureAtlas ta=TextureAtlasLibrary.Get(textureAtlasKey,true);
		TextureAtlas.AtlasRegion ar=ta.findRegion(name);
		// Draws stretched to width and height through the `AtlasRegion` sizing overload.
		Draw(ar,loc.x,loc.y,width,height);
	}
	
	/**
	 * 绘制图片。
	 * @param textureAtlasKey 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param index 资源重复时选择的索引。
	 * @param loc 屏幕坐标。
	 * */
	public static void Draw(String textureAtlasKey,String name,int index,Vector2 loc){
		TextureAtlas ta=TextureAtlasLibrary.Get(textureAtlasKey,true);
		// Draws unflipped through the indexed lookup.
		Draw(ta,name,index,loc.x,loc.y,false,false);
	}

	/**
	 * 绘制图片。
	 * @param ta 纹理资源集。
	 * @param name 纹理资源名称。
	 * @param loc 屏幕坐标。
	 * */
	public static void Draw(TextureAtlas ta,String name,Vector2 loc){
		TextureAtlas.AtlasRegion ar=ta.findRegion(name);
		Draw(ar,loc.x,loc.y);
	}
	
	/**
	 * 绘制图片。
	 * */
	public static void Draw(Texture texture,float x,float y,float rotation,Vector2 size){
		// Draws a `size.x` by `size.y` crop starting at source x=0 with source y set to the
		// texture height minus `size.y`, rotated about the crop's centre. Example: a 64x64 texture
		// with size (32,16) uses source (0,48,32,16) and pivot (16,8).
		if(texture!=null){
			RandomShakeDelta();
			x+=ShakeX;
			y+=ShakeY;
			if(!Utils.IsScaled){
				batch.draw(texture, x, y, size.x/2, size.y/2, size.x, size.y, 1, 1, rotation, 0, (int)(texture.getHeight()-size.y), (int)size.x, (int)size.y, false, false);
			}else{
				// The pivot and drawn size are scaled, but the source crop stays in unscaled
				// texture pixels.
				batch.draw(texture, Utils.BlackEdgeSize.x+x*Utils.CurrentScale.x, Utils.BlackEdgeSize.y+y*Utils.CurrentScale.y, size.x*Utils.CurrentScale.x/2,size.y*Utils.CurrentScale.y/2, size.x*Utils.CurrentScale.x, size.y*Utils.CurrentScale.y, 1, 1, rotation, 0, (int)(texture.getHeight()-size.y), (int)size.x, (int)size.y, false, false);
			}
		}
	}
	
	/**
	 * 设置颜色。
	 * */
	public static void SetColor(float r,float g,float b,float a){
		// The batch keeps this tint for every later draw until it is set again.
		batch.setColor(r, g, b, a);
	}
	
	/**
	 * 设置颜色。
	 * */
	public static void SetColor(Color color){
		// Same persistent tint as above, taken from a `Color`.
		batch.setColor(color);
	}
	
	/**
	 * 绘制黑边。
	 * */
	public static void DrawBlackEdge(){
		// Nothing is drawn when no bar texture is set.
		if(Utils.BlackEdge!=null){
			// When true, bars of height `BlackEdgeSize.y` fill the full width at the bottom and
			// top. Otherwise bars of width `BlackEdgeSize.x` fill the full height at the left and
			// right. They are drawn in raw screen pixels with no shake or scale, and the whole bar
			// texture is stretched to each bar.
			if(Utils.BlackEdgeHorizental){
				batch.draw(Utils.BlackEdge, 0, 0, Gdx.graphics.getWidth(), Utils.BlackEdgeSize.y, 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
				batch.draw(Utils.BlackEdge, 0, Gdx.graphics.getHeight()-Utils.BlackEdgeSize.y, Gdx.graphics.getWidth(), Utils.BlackEdgeSize.y, 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
			}else{
				batch.draw(Utils.BlackEdge, 0, 0, Utils.BlackEdgeSize.x, Gdx.graphics.getHeight(), 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
				batch.draw(Utils.BlackEdge, Gdx.graphics.getWidth()-Utils.BlackEdgeSize.x, 0, Utils.BlackEdgeSize.x, Gdx.graphics.getHeight(), 0, 0, Utils.BlackEdge.getWidth(), Utils.BlackEdge.getHeight(), false, false);
			}
		}
	}
	
}
