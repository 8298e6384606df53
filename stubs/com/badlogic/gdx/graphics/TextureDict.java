// Stand-in: libGDX's TextureDict, long removed from libGDX, with only the members that
// TextureLibrary calls. One TextureRef per path, loaded from Gdx.files.internal.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class TextureDict
{
	static ObjectMap<String, TextureRef> refs = new ObjectMap<String, TextureRef>();

	public static TextureRef loadTexture(String path, Texture.TextureFilter minFilter, Texture.TextureFilter magFilter,
			Texture.TextureWrap wrapU, Texture.TextureWrap wrapV)
	{
		TextureRef ref = refs.get(path);
		if (ref == null)
		{
			Texture texture = new Texture(Gdx.files.internal(path));
			texture.setFilter(minFilter, magFilter);
			texture.setWrap(wrapU, wrapV);
			ref = new TextureRef(path, texture);
			refs.put(path, ref);
		}
		return ref;
	}

	public static void unloadAll()
	{
		for (TextureRef ref : new Array<TextureRef>(refs.values().toArray()))
		{
			ref.unload();
		}
	}
}
