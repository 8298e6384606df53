/*
 * Caches TextureAtlas objects by pack file path, loading under the AssetsManager root on first Add
 * and disposing them on Remove or Clear.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

public class TextureAtlasLibrary
{
	private static ObjectMap<String, TextureAtlas> _dict = new ObjectMap<String, TextureAtlas>();

	/**
	 * A repeat Add for a cached path loads nothing and returns the same atlas object.
	 */
	public static TextureAtlas Add(String packFile)
	{
		if (packFile == null)
		{
			return null;
		}

		if (!_dict.containsKey(packFile))
		{
			_dict.put(packFile, new TextureAtlas(Gdx.files.internal(AssetsManager.GetRoot() + packFile)));
		}

		return _dict.get(packFile);
	}

	/**
	 * Loading goes through Add, so the result is cached too; with loading off, a missing path
	 * gives null.
	 */
	public static TextureAtlas Get(String packFile, boolean loadFromFileIfNotExist)
	{
		TextureAtlas atlas = null;

		if (packFile != null)
		{

			if (_dict.containsKey(packFile))
			{
				atlas = _dict.get(packFile);
			}
			else if (loadFromFileIfNotExist)
			{
				atlas = Add(packFile);
			}
		}

		return atlas;
	}

	/**
	 * Disposes before removing, so the atlas must not be used after this call.
	 */
	public static void Remove(String packFile)
	{
		if (packFile != null)
		{
			if (_dict.containsKey(packFile))
			{
				TextureAtlas ta = _dict.get(packFile);

				ta.dispose();
				_dict.remove(packFile);
			}
		}
	}

	public static void Clear()
	{
		for (String key : _dict.keys())
		{
			if (key != null)
			{
				TextureAtlas ta = _dict.get(key);
				ta.dispose();
			}
		}

		_dict.clear();
	}

}
