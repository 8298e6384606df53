/*
 * Keeps one global root path that the loaders prepend to asset keys; a change affects only loads
 * made afterwards.
 */
package com.welterel.gameframe.resource;

public class AssetsManager
{
	public static final String DefaultRoot = "";

	private static String CurrentRoot = DefaultRoot;

	public static String GetRoot()
	{
		return CurrentRoot;
	}

	public static void SetRoot(String root)
	{
		CurrentRoot = root;
	}

	public static void RestoreDefaultRoot()
	{
		CurrentRoot = DefaultRoot;
	}
}
