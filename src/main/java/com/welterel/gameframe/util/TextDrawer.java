/*
 * Draws a string with one atlas region per character, looked up by region name and the character's
 * code as index. The first pass finds the regions and measures the text; the second draws them
 * left to right from the aligned start. Characters without a region are skipped in both passes.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

/**
 * 文字绘制：每个字符为图集中的一个区域，区域索引为字符的编码。
 * */
public class TextDrawer {
	
	public static void DrawText(String text,Rectangle rect,String pack,String regionName,Vector2 charSize,int hAlign,int vAlign){
		DrawText(text,rect,pack,regionName,charSize,hAlign,vAlign,0,0);
	}
	
	/**
	 * 在矩形内绘制文字。缺少区域的字符不绘制也不占位。
	 * @param charSize 字符尺寸，为0的分量取区域本身的尺寸。
	 * @param hAlign 水平对齐：0左，1居中，2右。
	 * @param vAlign 垂直对齐：0下，1居中，2上。
	 * @param spacing 字符间距，可为负。
	 * @param offsetY 对齐后在y方向的偏移。
	 * */
	public static void DrawText(String text,Rectangle rect,String pack,String regionName,Vector2 charSize,int hAlign,int vAlign,int spacing,int offsetY){
		TextureAtlas ta=TextureAtlasLibrary.Get(pack,true);
		TextureAtlas.AtlasRegion[] regions=new TextureAtlas.AtlasRegion[text.length()];
		float width=0,height=0;
		for(int i=0;i<text.length();i++){
			regions[i]=ta.findRegion(regionName,text.charAt(i));
			if(regions[i]!=null){
				// Spacing is added only between drawn characters, and the height is that of the
				// tallest one; every character is drawn from the same baseline y.
				width+=(width>0?spacing:0)+CharWidth(regions[i],charSize);
				height=Math.max(height,CharHeight(regions[i],charSize));
			}
		}
		// The alignment codes 0, 1 and 2 scale the free space by 0, half and all of it. Example:
		// rect x 100 and width 200 with text 80 wide and hAlign 1 start at 100 + 120*0.5 = 160.
		float x=rect.x+(rect.width-width)*hAlign/2f;
		float y=rect.y+(rect.height-height)*vAlign/2f+offsetY;
		for(TextureAtlas.AtlasRegion ar:regions){
			if(ar!=null){
				DrawUtil.Draw(ar,x,y,CharWidth(ar,charSize),CharHeight(ar,charSize));
				x+=CharWidth(ar,charSize)+spacing;
			}
		}
	}
	
	private static float CharWidth(TextureAtlas.AtlasRegion ar,Vector2 charSize){
		return charSize.x>0?charSize.x:ar.getRegionWidth();
	}
	
	private static float CharHeight(TextureAtlas.AtlasRegion ar,Vector2 charSize){
		return charSize.y>0?charSize.y:ar.getRegionHeight();
	}
}
