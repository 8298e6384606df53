/*
 * Caches textures as TextureDict references keyed by path, loading under the AssetsManager root
 * with linear filtering and repeat wrapping, and unloading them on removal.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureDict;
import com.badlogic.gdx.graphics.TextureRef;
import com.badlogic.gdx.utils.ObjectMap;

public class TextureLibrary
{
	private static ObjectMap<String, TextureRef> _dict = new ObjectMap<String, TextureRef>();

	public static Texture Add(String key)
	{
		if (key == null)
		{
			return null;
		}

		if (!_dict.containsKey(key))
		{
			// Filtering and wrapping are fixed here for every texture this class loads.
			_dict.put(key, TextureDict.loadTexture(AssetsManager.GetRoot() + key, Texture.TextureFilter.Linear,
					Texture.TextureFilter.Linear, Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat));
		}

		TextureRef tr = _dict.get(key);

		return tr.get();
	}

	/**
	 * A cached key is returned without loading; with loading off, a missing key gives null.
	 */
	public static Texture Get(String key, boolean loadFromFileIfNotExist)
	{
		if (key != null)
		{
			if (_dict.containsKey(key))
			{
				return _dict.get(key).get();
			}

			if (loadFromFileIfNotExist)
			{
				return Add(key);
			}
		}

		return null;
	}

	public static void Remove(String key)
	{
		if (key != null)
		{
			if (_dict.containsKey(key))
			{
				TextureRef tr = _dict.get(key);
				tr.unload();
				_dict.remove(key);
			}
		}
	}

	/**
	 * unloadAll acts on TextureDict as a whole, not only on the keys held here.
	 */
	public static void Clear()
	{
		TextureDict.unloadAll();
		_dict.clear();
	}

}
