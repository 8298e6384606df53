package com.welterel.game.goldminer;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;

public class GameLogic implements SdkListener
{
	/**
	 * Tutorial state lives entirely in static fields shared by all callers.
	 */
	public static class Tutorial
	{
		public static int BombCount = 0;
		public static int QuicklyCount = 0;
		public static int PierceClawCount = 0;
		public static int WatchCount = 0;

		public static boolean IsDirection = true;
		public static boolean IsDecreasing = false;
		public static float CurrentDirectionAngle = 200.0F;
		public static boolean IsReturning = false;
		public static boolean IsFireEnd = false;
		public static boolean IsFire = false;
		public static boolean IsCollison = false;
		public static float LineHeight = 600.0F;
		public static boolean CanMove = true;
		public static Array<Block> Minerals = new Array<Block>();
		public static float Timer = 0;
		public static int CollisonValue = 0;  //碰撞到的结果

		public static AnimationManager AniMineCar = null;
		public static AnimationManager AniWorker = null;
		public static AnimationManager AniWorkerFireAfter = null;
		public static AnimationManager AniMinerals = null;
		public static AnimationManager AniBoom = null;
		public static AnimationManager AniGet = null;
		public static AnimationManager AniCarFlash = null;
		public static AnimationManager AniTutorial = null;
		public static AnimationManager AniIconFlash = null;
		public static AnimationManager AniClawOn = null;
		public static AnimationManager AniWatchOn = null;

		public static float QuickSpeed = 1;
		public static boolean IsQuickly = false;
		public static boolean IsPierceClaw = false;
		public static boolean IsBoom = false;
		public static boolean IsBoomOver = false;
		public static int GoldBigID = 0; //大金子
		public static int GoldSmallID = 0; // 小金子
		public static int GoldMiddleID = 0; // 中金子
		public static int IronSmallID = 0; //小铁
		public static int IronBigID = 0; //大铁
		public static int StoneBigID = 0; // 大石头
		public static int StoneSmallID = 0; // 小石头
		public static int RandomTreasureID = 0; //宝箱
		public static int SapphireID = 0; //蓝宝石
		public static int RubyID = 0; //红宝石
		public static boolean IsEnd = false; //是否完成爆炸动作
		public static boolean IsUseBoom = false; //是否需要书写炸弹计数
		public static float QuicklyPercent = 0;
		public static float PierceClawPercent = 0;
		public static float ElapsedTime = 0;
		public static int ElapsedTimeTimer = 0;
		public static Vector2 FireLoc = new Vector2();
		public static float height = 0;
		public static Vector2 PawLoc = new Vector2(); //钩子在发射后的继续移动的位置
		public static float BackSpeed = 230.0F; //后退的速度
		public static boolean CarIsLeft = false;
		public static boolean CarIsRight = false;
		public static int touchpiontX = 0;
		public static int touchpiontY = 0;
		public static Vector2 PawFireLoc = new Vector2(); //钩子在发射时候的坐标

		public static float TotalTime = 60.0F;
		public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar); //矿车位置
		public static Vector2 Worker = new Vector2(Loc.Game.Worker); //工人位置

		public static int LevelValue = 0;   //关卡获得分数
		public static int MineralValue = 0;  //获得矿石分数

		public static boolean IsLocked = false;
		public static float OriginalLineHeight_S190 = 0;   //画碰撞矿石用到的高度
		public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

		/**
		 * Called repeatedly. Steps 10 and 80 each wait 3000 ms before advancing.
		 */
		public static void TutorialFlowControl()
		{
			Integer currentStep = FlowControl.GetCurrentStep();

			if(currentStep != null)
			{
				switch(currentStep)
				{
					case 10:
					{
						// 等待3秒后弹出示意图，提示玩家点击屏幕发射钩子。

						if(Utils.Wait(3000))
						{
							FlowControl.ChangeStep(30);

							AniTutorial.Start(10001);
							Animation anim = AniTutorial.Get(10005);
							anim.Location = Loc.Tutorial.FingerClick1.cpy();
							AniTutorial.Start(10005);
						}

						break;
					}
					case 80:
					{
						if(Utils.Wait(3000))
						{
							FlowControl.ChangeStep(90);
						}

						break;
					}
					case 300:
					{
						// At the final step, skip is hidden and exit and replay are shown. This is
						// reapplied on every call while the step stays at 300.
						UI.Tutorial.GamingUI.Get("btnSkip").Visible = false;
						UI.Tutorial.GamingUI.Get("btnExit").Visible = true;
						UI.Tutorial.GamingUI.Get("btnAgain").Visible = true;

						break;
					}
				}
			}
		}

		/**
		 * Nothing happens until WaitForRefresh succeeds. Title resources are then swapped for
		 * tutorial ones, and the flow starts at step 10.
		 */
		public static void Loading()
		{
			if(Utils.WaitForRefresh())
			{
				Resource.Title.Release();
				Resource.Tutorial.Load();

				InitValues();

				SetMineCarAniX();

				FlowControl.ChangeStep(10);
			}
		}

		/**
		 * All tutorial state is static, so everything must be reset here for a replay to start
		 * clean.
		 */
		public static void InitValues()
		{
			IsDirection = true;
			IsDecreasing = false;
			CurrentDirectionAngle = 200.0F;
			IsReturning = false;
			IsFireEnd = false;
			IsFire = false;
			IsCollison = false;
			LineHeight = 600.0F;
			CanMove = true;
			// A new array is made before AddMine so mines from an earlier run do not remain.
			Minerals = new Array<Block>();
			TotalTime = 60.0F;
			Timer = TotalTime;
			CollisonValue = 0;
			QuickSpeed = 1;
			IsQuickly = false;
			IsBoom = false;
			IsBoomOver = false;
			GoldBigID = 0; //大金子
			GoldSmallID = 0; // 小金子
			GoldMiddleID = 0; // 中金子
			IronSmallID = 0; //小铁
			IronBigID = 0; //大铁
			StoneBigID = 0; // 大石头
			StoneSmallID = 0; // 小石头
			RandomTreasureID = 0; //宝箱
			SapphireID = 0; //蓝宝石
			RubyID = 0; //红宝石
			IsEnd = false; //是否完成爆炸动作
			IsUseBoom = false; //是否需要书写炸弹计数
			QuicklyPercent = 0;
			ElapsedTime = 0;
			ElapsedTimeTimer = 0;
			FireLoc = new Vector2();
			height = 0;
			PawLoc = new Vector2(); //钩子在发射后的继续移动的位置
			BackSpeed = 230.0F; //后退的速度
			CarIsLeft = false;
			CarIsRight = false;
			touchpiontX = 0;
			touchpiontY = 0;
			PawFireLoc = new Vector2();
			TotalTime = 60.0F;
			MineCar = new Rectangle(Loc.Game.MineCar); //矿车位置
			Worker = new Vector2(Loc.Game.Worker); //工人位置
			LevelValue = 0;   //关卡获得分数
			MineralValue = 0;  //获得矿石分数
			IsLocked = false;
			OriginalLineHeight_S190 = 0;   //画碰撞矿石用到的高度
			DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

			AddMine(35, 740, 260);
			AddMine(45, 250, 100);
			AddMine(50, 450, 100);
			AddMine(20, 600, 90);

			MineCar = new Rectangle(Loc.Game.MineCar);
			Worker = Loc.Game.Worker.cpy();
			DirectionAngle = Loc.Game.DirectionAngle.cpy();
			SetMineCarAniX();
			SetWorkerAniX();

			LevelValue = 0;

			MineralValue = 0;
			// Each item is given exactly one use. Its button is disabled when the count reaches 0.
			BombCount = 1;
			QuicklyCount = 1;
			PierceClawCount = 1;
			WatchCount = 1;

			UI.Tutorial.GamingUI.Get("btnboom").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnquickly").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = true;
			UI.Tutorial.GamingUI.Get("btnWatch").Enabled = true;

			UI.Tutorial.GamingUI.Get("btnSkip").Visible = true;
			UI.Tutorial.GamingUI.Get("btnAgain").Visible = false;
			UI.Tutorial.GamingUI.Get("btnExit").Visible = false;
		}

		public static void InitAnimationManagers()
		{

			AniMineCar = new AnimationManager(GoldMinerGame.batch);
			AniMineCar.Add(50, AnimationLibrary.Get(50));
			AniMineCar.Add(60, AnimationLibrary.Get(60));

			AniWorker = new AnimationManager(GoldMinerGame.batch);
			AniWorker.Add(310, AnimationLibrary.Get(310));
			AniWorker.Add(315, AnimationLibrary.Get(315));

			AniWorkerFireAfter = new AnimationManager(GoldMinerGame.batch);
			AniWorkerFireAfter.Add(100, AnimationLibrary.Get(100));
			AniWorkerFireAfter.Add(250, AnimationLibrary.Get(250));
			AniWorkerFireAfter.Add(300, AnimationLibrary.Get(300));
			AniWorkerFireAfter.Add(230, AnimationLibrary.Get(230));
			AniWorkerFireAfter.Add(200, AnimationLibrary.Get(200));

			AniMinerals = new AnimationManager(GoldMinerGame.batch);

			AniBoom = new AnimationManager(GoldMinerGame.batch);
			AniBoom.Add(3000, AnimationLibrary.Get(3000));

			AniGet = new AnimationManager(GoldMinerGame.batch);
			AniGet.Add(4001, AnimationLibrary.Get(4001));
			AniGet.Add(4002, AnimationLibrary.Get(4002));
			AniGet.Add(4010, AnimationLibrary.Get(4010));
			AniGet.Add(4020, AnimationLibrary.Get(4020));
			AniGet.Add(4050, AnimationLibrary.Get(4050));
			AniGet.Add(4100, AnimationLibrary.Get(4100));
			AniGet.Add(4200, AnimationLibrary.Get(4200));
			AniGet.Add(4300, AnimationLibrary.Get(4300));
			AniGet.Add(4500, AnimationLibrary.Get(4500));
			AniGet.Add(4600, AnimationLibrary.Get(4600));
			AniGet.Add(4700, AnimationLibrary.Get(4700));

			AniCarFlash = new AnimationManager(GoldMinerGame.batch);
			AniCarFlash.Add(5000, AnimationLibrary.Get(5000));
			AniCarFlash.Add(9000, AnimationLibrary.Get(9000));

			//新手教学用的
			AniTutorial = new AnimationManager(GoldMinerGame.batch);
			AniTutorial.Add(10003, AnimationLibrary.Get(10003));
			AniTutorial.Add(10004, AnimationLibrary.Get(10004));
			AniTutorial.Add(10002, AnimationLibrary.Get(10002));
			AniTutorial.Add(10001, AnimationLibrary.Get(10001));
			AniTutorial.Add(10005, AnimationLibrary.Get(10005));

			AniIconFlash = new AnimationManager(GoldMinerGame.batch);
			AniIconFlash.Add(10000, AnimationLibrary.Get(10000));

			AniClawOn = new AnimationManager(GoldMinerGame.batch);
			AniClawOn.Add(11000, AnimationLibrary.Get(11000));

			AniWatchOn = new AnimationManager(GoldMinerGame.batch);
			AniWatchOn.Add(12000, AnimationLibrary.Get(12000));
		}

		/**
		 * Called once per frame. BeQuick, UseBoom and PierceClawOn run after the movement and
		 * collision steps, so the flags they change are seen by those steps on the following call.
		 */
		public static void Play()
		{
			ResTimer();
			MovePaw();
			MoveCar();
			FireInTheHole();
			PawCollision();
			GetPawFireLoc();
			BeQuick();
			UseBoom();
			PierceClawOn();
		}


		public static void ResTimer()
		{
		}

		/**
		 * Places the given location at the end of the line for the current angle and line height.
		 * Angles above 270 are measured back from 360, the rest from 270. For example, at 200 the
		 * angle is 70 degrees, giving x ≈ -0.94 × height and y ≈ -0.34 × height. At 300 the angle
		 * is 60 degrees, giving x = 0.5 × height and y ≈ -0.87 × height.
		 */
		public static void SetClawPos(Vector2 loc)
		{
			float x, y;

			if(Tutorial.CurrentDirectionAngle > 270)
			{
				float angle = (float)((360 - CurrentDirectionAngle) / 180 * Math.PI);
				x = (float)(GetLineHeight() * Math.cos(angle));
				y = (float)(- GetLineHeight() * Math.sin(angle));
			}
			else
			{
				float angle = (float)((270 - CurrentDirectionAngle) / 180 * Math.PI);
				x = (float)(- GetLineHeight() * Math.sin(angle));
				y = (float)(- GetLineHeight() * Math.cos(angle));
			}

			// The offset is taken from DirectionAngle, minus the car size. The paw is centred by
			// half its width and raised by one and a half times its height.
			loc.set(DirectionAngle.x + x - MineCar.width - Loc.Game.PawSize.x / 2, DirectionAngle.y + y - MineCar.height - Loc.Game.PawSize.y * 1.5f);
		}

		/**
		 * Each item button acts only at its own tutorial step: bomb 200, quick 150, claw 230,
		 * watch 250. Presses at any other step are ignored.
		 */
		public static void ProcessingGamingUIEvents(UIEventArgs e)
		{
			if(e.EventType == 100)
			{
				if(e.UIElementName == "btnboom")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == 200)
					{
						// The bomb count only drops while the hook is out, but the tutorial still
						// moves on to step 210 either way.
						if (IsFire)
						{
							BombCount --;

							if(BombCount == 0)
							{
								UI.Tutorial.GamingUI.Get("btnboom").Enabled = false;
							}
							else { UI.Tutorial.GamingUI.Get("btnboom").Enabled = true; }

							IsBoom = true;
						}

						AniTutorial.Stop(10003);
						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(210);
					}
				}
				else if(e.UIElementName == "btnquickly")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == 150)
					{
						QuicklyCount --;

						if(QuicklyCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnquickly").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnquickly").Enabled = true; }

						IsQuickly = true;
						HighResTimer.Start(60, true);
						AniCarFlash.StartAll();

						AniTutorial.Stop(10004);
						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(160);
					}
				}
				else if(e.UIElementName == "btnPierceClaw")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == 230)
					{
						PierceClawCount --;

						if(PierceClawCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnPierceClaw").Enabled = true; }

							// Using the claw fires the hook at once. It pauses timer 20, stops the
							// car from moving and stops its animation.
							IsPierceClaw = true;
							HighResTimer.Start(80, true);
							SetClawPos(AniClawOn.Get(11000).Location);
							AniClawOn.StartAll();
							AniIconFlash.StartAll();

							IsDirection = false;
							HighResTimer.Pause(20);
							IsFire = true;
							IsReturning = false;
							CanMove = false;
							CarIsRight = false;
							CarIsLeft = false;

							AniMineCar.StopAll();
							AniIconFlash.StopAll();

						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(240);
					}
				}
				else if(e.UIElementName == "btnWatch")
				{
					Integer currentStep = FlowControl.GetCurrentStep();
					if(currentStep != null && currentStep == 250)
					{
						WatchCount --;

						if(WatchCount == 0)
						{
							UI.Tutorial.GamingUI.Get("btnWatch").Enabled = false;
						}
						else { UI.Tutorial.GamingUI.Get("btnWatch").Enabled = true; }

						// This adds 10 seconds to the total and restarts the countdown from the
						// new total. For example, 60 becomes 70, and Timer is 70 whatever time was
						// left.
						TotalTime += 10;
						Timer = TotalTime;
						AniWatchOn.StartAll();
						AniIconFlash.StopAll();

						AniTutorial.Stop(10005);

						FlowControl.ChangeStep(300);
					}
				}
				else if(e.UIElementName == "btnSkip" || e.UIElementName == "btnExit")
				{
					// Tutorial resources are released and timer 40 is stopped before leaving for
					// phase 1, step 0.
					Resource.Tutorial.Release();
					HighResTimer.Stop(40);
					FlowControl.ChangePhaseAndStep(1, 0);
				}
				else if(e.UIElementName == "btnAgain")
				{
					// The animation managers are rebuilt before the values are reset, so a replay
					// starts from fresh animation state. The flow then returns to step 10.
					InitAnimationManagers();
					InitValues();

					SetMineCarAniX();
					FlowControl.ChangeStep(10);
				}
			}
		}

		public static void BeQuick()
		{
			if (!IsQuickly) return;
			int elapsedTime = Utils.NanoToMilli(HighResTimer.GetElapsedTime(60));

			if (elapsedTime >= 12000)
			{
				IsQuickly = false;
				QuickSpeed = 1;

				HighResTimer.Stop(60);
				AniCarFlash.StopAll();
			}
			else
			{
				QuickSpeed = 2;
				IsQuickly = true;
				// Runs for a 12000 ms window at double speed. For example, 3000 ms elapsed gives
				// QuicklyPercent 0.25.
				QuicklyPercent = (float)elapsedTime / 12000;
			}
		}

		public static void PierceClawOn()
		{
			if (!IsPierceClaw) return;
			int elapsedTime = HighResTimer.GetElapsedTimeMilli(80);

			if (elapsedTime >= 10000)
			{
				IsPierceClaw = false;
				HighResTimer.Stop(80);
				AniIconFlash.StopAll();
			}
			else
			{
				// Runs for a 10000 ms window. For example, 2500 ms elapsed gives PierceClawPercent
				// 0.25.
				PierceClawPercent = (float)elapsedTime / 10000;
			}
		}

		/**
		 * The bomb only acts while the hook is fired. A pending bomb plays its sound and pauses
		 * timer 30 once.
		 */
		public static void UseBoom()
		{
			if (!IsFire) return;

			if (IsBoom)
			{
				AudioLibrary.PlaySound("game/bomb.mp3");
				IsUseBoom = true;
				HighResTimer.Pause(30);
				SetBoomLoc();


				AniBoom.Start(3000);
				// IsBoomOver is only set after the animation has started. The block below then
				// runs in the same call while the animation is still playing.
				if (AniBoom.Get(3000).Started)
				{
					IsBoomOver = true;
				}
			}

			// This sends the hook back at triple speed and resumes timer 30. It clears both flags
			// so the sound and the pause are not repeated on the next call.
			if (IsBoomOver)
			{
				IsReturning = true;
				HighResTimer.Resume(30);
				AniBoom.Start(3000, false);
				IsBoom = false;
				IsBoomOver = false;
				QuickSpeed = 3;
				Global.CollisionBack = 0;
			}

			// IsEnd drops the speed back to 1. The flag is cleared here so this happens once per
			// time it is set.
			if (IsEnd)
			{
				QuickSpeed = 1;
				IsEnd = false;
			}
		}

		public static void SetBoomLoc()
		{
			// The explosion is drawn 10 left and 15 up from where the paw was fired.
			AniBoom.Get(3000).Location.x = PawFireLoc.x - 10;
			AniBoom.Get(3000).Location.y = PawFireLoc.y - 15;
		}
	}
}
