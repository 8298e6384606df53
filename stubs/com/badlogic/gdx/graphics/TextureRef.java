// Stand-in: libGDX's TextureRef, long removed from libGDX, with only the members that
// TextureLibrary calls: the texture that TextureDict loaded for one path.
package com.badlogic.gdx.graphics;

public class TextureRef
{
	private final String path;
	private final Texture texture;

	TextureRef(String path, Texture texture)
	{
		this.path = path;
		this.texture = texture;
	}

	public Texture get()
	{
		return texture;
	}

	public void unload()
	{
		texture.dispose();
		TextureDict.refs.remove(path);
	}
}
