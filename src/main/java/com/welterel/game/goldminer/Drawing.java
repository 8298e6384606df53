/*
 * Static draw routines for three screens: live play, the tutorial and the title/shop menus. Each
 * routine reads state from GameLogic (Game, Tutorial, Title, Public) or Global, looks up named
 * regions in a texture atlas, and places them at positions held in Loc. Number displays go through
 * Character.DrawNumber and shop text through TextDrawer.DrawText. Apart from the public batch
 * field these classes keep no state, so each frame's look depends only on which routines the
 * caller invokes and in what order. The paw routines call CalcPawLoc before reading PawLoc, so the
 * paw position is recomputed on every draw.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.TextDrawer;
import com.welterel.gameframe.util.Utils;

/**
 * The nested Game and Tutorial classes mirror each other method for method. They differ mainly in
 * reading GameLogic.Game or GameLogic.Tutorial, so a change to one usually needs the same change
 * in the other.
 */
public class Drawing
{
	// Sprite Batch
	public static SpriteBatch batch;

	/**
	 * Draw Tip
	 */
	public static void DrawTip()
	{
		// Global.TipIndex selects which frame of the "tip" sequence in public/pack is shown.
		DrawUtil.Draw("public/pack", "tip", Global.TipIndex, Loc.Tip);
	}
	
	/**
	 * Game Drawing
	 */
	public static class Game
	{
		/**
		 * Draw Loading
		 */
		public static void DrawLoading()
		{
			// Both branches draw the same background and loading text at the same spots. They
			// differ only in the middle texture and the number shown: the target score of the
			// current level in normal play, or the stored challenge high score in challenge mode.
			if(!GameLogic.Game.IsChallenge)
			{				
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "menubg", Loc.Title.Background);
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "normaltextrue", Loc.Title.LoadingTexture);
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "loadtext", Loc.Title.LoadingText);

				// "%1$06d" zero-pads to six digits, so a target of 1500 is shown as "001500".
				// LevelIndex must be a valid index into Constant.Game.LevelValue or the lookup
				// throws.
				Character.DrawNumber(String.format("%1$06d", Constant.Game.LevelValue[GameLogic.Game.LevelIndex]), 
						TextureAtlasLibrary.Get("title/pack", true), "bignum", 0, Loc.Game.LevelUpScore, -10);
			}
			else
			{
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "menubg", Loc.Title.Background);
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "challengetexture", Loc.Title.LoadingTexture);
				DrawUtil.Draw(TextureAtlasLibrary.Get("title/pack", true), "loadtext", Loc.Title.LoadingText);

				Character.DrawNumber(String.format("%1$06d", Global.ChallengeHighScore), 
						TextureAtlasLibrary.Get("title/pack", true), "bignum", 0, Loc.Game.LevelUpScore, -10);
			}
			
		}
		
		/**
		 * Draw Boom Count
		 */
		public static void DrawBoomCount()
		{
			// "%1$01d" sets a minimum width of one, so no padding is added: a count of 3 shows "3"
			// and 12 shows "12".
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.BoomCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.BoomCount, -5);
		}
				
		/**
		 * Draw Quickly Count
		 */
		public static void DrawQuicklyCount()
		{						
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.QuicklyCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.QuicklyCount, -5);
		}
		
		/**
		 * Draw Pierce Claw Count
		 */
		public static void DrawPierceClawCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.PierceClawCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.PierceClawCount, -5);
		}
		
		/**
		 * Draw Watch Count
		 */
		public static void DrawWatchCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.WatchCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.WatchCount, -5);
		}
		
		/**
		 * Draw Challenge Boom Count
		 */
		public static void DrawChallengeBoomCount()
		{			
			// The challenge counters reuse the same Loc positions as the normal counters. Calling
			// both versions in one frame would draw two numbers on top of each other.
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.Challenge.ChallengeBombCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.BoomCount, -5);
		}
				
		/**
		 * Draw Challenge Quickly Count
		 */
		public static void DrawChallengeQuicklyCount()
		{						
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.Challenge.ChallengeQuicklyCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.QuicklyCount, -5);
		}
		
		/**
		 * Draw Challenge Pierce Claw Count
		 */
		public static void DrawChallengePierceClawCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.Challenge.ChallengePierceClawCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.PierceClawCount, -5);
		}
		
		/**
		 * Draw Challenge Watch Count
		 */
		public static void DrawChallengeWatchCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Game.Challenge.ChallengeWatchCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.WatchCount, -5);
		}
		
		/**
		 * Draw Bg
		 */
		public static void DrawBg()
		{
			// Get Index
			if(!GameLogic.Game.IsChallenge)
			{
				// In normal play StageNum picks which game/bg_ texture is loaded through
				// Utils.GetTextureKey. Challenge mode always uses index 5.
				int index = GameLogic.Title.StageNum;
				
				DrawUtil.Draw(TextureLibrary.Get(Utils.GetTextureKey("game/bg_", ".png", index), true), 
						Loc.Game.GameBg.x, Loc.Game.GameBg.y);
			}
			else
			{
				DrawUtil.Draw(
						TextureLibrary.Get(Utils.GetTextureKey("game/bg_", ".png", 5), true), 
						Loc.Game.GameBg.x, Loc.Game.GameBg.y);
			}
			// The road is drawn after the background in both branches so that it sits over it.
			DrawUtil.Draw("game/pack", "road", Loc.Game.Road);
		}
		
		/**
		 * Draw Mine Car
		 */
		public static void DrawMineCar()
		{
			// The static car sprite appears only when neither movement flag is set; while either
			// is set this draws nothing. DrawAnimations separately draws AniMineCar.
			if(false == GameLogic.Game.CarIsLeft && false == GameLogic.Game.CarIsRight)
			{				
				DrawUtil.Draw("game/pack", "player", new Vector2(GameLogic.Game.MineCar.x, GameLogic.Game.MineCar.y));
			}			
		}
		
		/**
		 * Draw Line
		 */
		public static void DrawLine()
		{
			TextureAtlas ta;
			TextureAtlas.AtlasRegion ar;
			Texture t;
			
			// Load Game Atlas
			ta = TextureAtlasLibrary.Get("game/pack", true);
			
			// Find Line Asset
			ar = ta.findRegion("line");
			
			// Get Texture
			t = ar.getTexture();
			
			// The line starts at DirectionAngle with origin (0, half the region height), so it
			// turns about its starting end by CurrentDirectionAngle. Both the drawn width and the
			// source width come from GetLineHeight, so the rope's length follows that value. The
			// int cast truncates, so 120.7 becomes 120 source pixels.
			DrawUtil.Draw(
					t, 
					GameLogic.Game.DirectionAngle.x, 
					GameLogic.Game.DirectionAngle.y,
					0,
					ar.getRegionHeight() / 2, 
					GameLogic.Game.GetLineHeight(), 
					ar.getRegionHeight(), 
					ar.getRegionX(), 
					ar.getRegionY(),
					(int)GameLogic.Game.GetLineHeight(), 
					ar.getRegionHeight(), 
					GameLogic.Game.CurrentDirectionAngle,
					false,
					false,
					1.0f,
					1.0f);
		}
		
		/**
		 * Draw Paw
		 */
		public static void DrawPaw()
		{
			// The "r" suffix selects the pierce-claw variant of the region. Only the empty-claw,
			// gold, gem, mole-with-diamond and random-treasure regions append it; stone, iron,
			// earthworm and plain mole always use the plain region.
			String redClaw = "";
			
			if(GameLogic.Game.IsPierceClaw)
			{
				redClaw = "r";
			}
			
			TextureAtlas ta;
			TextureAtlas.AtlasRegion ar = null;
			Texture t;
			
			// Load Paw Texture
			ta = TextureAtlasLibrary.Get("game/pack", true);
			
			// Find Paw Asset
			if(GameLogic.Game.IsCollison)
			{
				// The switch reads Global.CollisionBack, a value the tutorial shares. When
				// IsCollison is true it must equal one of these MineralType cases, otherwise ar
				// stays null and the getTexture call below throws.
				switch(Global.CollisionBack)
				{
				case Enums.MineralType.Null:
					ar = ta.findRegion("pawbig" + redClaw);
					break;
				case Enums.MineralType.StoneSmall:
					ar = ta.findRegion("pss");
					break;
				case Enums.MineralType.StoneBig:
					ar = ta.findRegion("psb");
					break;
				case Enums.MineralType.IronSmall:
					ar = ta.findRegion("pis");
					break;
				case Enums.MineralType.IronBig:
					ar = ta.findRegion("pib");
					break;
				case Enums.MineralType.Earthworm:
					ar = ta.findRegion("pe");
					break;
				case Enums.MineralType.Mole:
					ar = ta.findRegion("pm");
					break;
				case Enums.MineralType.GoldSmall:
					ar = ta.findRegion("pgs" + redClaw);
					break;
				case Enums.MineralType.GoldMiddle:
					ar = ta.findRegion("pgm" + redClaw);
					break;
				case Enums.MineralType.GoldBig:
					ar = ta.findRegion("pgb" + redClaw);
					break;
				case Enums.MineralType.Sapphire:
					ar = ta.findRegion("ps" + redClaw);
					break;
				case Enums.MineralType.Ruby:
					ar = ta.findRegion("pr" + redClaw);
					break;
				case Enums.MineralType.MoleWithDiamond:
					ar = ta.findRegion("pmd" + redClaw);
					break;
				case Enums.MineralType.RandomTreasure:
					ar = ta.findRegion("pb" + redClaw);
					break;
				}
			}
			else
			{
				ar = ta.findRegion("pawbig" + redClaw);
			}
			
			// Get Texture
			t = ar.getTexture();
			
			// Get Paw Loc
			GameLogic.Game.CalcPawLoc();
			
			// Draw Paw 
			DrawUtil.Draw(
					t, 
					GameLogic.Game.PawLoc.x, GameLogic.Game.PawLoc.y - 3,
					-GameLogic.Game.GetLineHeight(), 
					ar.getRegionHeight() / 2, 
					ar.getRegionWidth(), 
					ar.getRegionHeight(), 
					ar.getRegionX(), 
					ar.getRegionY(),
					ar.getRegionWidth(), 
					ar.getRegionHeight(), 
					GameLogic.Game.CurrentDirectionAngle, 
					false, 
					false, 
					1.0f, 
					1.0f);
		}
		
		/**
		 * Draw Worker
		 */
		public static void DrawWorker()
		{
			// The idle worker is hidden during a collision and once the AniWorkerFireAfter entry
			// fetched with Get(250) has started. At most one of the static sprite and that entry
			// therefore shows at a time.
			if(false == GameLogic.Game.IsCollison)
			{
				if(false == GameLogic.Game.AniWorkerFireAfter.Get(250).Started)
				{
					DrawUtil.Draw(TextureAtlasLibrary.Get("game/pack", true), 
							"worker", 
							GameLogic.Game.Worker);
				}
			}
		}
				
		/**
		 * Draw Score
		 */
		public static void DrawScore()
		{
			// The current score uses the smaller timenum glyphs but the same six-digit padding, so
			// 740 shows as "000740".
			Character.DrawNumber(String.format("%1$06d", GameLogic.Game.LevelValue), 
					TextureAtlasLibrary.Get("game/pack", true), "timenum", 0, Loc.Game.PassLevelScore, -5);
		}
				
		/**
		 * Draw Divide
		 */
		public static void DrawDivide()
		{
			DrawUtil.Draw(TextureAtlasLibrary.Get("game/pack", true), 
					"chuhao", 
					Loc.Game.Divide);
		}
		
		/**
		 * Draw Timer
		 */
		public static void DrawTimer()
		{
			// The float timer is truncated by the int cast, so 59.8 shows "59" and 0.4 shows "0".
			Character.DrawNumber(String.format("%1$01d", (int)GameLogic.Game.Timer), 
					TextureAtlasLibrary.Get("game/pack", true), "timenum", 0, Loc.Game.Timer, -5);
		}
		
		/**
		 * Draw Pass Level Score
		 */
		public static void DrawPassLevelScore()
		{
			// The level target from LevelValue is drawn at Loc.Game.Distance, the same value the
			// loading screen shows. LevelIndex has the same range requirement.
			Character.DrawNumber(String.format("%1$06d", Constant.Game.LevelValue[GameLogic.Game.LevelIndex]), 
					TextureAtlasLibrary.Get("game/pack", true), "timenum", 0, Loc.Game.Distance, -5);
		}
		

		/**
		 * Draw Challenge Score
		 */
		public static void DrawChallengeScore()
		{
			// The challenge score uses the larger bignum glyphs with a -10 argument, like the
			// loading screen, rather than timenum with -5.
			Character.DrawNumber(String.format("%1$06d", GameLogic.Game.Challenge.ChallengeScore), 
					TextureAtlasLibrary.Get("game/pack", true), "bignum", 0, 
					Loc.Game.ChallengeOverScore, -10);
		}
		
		/**
		 * Draw Coin
		 */
		public static void DrawCoin()
		{
			DrawUtil.Draw(
					"game/pack", 
					"coin", 
					Loc.Game.Coin);
		}
		
		/**
		 * Draw Time
		 */
		public static void DrawTime()
		{
			DrawUtil.Draw(
					"game/pack", 
					"time", 
					Loc.Game.Time);
		}
				
		/**
		 * Draw Quickly Bar
		 */
		public static void DrawQuicklyBar()
		{
			if(GameLogic.Game.IsQuickly)
			{				
				// yOffset is the part of the meter removed from the top. With QuicklyPercent 0.25
				// and a meter height of 200, yOffset is 50. The filled bar is then drawn 150 high,
				// reading its source from 50 rows into the region, so the fill shrinks as the
				// percent grows: 0 is full and 1 is empty.
				float yOffset = GameLogic.Game.QuicklyPercent * Loc.Game.GasMeterSize.y;
				
				TextureAtlas ta = TextureAtlasLibrary.Get("game/pack", true);
				// Unlike DrawLine and DrawPaw, each meter routine checks the atlas and both
				// regions for null and quietly draws nothing if any is missing.
				if(null != ta)
				{
					TextureAtlas.AtlasRegion arFrame = ta.findRegion("gasmeterframe");
					if(null != arFrame)
					{
						TextureAtlas.AtlasRegion arMeter = ta.findRegion("gasmeter");
						if(null != arMeter)
						{
							// The frame goes first at full size so the partial fill drawn next
							// lies over it.
							DrawUtil.Draw(
									arFrame.getTexture(), 
									Loc.Game.GasMeterOffset.x, 
									Loc.Game.GasMeterOffset.y,
									Loc.Game.GasMeterSize.x,
									Loc.Game.GasMeterSize.y,
									arFrame.getRegionX(),
									arFrame.getRegionY(),
									arFrame.getRegionWidth(),
									arFrame.getRegionHeight());
							
							DrawUtil.Draw(
									arMeter.getTexture(), 
									Loc.Game.GasMeterOffset.x, 
									Loc.Game.GasMeterOffset.y,
									Loc.Game.GasMeterSize.x,
									(int)(Loc.Game.GasMeterSize.y - yOffset),
									arMeter.getRegionX(),
									(int)(arMeter.getRegionY() + yOffset),
									arMeter.getRegionWidth(),
									(int)(arMeter.getRegionHeight() - yOffset));
						}
					}
				}
			}
		}
		
		/**
		 * Draw Pirece Claw Bar
		 */
		public static void DrawPierceClawBar()
		{
			if(GameLogic.Game.IsPierceClaw)
			{				
				// Same scheme as the quickly bar, using the same frame and meter regions, but
				// placed and sized by ClawMeterOffset and ClawMeterSize and driven by
				// PierceClawPercent.
				float yOffset = GameLogic.Game.PierceClawPercent * Loc.Game.ClawMeterSize.y;
				
				TextureAtlas ta = TextureAtlasLibrary.Get("game/pack", true);
				if(null != ta)
				{
					TextureAtlas.AtlasRegion arFrame = ta.findRegion("gasmeterframe");
					if(null != arFrame)
					{
						TextureAtlas.AtlasRegion arMeter = ta.findRegion("gasmeter");
						if(null != arMeter)
						{
							DrawUtil.Draw(
									arFrame.getTexture(), 
									Loc.Game.ClawMeterOffset.x, 
									Loc.Game.ClawMeterOffset.y,
									Loc.Game.ClawMeterSize.x,
									Loc.Game.ClawMeterSize.y,
									arFrame.getRegionX(),
									arFrame.getRegionY(),
									arFrame.getRegionWidth(),
									arFrame.getRegionHeight());
							
							DrawUtil.Draw(
									arMeter.getTexture(), 
									Loc.Game.ClawMeterOffset.x, 
									Loc.Game.ClawMeterOffset.y,
									Loc.Game.ClawMeterSize.x,
									(int)(Loc.Game.ClawMeterSize.y - yOffset),
									arMeter.getRegionX(),
									(int)(arMeter.getRegionY() + yOffset),
									arMeter.getRegionWidth(),
									(int)(arMeter.getRegionHeight() - yOffset));
						}
					}
				}
			}
		}
		
		/**
		 * Draw Animations
		 */
		public static void DrawAnimations()
		{
			// The sets are drawn in this fixed order each frame, so later ones appear over earlier
			// ones and AniBoom ends up on top.
			GameLogic.Game.AniMineCar.DrawAll();
			GameLogic.Game.AniWorker.DrawAll();
			GameLogic.Game.AniWorkerFireAfter.DrawAll();
			GameLogic.Game.AniEarthworms.DrawAll();
			GameLogic.Game.AniMinerals.DrawAll();			
			GameLogic.Game.AniMoleWithDiamonds.DrawAll();
			GameLogic.Game.AniMoles.DrawAll();
			GameLogic.Game.AniBoom.DrawAll();
		}
	}
	
	/**
	 * Tutorial
	 */
	public static class Tutorial
	{
		/**
		 * Draw Boom Count
		 */
		public static void DrawBoomCount()
		{
			// Tutorial counters read GameLogic.Tutorial but share the in-game Loc positions and
			// glyphs.
			Character.DrawNumber(String.format("%1$01d", GameLogic.Tutorial.BombCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.BoomCount, -5);
		}
				
		/**
		 * Draw Quickly Count
		 */
		public static void DrawQuicklyCount()
		{						
			Character.DrawNumber(String.format("%1$01d", GameLogic.Tutorial.QuicklyCount),
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.QuicklyCount, -5);
		}
		
		/**
		 * Draw Pierce Claw Count
		 */
		public static void DrawPierceClawCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Tutorial.PierceClawCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.PierceClawCount, -5);
		}
				
		/**
		 * Draw Watch Count
		 */
		public static void DrawWatchCount()
		{			
			Character.DrawNumber(String.format("%1$01d", GameLogic.Tutorial.WatchCount), 
					TextureAtlasLibrary.Get("title/pack", true), "num", 0, Loc.Game.WatchCount, -5);
		}		
				
		/**
		 * Draw Timer
		 */
		public static void DrawTimer()
		{
			Character.DrawNumber(String.format("%1$01d", (int)GameLogic.Tutorial.Timer), 
					TextureAtlasLibrary.Get("game/pack", true), "timenum", 0, Loc.Game.Timer, -5);
		}
		
		/**
		 * Draw Bg
		 */
		public static void DrawBg()
		{
			// The tutorial uses one fixed background from tutorial/pack instead of the
			// stage-indexed textures, then lays the shared road over it.
			DrawUtil.Draw("tutorial/pack", "bg", Loc.Game.GameBg);
			DrawUtil.Draw("game/pack", "road", Loc.Game.Road);
		}
		
		/**
		 * Draw Mine Car
		 */
		public static void DrawMineCar()
		{			
			// Same rule as the in-game car: the sprite is drawn only while the tutorial car is not
			// moving either way.
			if(false == GameLogic.Tutorial.CarIsLeft && false == GameLogic.Tutorial.CarIsRight)
			{				
				DrawUtil.Draw("game/pack", "player", new Vector2(GameLogic.Tutorial.MineCar.x, GameLogic.Tutorial.MineCar.y));
			}
		}
		
		/**
		 * Draw Line
		 */
		public static void DrawLine()
		{
			TextureAtlas ta;
			TextureAtlas.AtlasRegion ar;
			Texture t;
			
			// Load Game Atlas
			ta = TextureAtlasLibrary.Get("game/pack", true);
			
			// Find Line Asset
			ar = ta.findRegion("line");
			
			// Get Texture
			t = ar.getTexture();
			
			// Same geometry as the in-game line, driven by the tutorial's direction, length and
			// angle.
			DrawUtil.Draw(
					t, 
					GameLogic.Tutorial.DirectionAngle.x,
					GameLogic.Tutorial.DirectionAngle.y,
					0,
					ar.getRegionHeight() / 2, 
					GameLogic.Tutorial.GetLineHeight(), 
					ar.getRegionHeight(), 
					ar.getRegionX(), 
					ar.getRegionY(),
					(int)GameLogic.Tutorial.GetLineHeight(), 
					ar.getRegionHeight(), 
					GameLogic.Tutorial.CurrentDirectionAngle,
					false,
					false,
					1.0f,
					1.0f);
		}
		
		/**
		 * Draw Paw
		 */
		public static void DrawPaw()
		{
			String redClaw = "";
			
			if(GameLogic.Tutorial.IsPierceClaw)
			{
				redClaw = "r";
			}
			
			TextureAtlas ta;
			TextureAtlas.AtlasRegion ar = null;
			Texture t;
			
			// Load Paw Texture
			ta = TextureAtlasLibrary.Get("game/pack", true);
			
			// Find Paw Asset
			if(GameLogic.Tutorial.IsCollison)
			{
				// The region choice again reads Global.CollisionBack, not a tutorial field. The
				// same null rule holds when IsCollison is true and no case matches.
				switch(Global.CollisionBack)
				{
				case Enums.MineralType.Null:
					ar = ta.findRegion("pawbig" + redClaw);
					break;
				case Enums.MineralType.StoneSmall:
					ar = ta.findRegion("pss");
					break;
				case Enums.MineralType.StoneBig:
					ar = ta.findRegion("psb");
					break;
				case Enums.MineralType.IronSmall:
					ar = ta.findRegion("pis");
					break;
				case Enums.MineralType.IronBig:
					ar = ta.findRegion("pib");
					break;
				case Enums.MineralType.Earthworm:
					ar = ta.findRegion("pe");
					break;
				case Enums.MineralType.Mole:
					ar = ta.findRegion("pm");
					break;
				case Enums.MineralType.GoldSmall:
					ar = ta.findRegion("pgs" + redClaw);
					break;
				case Enums.MineralType.GoldMiddle:
					ar = ta.findRegion("pgm" + redClaw);
					break;
				case Enums.MineralType.GoldBig:
					ar = ta.findRegion("pgb" + redClaw);
					break;
				case Enums.MineralType.Sapphire:
					ar = ta.findRegion("ps" + redClaw);
					break;
				case Enums.MineralType.Ruby:
					ar = ta.findRegion("pr" + redClaw);
					break;
				case Enums.MineralType.MoleWithDiamond:
					ar = ta.findRegion("pmd" + redClaw);
					break;
				case Enums.MineralType.RandomTreasure:
					ar = ta.findRegion("pb" + redClaw);
					break;
				}
			}
			else
			{
				ar = ta.findRegion("pawbig" + redClaw);
			}
			
			// Get Texture
			t = ar.getTexture();
			
			// Get Paw Loc
			GameLogic.Tutorial.CalcPawLoc();
			
			// Draw Paw 
			DrawUtil.Draw(
					t, 
					GameLogic.Tutorial.PawLoc.x, 
					GameLogic.Tutorial.PawLoc.y - 3,
					-GameLogic.Tutorial.GetLineHeight(), 
					ar.getRegionHeight() / 2, 
					ar.getRegionWidth(), 
					ar.getRegionHeight(), 
					ar.getRegionX(), 
					ar.getRegionY(),
					ar.getRegionWidth(), 
					ar.getRegionHeight(), 
					GameLogic.Tutorial.CurrentDirectionAngle, 
					false, 
					false, 
					1.0f, 
					1.0f);
		}
		
		/**
		 * Draw Worker
		 */
		public static void DrawWorker()
		{
			if(false == GameLogic.Tutorial.IsCollison)
			{
				// The worker shows only while not colliding and before the Get(250) entry of the
				// tutorial's AniWorkerFireAfter starts.
				if(false == GameLogic.Tutorial.AniWorkerFireAfter.Get(250).Started)
				{
					DrawUtil.Draw(TextureAtlasLibrary.Get("game/pack", true), 
							"worker", 
							GameLogic.Tutorial.Worker);
				}
			}
		}
				
		/**
		 * Draw Quickly Bar
		 */
		public static void DrawQuicklyBar()
		{
			if(GameLogic.Tutorial.IsQuickly)
			{				
				// Same fill calculation as the in-game quickly bar. For example, a percent of 0.5
				// with a 200-high meter draws a 100-high fill.
				float yOffset = GameLogic.Tutorial.QuicklyPercent * Loc.Game.GasMeterSize.y;
				
				TextureAtlas ta = TextureAtlasLibrary.Get("game/pack", true);
				if(null != ta)
				{
					TextureAtlas.AtlasRegion arFrame = ta.findRegion("gasmeterframe");
					if(null != arFrame)
					{
						TextureAtlas.AtlasRegion arMeter = ta.findRegion("gasmeter");
						if(null != arMeter)
						{
							DrawUtil.Draw(
									arFrame.getTexture(), 
									Loc.Game.GasMeterOffset.x, 
									Loc.Game.GasMeterOffset.y,
									Loc.Game.GasMeterSize.x,
									Loc.Game.GasMeterSize.y,
									arFrame.getRegionX(),
									arFrame.getRegionY(),
									arFrame.getRegionWidth(),
									arFrame.getRegionHeight());
							
							DrawUtil.Draw(
									arMeter.getTexture(), 
									Loc.Game.GasMeterOffset.x, 
									Loc.Game.GasMeterOffset.y,
									Loc.Game.GasMeterSize.x,
									(int)(Loc.Game.GasMeterSize.y - yOffset),
									arMeter.getRegionX(),
									(int)(arMeter.getRegionY() + yOffset),
									arMeter.getRegionWidth(),
									(int)(arMeter.getRegionHeight() - yOffset));
						}
					}
				}
			}
		}	
		/**
		 * Draw Pierce Claw Bar
		 */
		public static void DrawPierceClawBar()
		{
			if(GameLogic.Tutorial.IsPierceClaw)
			{				
				// Mirrors the in-game pierce-claw bar using the tutorial's PierceClawPercent.
				float yOffset = GameLogic.Tutorial.PierceClawPercent * Loc.Game.ClawMeterSize.y;
				
				TextureAtlas ta = TextureAtlasLibrary.Get("game/pack", true);
				if(null != ta)
				{
					TextureAtlas.AtlasRegion arFrame = ta.findRegion("gasmeterframe");
					if(null != arFrame)
					{
						TextureAtlas.AtlasRegion arMeter = ta.findRegion("gasmeter");
						if(null != arMeter)
						{
							DrawUtil.Draw(
									arFrame.getTexture(), 
									Loc.Game.ClawMeterOffset.x, 
									Loc.Game.ClawMeterOffset.y,
									Loc.Game.ClawMeterSize.x,
									Loc.Game.ClawMeterSize.y,
									arFrame.getRegionX(),
									arFrame.getRegionY(),
									arFrame.getRegionWidth(),
									arFrame.getRegionHeight());
							
							DrawUtil.Draw(
									arMeter.getTexture(), 
									Loc.Game.ClawMeterOffset.x, 
									Loc.Game.ClawMeterOffset.y,
									Loc.Game.ClawMeterSize.x,
									(int)(Loc.Game.ClawMeterSize.y - yOffset),
									arMeter.getRegionX(),
									(int)(arMeter.getRegionY() + yOffset),
									arMeter.getRegionWidth(),
									(int)(arMeter.getRegionHeight() - yOffset));
						}
					}
				}
			}
		}
		
		/**
		 * Draw Animations
		 */
		public static void DrawAnimations()
		{
			// The tutorial draws only five animation sets; earthworms and both mole sets are left
			// out.
			GameLogic.Tutorial.AniMineCar.DrawAll();
			GameLogic.Tutorial.AniWorker.DrawAll();
			GameLogic.Tutorial.AniWorkerFireAfter.DrawAll();
			GameLogic.Tutorial.AniMinerals.DrawAll();
			GameLogic.Tutorial.AniBoom.DrawAll();
		}
		
		/**
		 * Show Tip
		 */
		public static void DrawTutorialTip()
		{
			// GetCurrentStep returns an Integer. A null step draws no tip, and a step with no case
			// below also draws nothing.
			Integer step = FlowControl.GetCurrentStep();
			
			if(null != step)
			{
				switch(step)
				{
				case Flow.Step_Tutorial_S010_PawSwingShow:
					DrawUtil.Draw("tutorial/pack", "ttpawswing", Loc.Tutorial.TipPawSwinging);
					break;
				case Flow.Step_Tutorial_S030_CarMoveClick:
				case Flow.Step_Tutorial_S040_CarMoveMoving:
				case Flow.Step_Tutorial_S050_CarMoveBackWait:
				case Flow.Step_Tutorial_S052_CarMoveBack:
					DrawUtil.Draw("tutorial/pack", "ttclickmove", Loc.Tutorial.TipClickMove);
					break;
				
				case Flow.Step_Tutorial_S055_PawSwingForSmallGoldSwing:
					DrawUtil.Draw("tutorial/pack", "ttfirepaw", Loc.Tutorial.TipFirePawAtRightTime);
					break;
				// The click steps draw the swing tip again plus a second prompt, so both images
				// are visible together.
				case Flow.Step_Tutorial_S060_PawSwingForSmallGoldClick:
					DrawUtil.Draw("tutorial/pack", "ttfirepaw", Loc.Tutorial.TipFirePawAtRightTime);
					DrawUtil.Draw("tutorial/pack", "ttfire", Loc.Tutorial.TipClickScreenFire);
					break;
					
				case Flow.Step_Tutorial_S080_PawLaunchForSmallGoldScore:
					DrawUtil.Draw("tutorial/pack", "ttminegold", Loc.Tutorial.TipMineralConvertToGold);
					break;
				case Flow.Step_Tutorial_S090_PawSwingForSapphireSwing:
					DrawUtil.Draw("tutorial/pack", "ttcatchdiamond", Loc.Tutorial.TipTryCatchSapphire);
					break;
				case Flow.Step_Tutorial_S100_PawSwingForSapphireClick:
					DrawUtil.Draw("tutorial/pack", "ttcatchdiamond", Loc.Tutorial.TipTryCatchSapphire);
					DrawUtil.Draw("tutorial/pack", "ttfire", Loc.Tutorial.TipClickScreenFire);
					break;
					
				case Flow.Step_Tutorial_S120_PawSwingForBigGold:
					DrawUtil.Draw("tutorial/pack", "ttcatchbiggold", Loc.Tutorial.TipTryCatchBigGold);
					break;
				// For the big-gold click the fire prompt uses its own TipClickScreenFireBigGold
				// position rather than TipClickScreenFire.
				case Flow.Step_Tutorial_S130_PawSwingForBigGoldClick:
					DrawUtil.Draw("tutorial/pack", "ttcatchbiggold", Loc.Tutorial.TipTryCatchBigGold);
					DrawUtil.Draw("tutorial/pack", "ttfire", Loc.Tutorial.TipClickScreenFireBigGold);
					break;
					
				case Flow.Step_Tutorial_S150_TryUseQuickly:
					DrawUtil.Draw("tutorial/pack", "ttusequickly", Loc.Tutorial.TipTryUseQuickly);
					break;
					
				case Flow.Step_Tutorial_S170_PawSwingForBigIron:
					DrawUtil.Draw("tutorial/pack", "ttcatchiron", Loc.Tutorial.TipTryCatchIron);
					break;
					
				case Flow.Step_Tutorial_S200_TryUseBoom:
					DrawUtil.Draw("tutorial/pack", "ttuseboom", Loc.Tutorial.TipTryUseBoom);
					break;
					
				// Step S230 shows the pierce-claw tip.
				case Flow.Step_Tutorial_S230_PawSwingForBigIronClick:
					DrawUtil.Draw("tutorial/pack", "ttusepierceclaw", Loc.Tutorial.TipTryUsePierceClaw);
					break;
					
				case Flow.Step_Tutorial_S250_TryUseWatch:
					DrawUtil.Draw("tutorial/pack", "ttusewatch", Loc.Tutorial.TipTryUseWatch);
					break;
					
				case Flow.Step_Tutorial_S300_TutorialOver:
					DrawUtil.Draw("tutorial/pack", "ttgraduate", Loc.Tutorial.TipTutorialOver);
					break;
				}
			}
		}
		
		/**
		 * Draw Score
		 */
		public static void DrawScore()
		{
			Character.DrawNumber(String.format("%1$06d", GameLogic.Tutorial.LevelValue), 
					TextureAtlasLibrary.Get("game/pack", true), "timenum", 0, Loc.Game.PassLevelScore, -5);
		}
	}
	
	/**
	 * Title Drawing
	 */
	public static class Title
	{
		/**
		 * Draw Normal Total Score
		 */
		public static void DrawNormalTotalScore()
		{
			// The title screen shows the high total score in six zero-padded bignum digits, with a
			// -22 argument instead of the -10 used in game.
			Character.DrawNumber(String.format("%1$06d", GameLogic.Title.GetHighTotalScore()), 
					TextureAtlasLibrary.Get("title/pack", true), "bignum", 0, Loc.Title.NormalTotalScoreNumLoc, -22);
		}
		
		/**
		 * Draw Challenge Score
		 */
		public static void DrawChallengeScore()
		{
			// Draws the same Global.ChallengeHighScore value the challenge loading screen shows.
			Character.DrawNumber(String.format("%1$06d", Global.ChallengeHighScore), 
					TextureAtlasLibrary.Get("title/pack", true), "bignum", 0, Loc.Title.ChallengeScoreNumLoc, -22);
		}
		
		/**
		 * Draw  Story Plot
		 */
		public static void DrawPlot()
		{
			// Three plot panels sit side by side, one screen width apart, and all move left as
			// PlotIndex plus PlotScrollPercentage rises. With a width of 800, index 1 and scroll
			// 0.5, the panels land at x = -1200, -400 and 400.
			float plotLoc[] = new float[]
			{
				(-GameLogic.Title.PlotIndex - GameLogic.Title.PlotScrollPercentage) * Constant.Global.ScreenSize.x,
				(-GameLogic.Title.PlotIndex - GameLogic.Title.PlotScrollPercentage + 1) * Constant.Global.ScreenSize.x,
				(-GameLogic.Title.PlotIndex - GameLogic.Title.PlotScrollPercentage + 2) * Constant.Global.ScreenSize.x
			};
			
			// Frames 1 to 3 of the "plot" sequence match the three positions computed above.
			DrawUtil.Draw("title/pack", "plot", 1, new Vector2(plotLoc[0], 0));
			DrawUtil.Draw("title/pack", "plot", 2, new Vector2(plotLoc[1], 0));
			DrawUtil.Draw("title/pack", "plot", 3, new Vector2(plotLoc[2], 0));
		}
		
		/**
		 * Draw Challenge Info
		 */
		public static void DrawChallengeInst()
		{
			DrawUtil.Draw("title/pack", "menubg", Loc.Title.MenuBackground);
			DrawUtil.Draw("title/pack", "challengeinst", Loc.Title.ChallengeInst);
		}
		
		/**
		 * Draw Shop Gold Amount
		 */
		public static void DrawShopGoldAmount()
		{
			// The unpadded gold total is drawn as text inside ShopGoldAmountRect using the
			// shopchar glyphs.
			TextDrawer.DrawText(
					Integer.toString(GameLogic.Game.TotalGold),
					Loc.Title.ShopGoldAmountRect, 
					"title/pack", 
					"shopchar", 
					Loc.Title.ShopCharSize,
					0,
					1,
					-7, 0);
		}
		
		/**
		 * Draw Shop Item Icon
		 */
		public static void DrawShopItemIcon()
		{
			// ShopSelectedItem is the frame index for the icon, name and description sequences, so
			// all three must list items in the same order.
			DrawUtil.Draw("title/pack", "icon", GameLogic.Title.ShopSelectedItem, Loc.Title.ShopItemIcon);
		}
		
		/**
		 * Draw Shop Item Price
		 */
		public static void DrawShopItemPrice()
		{
			// The price comes from GameLogic.Public for the selected item and is drawn without
			// padding.
			TextDrawer.DrawText(
					Integer.toString(GameLogic.Public.GetItemPrice(GameLogic.Title.ShopSelectedItem)),
					Loc.Title.ShopItemPriceRect,
					"title/pack", 
					"shopchar", 
					Loc.Title.ShopCharSize,
					0,
					1,
					-5, 0);
		}
		
		/**
		 * Draw Shop Item Name
		 */
		public static void DrawShopItemName()
		{
			DrawUtil.Draw("title/pack", "name", GameLogic.Title.ShopSelectedItem, Loc.Title.ShopItemName);
		}
		
		/**
		 * Draw Shop Item Desc
		 */
		public static void DrawShopItemDesc()
		{
			DrawUtil.Draw("title/pack", "desc", GameLogic.Title.ShopSelectedItem, Loc.Title.ShopItemDesc);
		}
		
		/**
		 * Draw Shop Item Duration
		 */
		public static void DrawShopItemDuration()
		{
			// The sign of the duration picks the display. A positive value is written as seconds,
			// so 30 shows "30s". A negative value shows the "ever" image and zero shows the "once"
			// image.
			int dur = GameLogic.Public.GetItemDuration(GameLogic.Title.ShopSelectedItem);
			if(dur > 0)
			{
				// This DrawText call passes two fewer arguments than the other shop text calls.
				TextDrawer.DrawText(
					Integer.toString(dur) + "s",
					Loc.Title.ShopItemDurationRect, 
					"title/pack", 
					"shopchar", 
					Loc.Title.ShopCharSize,
					0,
					1);
			}
			else if(dur < 0)
			{
				DrawUtil.Draw("title/pack", "ever", Loc.Title.ShopItemDurationLoc);
			}
			else
			{
				DrawUtil.Draw("title/pack", "once", Loc.Title.ShopItemDurationLoc);
			}
		}
		
		/**
		 * Draw Shop Item Equipped State
		 */
		public static void DrawShopItemEquipState()
		{
			// The badge and its background appear only for items that are both equippable and
			// currently equipped. DrawShopItemAmount handles the non-equippable case, so between
			// the two routines an item shows a badge, a count, or nothing.
			if(GameLogic.Title.IsCurrentItemEquippable())
			{
				if(GameLogic.Title.IsCurrentItemEquipped())
				{
					DrawUtil.Draw("title/pack", "equippedbg", Loc.Title.ShopEquippedStateBg);
					DrawUtil.Draw("title/pack", "equipped", Loc.Title.ShopEquippedState);
				}
			}
		}
		
		/**
		 * Draw Shop Item Amount
		 */
		public static void DrawShopItemAmount()
		{
			// Only non-equippable items show a stock count; equippable ones rely on the equipped
			// badge instead.
			if(!GameLogic.Title.IsCurrentItemEquippable())
			{
				int amount = GameLogic.Title.GetCurrentItemAmount();
							
				TextDrawer.DrawText(
						Integer.toString(amount),
						Loc.Title.ShopItemAmountRect,
						"title/pack", 
						"shopchar", 
						Loc.Title.ShopCharSize,
						0,
						1,
						-5, 0);			
			}
		}
		
		/**
		 * Draw Selected Charge Item
		 */
		public static void DrawSelectedChargeItem()
		{
			// ChargeSelectedItem must be a valid index into Loc.Title.ChargeItems, and the
			// highlight is drawn at that entry's position.
			DrawUtil.Draw("title/pack", "chargeselected", Loc.Title.ChargeItems[GameLogic.Title.ChargeSelectedItem]);
		}
		
		/**
		 * Draw Charge Gold Amount
		 */
		public static void DrawChargeGoldAmount()
		{
			// The charge screen shows the same GameLogic.Game.TotalGold as the shop, drawn in its
			// own ChargeGoldAmountRect.
			TextDrawer.DrawText(
					Integer.toString(GameLogic.Game.TotalGold),
					Loc.Title.ChargeGoldAmountRect, 
					"title/pack", 
					"shopchar", 
					Loc.Title.ShopCharSize,
					0,
					1);	
		}
	}
}
