/*
 * Caches libGDX Sound and Music objects in static maps keyed by path, loading on demand and
 * disposing on removal. Add calls keep the first object stored under a key. Get and Play calls can
 * load a missing key under the AssetsManager root, returning null rather than throwing when that
 * fails. The Wait variants record when each key last played and skip calls that come too soon.
 */
package com.welterel.gameframe.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.util.Utils;

public class AudioLibrary
{
	private static ObjectMap<String, Sound> _dictSound = new ObjectMap<String, Sound>();
	private static ObjectMap<String, Music> _dictMusic = new ObjectMap<String, Music>();

	/**
	 * Last play time per key, in Utils.GetSystemTimer units, read only by the Wait variants.
	 */
	private static ObjectMap<String, Integer> _waitSound = new ObjectMap<String, Integer>();
	private static ObjectMap<String, Integer> _waitMusic = new ObjectMap<String, Integer>();

	/**
	 * Checked only by the play methods; StopMusic ignores both flags.
	 */
	public static boolean IsSoundDisabled = false;
	public static boolean IsMusicDisabled = false;

	/**
	 * Loads key as an internal path exactly as given, with no AssetsManager root added; a key
	 * already present keeps its old sound.
	 */
	public static void AddSound(String key)
	{
		if (key != null)
		{
			if (!_dictSound.containsKey(key))
				_dictSound.put(key, Gdx.audio.newSound(Gdx.files.internal(key)));
		}
	}

	/**
	 * If the key is taken, the passed sound is not stored and stays with the caller to dispose.
	 */
	public static void AddSound(String key, Sound sound)
	{
		if (key != null)
		{
			if (!_dictSound.containsKey(key))
				_dictSound.put(key, sound);
		}
	}

	/**
	 * The entry is removed before disposal, so a later lookup finds nothing rather than the
	 * disposed sound.
	 */
	public static void RemoveSound(String key)
	{
		if (key != null)
		{
			if (_dictSound.containsKey(key))
			{
				Sound snd = _dictSound.get(key);
				_dictSound.remove(key);
				snd.dispose();
			}
		}
	}

	/**
	 * With loading, the file read is root plus key but the cache entry uses the bare key; a load
	 * exception is swallowed and null returned.
	 */
	public static Sound GetSound(String key, boolean loadFromFileIfNotExist)
	{
		Sound sound = null;

		if (key != null)
		{
			if (_dictSound.containsKey(key))
			{
				sound = _dictSound.get(key);
			}
			else if (loadFromFileIfNotExist)
			{
				try
				{
					Sound snd = Gdx.audio.newSound(Gdx.files.internal(AssetsManager.GetRoot() + key));

					if (snd != null)
					{
						_dictSound.put(key, snd);
						sound = snd;
					}
				}
				catch (Exception ex)
				{

				}
			}
		}

		return sound;
	}

	public static void AddMusic(String key)
	{
		if (key != null)
		{
			if (!_dictMusic.containsKey(key))
			{
				_dictMusic.put(key, Gdx.audio.newMusic(Gdx.files.internal(AssetsManager.GetRoot() + key)));
			}
		}
	}

	public static void AddMusic(String key, Music music)
	{
		if (key != null)
		{
			if (!_dictMusic.containsKey(key))
			{
				_dictMusic.put(key, music);
			}
		}
	}

	public static void RemoveMusic(String key)
	{
		if (key != null)
		{
			if (_dictMusic.containsKey(key))
			{
				Music music = _dictMusic.get(key);
				_dictMusic.remove(key);
				music.dispose();
			}
		}
	}

	public static Music GetMusic(String key, boolean loadFromFileIfNotExist)
	{
		Music music = null;

		if (key != null)
		{
			if (_dictMusic.containsKey(key))
			{
				music = _dictMusic.get(key);
			}
			else if (loadFromFileIfNotExist)
			{
				try
				{
					Music loadedMusic = Gdx.audio.newMusic(Gdx.files.internal(AssetsManager.GetRoot() + key));
					if (loadedMusic != null)
					{
						_dictMusic.put(key, loadedMusic);
						music = loadedMusic;
					}
				}
				catch (Exception ex)
				{

				}
			}
		}

		return music;
	}

	public static void ClearAllSounds()
	{
		for (Sound snd : _dictSound.values())
		{
			snd.dispose();
		}

		_dictSound.clear();
	}

	public static void ClearAllMusic()
	{
		for (Music music : _dictMusic.values())
		{
			music.dispose();
		}

		_dictMusic.clear();
	}

	public static void PlayMusic(String key, boolean loop)
	{
		if (key != null && !IsMusicDisabled)
		{
			Music music = GetMusic(key, true);

			if (music != null)
			{
				music.setLooping(loop);
				music.play();
			}
		}
	}

	public static void PlayMusic(String key)
	{
		PlayMusic(key, true);
	}

	public static void PlaySound(String key)
	{
		if (key != null && !IsSoundDisabled)
		{
			Sound snd = GetSound(key, true);

			if (snd != null)
			{
				snd.play();
			}
		}
	}

	/**
	 * Looks up without loading, so stopping a key never loaded does nothing.
	 */
	public static void StopMusic(String key)
	{
		if (key != null)
		{
			Music music = GetMusic(key, false);

			if (music != null)
			{
				music.stop();
			}
		}
	}

	/**
	 * The first call for a key always plays and records the time; a skipped call leaves the stored
	 * time unchanged.
	 */
	public static void PlaySoundWait(String key, int waitTime)
	{
		if (key != null && !IsSoundDisabled)
		{
			Sound snd = GetSound(key, true);

			if (snd != null)
			{
				if (_waitSound.containsKey(key))
				{
					int time = _waitSound.get(key);

					// Strictly greater: with waitTime 500 and a last play at 1000, a call at 1400
					// (gap 400) is skipped and one at 1600 (gap 600) plays and stores 1600.
					if (Utils.GetSystemTimer() - time > waitTime)
					{
						snd.play();
						_waitSound.remove(key);
						_waitSound.put(key, Utils.GetSystemTimer());
					}
				}
				else
				{
					snd.play();
					_waitSound.put(key, Utils.GetSystemTimer());
				}
			}
		}
	}

	/**
	 * Same throttling as PlaySoundWait, applied to the single cached Music object for the key.
	 */
	public static void PlayMusicWait(String key, int waitTime)
	{
		if (key != null && !IsMusicDisabled)
		{
			Music music = GetMusic(key, true);

			if (music != null)
			{
				if (_waitMusic.containsKey(key))
				{
					int time = _waitMusic.get(key);

					if (Utils.GetSystemTimer() - time > waitTime)
					{
						music.play();
						_waitMusic.remove(key);
						_waitMusic.put(key, Utils.GetSystemTimer());
					}
				}
				else
				{
					music.play();
					_waitMusic.put(key, Utils.GetSystemTimer());
				}
			}
		}
	}
}
