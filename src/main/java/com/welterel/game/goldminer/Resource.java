/*
 * Loads and releases the atlases, textures, animations and audio each screen needs, through the
 * shared static libraries of the resource package. Each nested class pairs a Load with a Release
 * that removes keys by the same strings, so both lists must be edited together. The audio and
 * texture libraries ignore a key already present on add or absent on remove. LoadPublic sets up
 * assets used across screens. Game and Tutorial both end Load by building their animation managers
 * and then looping on Utils.Wait(1000).
 */
package com.welterel.game.goldminer;

import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;
import com.welterel.gameframe.util.Utils;
import com.fentera.Config;

public class Resource
{
	/**
	 * Assets for a playing stage; the stage number passed to Load and Release selects the
	 * background texture.
	 */
	public static class Game
	{
		/**
		 * The background key comes from Utils.GetTextureKey with prefix game/bg_, suffix .png and
		 * level, so Release must receive the same number to remove that texture.
		 */
		public static void Load(int level)
		{
			// Sound keys are file paths and are also the lookup keys for playing and removing, so
			// each string must match exactly wherever it is used.
			AudioLibrary.AddSound("game/baghigh.mp3"); // 重的鉤拉上來的時候
			AudioLibrary.AddSound("game/baglow.mp3"); // 輕的鉤拉上來的時候
			AudioLibrary.AddSound("game/bomb.mp3"); // 遇到炸彈
			AudioLibrary.AddSound("game/getbiggoldandd.mp3"); // 拉到大金礦或鑽石
			AudioLibrary.AddSound("game/getd.mp3"); // 拉到鑽石
			AudioLibrary.AddSound("game/getlow.mp3");
			AudioLibrary.AddSound("game/getsmallmiddlegold.mp3");
			AudioLibrary.AddSound("game/getmineral.mp3"); // 拉到礦石
			AudioLibrary.AddSound("game/fire.mp3");
			// These two go into the music map, so they must be played and removed through the
			// music calls.
			AudioLibrary.AddMusic("game/gameover.mp3"); // 遊戲結束
			AudioLibrary.AddMusic("game/victory.mp3"); // 過關勝利
			AudioLibrary.AddSound("game/burning.mp3");
			// Atlas keys are pack file paths, resolved under the AssetsManager root at load time.
			TextureAtlasLibrary.Add("game/pack");
			TextureLibrary.Add(Utils.GetTextureKey("game/bg_", ".png", level));

			// Release removes animation ids one at a time through AnimationLibrary.Remove, so an
			// id added here needs its own removal line there.
			AnimationInit.Init(50);
			AnimationInit.Init(60);
			AnimationInit.Init(100);
			AnimationInit.Init(250);
			AnimationInit.Init(300);
			AnimationInit.Init(230);
			AnimationInit.Init(200);
			AnimationInit.Init(310);
			AnimationInit.Init(315);
			AnimationInit.Init(350);
			AnimationInit.Init(400);
			AnimationInit.Init(450);
			AnimationInit.Init(600);
			AnimationInit.Init(650);
			AnimationInit.Init(550);
			AnimationInit.Init(500);
			AnimationInit.Init(700);
			AnimationInit.Init(800);
			AnimationInit.Init(750);
			AnimationInit.Init(900);
			AnimationInit.Init(1000);
			AnimationInit.Init(1200);
			AnimationInit.Init(110);
			AnimationInit.Init(1300);
			AnimationInit.Init(1400);
			AnimationInit.Init(3000);
			AnimationInit.Init(5000);
			AnimationInit.Init(9000);
			AnimationInit.Init(4001);
			AnimationInit.Init(4002);
			AnimationInit.Init(4010);
			AnimationInit.Init(4020);
			AnimationInit.Init(4050);
			AnimationInit.Init(4100);
			AnimationInit.Init(4200);
			AnimationInit.Init(4300);
			AnimationInit.Init(4500);
			AnimationInit.Init(4600);
			AnimationInit.Init(4700);

			AnimationInit.Init(6000);
			AnimationInit.Init(7000);
			AnimationInit.Init(8000);
			AnimationInit.Init(10000);
			AnimationInit.Init(11000);
			AnimationInit.Init(12000);

			// leo shooting
			TextureAtlasLibrary.Add("packleo");
			
			// Runs only after every atlas and animation id above has been registered.
			GameLogic.Game.InitAnimationManagers();

			// Load does not return until Utils.Wait(1000) yields true; all the work is in the loop
			// condition.
			while (!Utils.Wait(1000))
			{

			}
		}

		/**
		 * Drops both atlases, the stage background, the listed animation ids and the audio keys.
		 * Each library disposes what it removes, so no asset fetched from them earlier may be used
		 * afterwards.
		 */
		public static void Release(int stage)
		{
			TextureAtlasLibrary.Remove("game/pack");
			TextureAtlasLibrary.Remove("packleo");
			
			// A stage number different from the one given to Load finds no entry here and leaves
			// the loaded background in place.
			TextureLibrary.Remove(Utils.GetTextureKey("game/bg_", ".png", stage));

			AnimationLibrary.Remove(50);
			AnimationLibrary.Remove(60);
			AnimationLibrary.Remove(100);
			AnimationLibrary.Remove(250);
			AnimationLibrary.Remove(300);
			AnimationLibrary.Remove(230);
			AnimationLibrary.Remove(200);
			AnimationLibrary.Remove(310);
			AnimationLibrary.Remove(315);
			AnimationLibrary.Remove(350);
			AnimationLibrary.Remove(400);
			AnimationLibrary.Remove(450);
			AnimationLibrary.Remove(600);
			AnimationLibrary.Remove(650);
			AnimationLibrary.Remove(550);
			AnimationLibrary.Remove(500);
			AnimationLibrary.Remove(700);
			AnimationLibrary.Remove(800);
			AnimationLibrary.Remove(750);
			AnimationLibrary.Remove(900);
			AnimationLibrary.Remove(110);
			AnimationLibrary.Remove(1300);
			AnimationLibrary.Remove(1400);
			AnimationLibrary.Remove(1000);
			AnimationLibrary.Remove(1200);
			AnimationLibrary.Remove(3000);

			AnimationLibrary.Remove(6000);
			AnimationLibrary.Remove(7000);
			AnimationLibrary.Remove(8000);
			AnimationLibrary.Remove(10000);
			AnimationLibrary.Remove(11000);
			AnimationLibrary.Remove(12000);

			// 出遊戲場景，需要移除一次
			AudioLibrary.RemoveSound("game/baghigh.mp3"); // 重的鉤拉上來的時候
			AudioLibrary.RemoveSound("game/baglow.mp3"); // 輕的鉤拉上來的時候
			AudioLibrary.RemoveSound("game/bomb.mp3"); // 遇到炸彈
			AudioLibrary.RemoveSound("game/getbiggoldandd.mp3"); // 拉到大金礦或鑽石
			AudioLibrary.RemoveSound("game/getd.mp3"); // 拉到鑽石
			AudioLibrary.RemoveSound("game/getlow.mp3");
			AudioLibrary.RemoveSound("game/getsmallmiddlegold.mp3");
			AudioLibrary.RemoveSound("game/getmineral.mp3"); // 拉到礦石
			AudioLibrary.RemoveSound("game/fire.mp3");
			// These keys live in the music map; RemoveSound would find no entry under them and do
			// nothing.
			AudioLibrary.RemoveMusic("game/gameover.mp3"); // 遊戲結束
			AudioLibrary.RemoveMusic("game/victory.mp3"); // 過關勝利
			AudioLibrary.RemoveSound("game/burning.mp3");
		}
	}

	/**
	 * Tutorial screen assets: the game atlas plus its own, the shared game animation ids plus
	 * extra ones, and the hook sounds, with no music and no fire sound.
	 */
	public static class Tutorial
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add("game/pack");
			TextureAtlasLibrary.Add("tutorial/pack");

			AnimationInit.Init(50);
			AnimationInit.Init(60);
			AnimationInit.Init(100);
			AnimationInit.Init(250);
			AnimationInit.Init(300);
			AnimationInit.Init(230);
			AnimationInit.Init(200);
			AnimationInit.Init(310);
			AnimationInit.Init(315);
			AnimationInit.Init(350);
			AnimationInit.Init(400);
			AnimationInit.Init(450);
			AnimationInit.Init(600);
			AnimationInit.Init(650);
			AnimationInit.Init(550);
			AnimationInit.Init(500);
			AnimationInit.Init(700);
			AnimationInit.Init(800);
			AnimationInit.Init(750);
			AnimationInit.Init(900);
			AnimationInit.Init(1000);
			AnimationInit.Init(1200);
			AnimationInit.Init(110);
			AnimationInit.Init(1300);
			AnimationInit.Init(1400);
			AnimationInit.Init(3000);
			AnimationInit.Init(5000);
			AnimationInit.Init(9000);
			AnimationInit.Init(4001);
			AnimationInit.Init(4002);
			AnimationInit.Init(4010);
			AnimationInit.Init(4020);
			AnimationInit.Init(4050);
			AnimationInit.Init(4100);
			AnimationInit.Init(4200);
			AnimationInit.Init(4300);
			AnimationInit.Init(4500);
			AnimationInit.Init(4600);
			AnimationInit.Init(4700);

			// The ids 10001 to 10005 are added here alongside 10000, 11000 and 12000, which
			// Game.Load also registers; Tutorial.Release removes all eight.
			AnimationInit.Init(10003);
			AnimationInit.Init(10001);
			AnimationInit.Init(10004);
			AnimationInit.Init(10002);
			AnimationInit.Init(10005);
			AnimationInit.Init(10000);
			AnimationInit.Init(11000);
			AnimationInit.Init(12000);

			AudioLibrary.AddSound("game/baghigh.mp3"); // 重的鉤拉上來的時候
			AudioLibrary.AddSound("game/baglow.mp3"); // 輕的鉤拉上來的時候
			AudioLibrary.AddSound("game/bomb.mp3"); // 遇到炸彈
			AudioLibrary.AddSound("game/getbiggoldandd.mp3"); // 拉到大金礦或鑽石
			AudioLibrary.AddSound("game/getd.mp3"); // 拉到鑽石
			AudioLibrary.AddSound("game/getlow.mp3");
			AudioLibrary.AddSound("game/getsmallmiddlegold.mp3");
			AudioLibrary.AddSound("game/getmineral.mp3"); // 拉到礦石
			AudioLibrary.AddSound("game/burning.mp3");

			GameLogic.Tutorial.InitAnimationManagers();

			while (!Utils.Wait(1000))
			{

			}
		}

		/**
		 * Game and Tutorial share the game/pack key, so releasing either one removes that atlas
		 * for both.
		 */
		public static void Release()
		{
			TextureAtlasLibrary.Remove("game/pack");
			TextureAtlasLibrary.Remove("tutorial/pack");

			AnimationLibrary.Remove(50);
			AnimationLibrary.Remove(60);
			AnimationLibrary.Remove(100);
			AnimationLibrary.Remove(250);
			AnimationLibrary.Remove(300);
			AnimationLibrary.Remove(230);
			AnimationLibrary.Remove(200);
			AnimationLibrary.Remove(310);
			AnimationLibrary.Remove(315);
			AnimationLibrary.Remove(350);
			AnimationLibrary.Remove(400);
			AnimationLibrary.Remove(450);
			AnimationLibrary.Remove(600);
			AnimationLibrary.Remove(650);
			AnimationLibrary.Remove(550);
			AnimationLibrary.Remove(500);
			AnimationLibrary.Remove(700);
			AnimationLibrary.Remove(800);
			AnimationLibrary.Remove(750);
			AnimationLibrary.Remove(900);
			AnimationLibrary.Remove(110);
			AnimationLibrary.Remove(1300);
			AnimationLibrary.Remove(1400);
			AnimationLibrary.Remove(1000);
			AnimationLibrary.Remove(1200);
			AnimationLibrary.Remove(3000);
			AnimationLibrary.Remove(10003);
			AnimationLibrary.Remove(10001);
			AnimationLibrary.Remove(10004);
			AnimationLibrary.Remove(10002);
			AnimationLibrary.Remove(10005);
			AnimationLibrary.Remove(10000);
			AnimationLibrary.Remove(11000);
			AnimationLibrary.Remove(12000);

			AudioLibrary.RemoveSound("game/baghigh.mp3"); // 重的鉤拉上來的時候
			AudioLibrary.RemoveSound("game/baglow.mp3"); // 輕的鉤拉上來的時候
			AudioLibrary.RemoveSound("game/bomb.mp3"); // 遇到炸彈
			AudioLibrary.RemoveSound("game/getbiggoldandd.mp3"); // 拉到大金礦或鑽石
			AudioLibrary.RemoveSound("game/getd.mp3"); // 拉到鑽石
			AudioLibrary.RemoveSound("game/getlow.mp3");
			AudioLibrary.RemoveSound("game/getsmallmiddlegold.mp3");
			AudioLibrary.RemoveSound("game/getmineral.mp3"); // 拉到礦石
			AudioLibrary.RemoveSound("game/burning.mp3");
		}
	}

	public static class Logo
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add("logo/pack");
		}

		public static void Release()
		{
			TextureAtlasLibrary.Remove("logo/pack");
		}
	}

	/**
	 * packleo is also added by Game.Load, and both Title.Release and Game.Release remove it
	 * whatever the other screen still holds.
	 */
	public static class Title
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add("title/pack");
			TextureAtlasLibrary.Add("packleo");
		}

		public static void Release()
		{
			TextureAtlasLibrary.Remove("title/pack");
			TextureAtlasLibrary.Remove("packleo");
		}
	}

	/**
	 * The level values from Constant.Game are set up here, once, with the shared atlas, background
	 * music and button sound.
	 */
	public static void LoadPublic()
	{
		TextureAtlasLibrary.Add("public/pack");
		Constant.Game.InitLevelValues();
		AudioLibrary.AddMusic("bgm.mp3");
		AudioLibrary.AddSound("buttonpressed.mp3");
		
		// arrow.png is loaded only if Config.bKeyPressMode is set at the moment of this call.
		if(Config.bKeyPressMode)
			TextureLibrary.Add("arrow.png");
	}

	/**
	 * Only the public atlas is removed; the music, the button sound and the arrow texture stay
	 * registered.
	 */
	public static void ReleasePublic()
	{
		TextureAtlasLibrary.Remove("public/pack");
	}
}
