package com.welterel.game.goldminer;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;
import com.fentera.Config;
import com.fentera.KeyPress;
import com.fentera.platform.PlatForm;
import com.fentera.platform.SocoPaymentListener;

public class GameLogic implements SdkListener {

	public static class GameOver {
		/**
		 * Returns all per-round state to its starting values: flags, car and worker positions from
		 * Loc.Game, cleared object lists, counters and the timers with ids 20, 40 and 60.
		 */
		public static void Over() {
			Global.CollisionBack = 0;

			Game.IsDirection = true;
			Game.IsFire = false;
			Game.IsReturning = false;
			Game.IsFireEnd = false;
			Game.CanMove = true;
			Game.IsCollison = false;

			Game.IsUseBoom = false;
			Game.IsQuickly = false;

			Game.AniWorker.StopAll();

			Game.MineCar.x = Loc.Game.MineCar.x;// 放置矿车位置
			Game.MineCar.y = Loc.Game.MineCar.y;

			Game.Worker.x = Loc.Game.Worker.x;// 放置小人位置
			Game.Worker.y = Loc.Game.Worker.y;

			Game.DirectionAngle.x = Loc.Game.DirectionAngle.x;// 设置初始倾角
			Game.DirectionAngle.y = Loc.Game.DirectionAngle.y;

			Game.LevelValue = 0;
			Game.CarIsLeft = false;
			Game.CarIsRight = false;

			Game.Minerals.clear();
			Game.Earthworms.clear();
			Game.Moles.clear();
			Game.MoleWithDiamonds.clear();
			Game.HighScoreCount = 0;
			Game.ElapsedTime = 0;
			Game.QuickSpeed = 1.0f;
			Game.IsPause = false;
			Game.TotalTime = 60.f;
			Game.height = 15f;

			HighResTimer.Stop(20);
			HighResTimer.Stop(40);
			HighResTimer.Stop(60);
            Game.AniCarFlash.StopAll();
		}
	}

	/****************************************************************************************************************
	 * /* Logo 处理
	 * ***************************************************************************************************************
	 */
	public static class Logo {
		/**
		 * 显示Logo的时间 单位：毫秒
		 */
		public final static int LogoShowTime = 1000;

		/**
		 * 显示Logo
		 */
		public static void ShowLogo() {
			// Nothing happens until Utils.Wait reports the logo time has passed. The logo is
			// released before the phase changes.
			if (Utils.Wait(LogoShowTime) == true) {
				Resource.Logo.Release();
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(1, 0);
			}
		}
	}

    /**
     * 游戏中商店通用的功能
     */
	public static class Public {
		/**
		 * 获得商品价格
		 * 
		 * @param index
		 * @return
		 */
		public static int GetItemPrice(int index) {
			// Unknown indices cost 0. Items 0, 4 and 5 share the 15000 price.
			switch (index) {
			case 1:
				return 80000;
			case 2:
				return 50000;
			case 3:
				return 200000;
			case 6:
				return 100000;
			case 0:
			case 4:
			case 5:
				return 15000;
			case 7:
				return 25000;
			default:
				return 0;
			}
		}

		/**
		 * 获得商品使用时间
		 * 
		 * @param index
		 * @return
		 */
		public static int GetItemDuration(int index) {
			// Items 4 and 5 have timed durations. Items 0 and 7 return 0, and every other index,
			// including the single items, returns -1.
			switch (index) {
			case 4:
				return 10;
			case 5:
				return 12;
			case 0:
			case 7:
				return 0;
			default:
				return -1;
			}
		}
	}
	/**
	 * 主菜单、计划、选择界面元素
	 */
	public static class Title {
		/**
		 * 目前选择第几个页面
		 */
		public static int StageNum = 0;

		/**
		 * 当前游戏第几页帮助
		 */
		public static int HelpPageNum = 0;

		/**
		 * 当前剧情画面索引
		 */
		public static int PlotIndex = 0;
		/**
		 * true= 对话框等待中，false=画面滚动中
		 */
		public static boolean PlotWaiting = true;
		/**
		 * 背景图向左滚动的距离，从0到1，0是显示背景图的左边部分，1的话是右边部分
		 */
		public static float PlotScrollPercentage = 0f;
		
		/**
		 * 商店当前选择物品 
		 */
		public static int ShopSelectedItem = 5;

		/**
		 * 当前选择的充值项
		 */
		public static int ChargeSelectedItem = 0;
		/**
		 * 充值是否成功 
		 */
		public static boolean ChargeSuccessful = true;

		/**
		 * 显示挑战模式的介绍
		 */
		public static void ShowChallengeInst() {

			// After the 5000 ms wait, challenge mode is set before the phase change, which reads
			// it when loading.
			if (Utils.Wait(5000))// 静止时间
			{
				Game.IsChallenge = true;
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(2, 0);
			}

		}

		/**
		 * 播放计划动画
		 */
		public static void Plotting() {
			if (PlotWaiting == true) {
				// 有对话框的时期，等待动画
				PlotWait();
			} else {
				// 动画运行中，画面渐渐移动
				PlotScroll();
			}

			if (PlotIndex >= 3) {
				Game.LevelIndex = 0;
				Global.RandomizeTips();
				FlowControl.ChangePhaseAndStep(2, 0);
			}
		}

		/**
		 * 等待动画显示对话框
		 */
		public static void PlotWait() {

			switch (PlotIndex) {
			case 0:
				if (!Utils.Wait(3000))
					return;
				break;
			case 1:
				if (!Utils.Wait(3000))
					return;
				break;
			case 2:
				// The third dialog sets PlotIndex to 3 directly with no scroll after it, so
				// Plotting ends the plot in the same call. An index above 2 has no case and
				// switches to scrolling at once.
				if (Utils.Wait(3000)) {
					PlotIndex = 3;
				} else {
					return;
				}
				break;
			}

			PlotWaiting = false;
		}

		/**
		 * 画面滚动以便下一个动画
		 */
		public static void PlotScroll() {
			// (屏幕左上角的X轴位置)增加2.6667像素，除以屏幕宽度得到比例
			PlotScrollPercentage += 2.6667f / Constant.Global.ScreenSize.x;
			// A finished scroll restarts at 0, moves to the next plot image and goes back to
			// waiting on its dialog.
			if (PlotScrollPercentage >= 1.0f) {
				PlotScrollPercentage = 0.0f;
				PlotIndex++;
				PlotWaiting = true;
			}
		}

		/**
		 * 游戏画面loading
		 */
		public static void Loading() {
			// Releases the game resources first, using set 5 in challenge mode and the current
			// page otherwise, then loads the title and starts the music.
			if (Utils.WaitForRefresh() == true) {
				if (Game.IsChallenge == true) {
					Resource.Game.Release(5);
				} else {
					Resource.Game.Release(StageNum);
				}
				Resource.Title.Load();
				AudioLibrary.PlayMusic("bgm.mp3");
				FlowControl.ChangeStep(1);
			}
		}

		/**
		 * 游戏主菜单
		 */
		public static void ProcessingMainMenuUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnstart") {
					// On the first start the saved-data flag is set and saved before leaving, so
					// later starts go to step 2 instead.
					if (Global.HasSavedData == false) {
						Global.HasSavedData = true;
						Data.Save();
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(3, 0);
					} else
						FlowControl
								.ChangeStep(2);
				} else if (e.UIElementName == "btnshop") {
					ChangeShopUIState();
					Global.MallReturnToLevelSelect = false;
					FlowControl.ChangeStep(4);
				} else if (e.UIElementName == "btnhelp") {
					ShowHelpPage();
					FlowControl.ChangeStep(5);
				} else if (e.UIElementName == "btnexit") {
					// 退出游戏
					Constant.isClose = true;
				}else if(e.UIElementName == "btnloginfb"){
					// 显示登陆框
					Constant.isLoginGuest = false;
					Constant.isCallingLogin = true;
				} else if(e.UIElementName == "btnloginguest"){
					Constant.isLoginGuest = true;
					Constant.isCallingLogin = true;
				} else if(e.UIElementName == "btnlogout"){
					// 注销
					Constant.isCallingLogout = true;
				}

			}
		}

		public static void SetTitleShow() {
			UI.Title.MainMenuUI.Get("btnstart").Visible = true;
			UI.Title.MainMenuUI.Get("btnhelp").Visible = true;
			UI.Title.MainMenuUI.Get("btnshop").Visible = true;
			UI.Title.MainMenuUI.Get("btnloginfb").Visible = false;
			UI.Title.MainMenuUI.Get("btnloginguest").Visible = false;
			UI.Title.MainMenuUI.Get("btnlogout").Visible = false;
			UI.Title.MainMenuUI.Get("btnfreecash").Visible = false;
			UI.Title.MainMenuUI.Get("btnjoyplus").Visible = false;
		}
		public static void GetBackKey() {
			// Key code 4 ends the process at once through System.exit, with no save.
			if (KeyPress.isKeyPressed(4)) {
				System.exit(0);
			}
		}
		/**
		 * 选择难度界面控制星状态
		 */
		public static void ChangeStarState(int levelIndex) {
			// 获得页数
			if (levelIndex < 0 || levelIndex >= 30)
				return;
			// Six levels per page, so levelIndex must be 0 to 29; for example, 14 gives page 2,
			// slot 2.
			int stageNum = levelIndex / 6;
			int indexInStage = levelIndex % 6;
			for (int i = 0; i < 3; i++) {
				// The first LevelStarCount[levelIndex] of the three stars are shown. A count of 2
				// shows stars 0 and 1 and hides star 2.
				if (i < Global.LevelStarCount[levelIndex]) {
					UI.Title.Stages.get(stageNum).Get(
							UI.Title.GetStarName(stageNum, indexInStage, i)).Visible = true;
				} else {
					UI.Title.Stages.get(stageNum).Get(
							UI.Title.GetStarName(stageNum, indexInStage, i)).Visible = false;
				}
			}
		}

		/**
		 * 修改商店按钮状态
		 */
		public static void ChangeShopUIState() {
			boolean isEnable = false;
			int cost = Public.GetItemPrice(ShopSelectedItem);
			int count = 0;
			boolean isSingle = false;
			boolean isOwnd = false;
			switch (ShopSelectedItem) {
			case 1:// 金手指
				isSingle = true;
				isOwnd = Game.GoldFingerEquipped;
				break;
			case 2:// 幸运草
				isSingle = true;
				isOwnd = Game.LuckyEquipped;
				break;
			case 6:// 铁雷达
				isSingle = true;
				isOwnd = Game.RadarEquipped;
				break;

			case 0:// 炸药数量
				count = Game.BoomCount;
				break;
			case 5:// 速钩数量
				count = Game.QuicklyCount;
				break;
			case 4:// 穿透钩数量
				count = Game.PierceClawCount;
				break;
			case 7:// 表数量
				count = Game.WatchCount;
				break;
			}

			// Single items (1, 2, 6) can be bought once while not owned. Counted items also need a
			// count below 99. Both kinds need enough gold.
			if (isSingle) {
				if (!isOwnd && cost <= Game.TotalGold) {
					isEnable = true;
				}
			} else {
				if (cost <= Game.TotalGold && count < 99) {
					isEnable = true;
				}
			}
			UI.Title.ShopMenuUI.Get("btnBuy").Enabled = isEnable;
		}

		/**
		 * Only single items (1, 2, 6) can report equipped; any other index gives false.
		 */
		public static boolean IsCurrentItemEquipped() {
			boolean result = false;
			switch (ShopSelectedItem) {
			case 1:// 金手指
				result = Game.GoldFingerEquipped;
				break;
			case 2:// 幸运草
				result = Game.LuckyEquipped;
				break;
			case 6:// 铁雷达
				result = Game.RadarEquipped;
				break;
			}
			return result;
		}

		/**
		 * Counted items return false; every other index returns true.
		 */
		public static boolean IsCurrentItemEquippable() {
			switch (ShopSelectedItem) {
			case 0:// 炸药数量
			case 5:// 速钩数量
			case 4:// 穿透钩数量
			case 7:// 表数量
				return false;
			default:
				return true;
			}
		}

		public static int GetCurrentItemAmount() {
			switch (ShopSelectedItem) {
			case 0:// 炸药数量
				return Game.BoomCount;
			case 5:// 速钩数量
				return Game.QuicklyCount;
			case 4:// 穿透钩数量
				return Game.PierceClawCount;
			case 7:// 表数量
				return Game.WatchCount;
			}
			return 0;
		}

		/**
		 * 道具包界面事件
		 */
		public static void ProcessingItemPackUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnBack") {
					FlowControl.ChangeStep(4);
				} else if (e.UIElementName == "btnBuy") {
					Game.TotalGold -= 99999;
					Game.BoomCount += 3;
					Game.QuicklyCount += 3;
					Game.WatchCount += 3;
					ChangeShopUIState();
					FlowControl.ChangeStep(4);
				}
			}
		}

		/**
		 * 商店界面事件
		 */
		public static void ProcessingShopMenuUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnBack") {
					Data.Save();
					// The shop returns to level select (step 3) only when MallReturnToLevelSelect
					// is set. Opening the shop from the main menu clears it.
					if (Global.MallReturnToLevelSelect) {
						FlowControl
								.ChangeStep(3);
					} else {
						FlowControl.ChangeStep(1);
					}
				} else if (e.UIElementName.startsWith("btnItem_")) {
					// The item index is the number after "btnItem_"; for example, "btnItem_5"
					// selects 5. A non-numeric suffix makes Integer.parseInt throw
					// NumberFormatException.
					int index = Integer.parseInt(e.UIElementName
							.substring("btnItem_".length()));
					// 选中物品
					ShopSelectedItem = index;
					ChangeShopUIState();
	               
				} else if (e.UIElementName == "btnBuy") {
					BuyItem();

				} else if (e.UIElementName == "btnCharge") {
					if(Config.isRecharge) {
						Constant.isYouMiAD = true;
						FlowControl.ChangeStep(8);
					}
				}
			}
		}
		
		/**
		 * 修改道具包按钮状态
		 */
		public static void ChangeItemPackUIState() {
			boolean isEnable = false;
			int cost = 99999;
			// The 96 limit keeps each count at or below 99 after the pack adds 3 (96 + 3 = 99),
			// matching the 99 cap in ChangeShopUIState.
			if (Game.TotalGold >= cost && Game.BoomCount <= 96 && Game.QuicklyCount <= 96
					&& Game.WatchCount <= 96) {
					isEnable = true;
			}
			UI.Title.ItemPackUI.Get("btnBuy").Enabled = isEnable;
		}
		
		/**
		 * 充值
		 */
		public static void ProcessingChargeUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnBack") {
					Data.Save();
					FlowControl.ChangeStep(4);
				} else if (e.UIElementName.startsWith("btnSel_")) {
					// The number after the first underscore, as in "btnSel_2" giving 2, is also
					// the index into ChargeGoldAmounts when payment succeeds.
					ChargeSelectedItem = Integer.parseInt(e.UIElementName.substring(e.UIElementName.indexOf('_') + 1));
					System.out.println("ChargeSelectedItem="+ChargeSelectedItem);
					Charge();
				}
			}
		}
		/**
		 * 充值结果提示界面事件
		 */
		public static void ProcessingChargeInfoUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnOK") {
					// Goes back to step 8, the same step btnCharge opens, and refreshes the buy
					// button because the gold may have changed.
					FlowControl.ChangeStep(8);
					ChangeShopUIState();
				}
			}
		}

        /**
         * 充值
         */
        public static void Charge() {
        	// The listener reads ChargeSelectedItem when payNotify runs, not when socoPay is
        	// called, so a selection made before the callback arrives decides the gold added. On a
        	// failed payment nothing changes and the screen stays on its current step.
        	PlatForm.platform.socoPay(ChargeSelectedItem, new SocoPaymentListener(){
				@Override
				public void payNotify(boolean bResult, String itemId) {
					if(bResult) {
						Game.TotalGold += Constant.Global.ChargeGoldAmounts[ChargeSelectedItem];
						Data.Save();
						FlowControl.ChangeStep(9);
					}
					
				}
        	});
        	
        }
        
        
		public static void BuyItem() {
			Game.TotalGold -= Public.GetItemPrice(ShopSelectedItem);

			switch (ShopSelectedItem) {
			case 1:// 金手指
				Game.GoldFingerEquipped = true;
				break;
			case 2:// 幸运草
				Game.LuckyEquipped = true;
				break;
			case 6:// 铁雷达
				Game.RadarEquipped = true;
				break;
			case 0:// 炸药数量
				Game.BoomCount++;
				break;
			case 5:// 速钩数量
				Game.QuicklyCount++;
				break;
			case 4:// 穿透钩数量
				Game.PierceClawCount++;
				break;
			case 7:// 表数量
				Game.WatchCount++;
				break;
			}
			ChangeShopUIState();
		}

		/**
		 * 选择界面事件
		 */
		public static void ProcessingChooseUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnchuangguan") {
					Game.IsChallenge = false;
					FlowControl.ChangeStep(3);
				} else if (e.UIElementName == "btnchallenge") {
					// The challenge introduction shows only once. The flag is saved at once, so
					// later choices start the challenge directly.
					if (Global.ChallengePlayed == false) {
						FlowControl.ChangeStep(7);
						Global.ChallengePlayed = true;
						Data.Save();
					} else {
						Game.IsChallenge = true;
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(2, 0);
					}
				} else if (e.UIElementName == "btnbackmain") {
					FlowControl.ChangeStep(1);
				} else if (e.UIElementName == "btnmusicon") {
					// Each toggle updates both the choose menu and the pause menu so their buttons
					// stay the same.
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = false;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = false;
					AudioLibrary.GetMusic("bgm.mp3",true).setVolume(0);

				} else if (e.UIElementName == "btnmusicoff") {
					UI.Title.ChooseMenuUI.Get("btnmusicoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnmusicoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnmusicon").Visible = true;
					UI.Gaming.PauseUI.Get("btnmusicon").Visible = true;
					AudioLibrary.GetMusic("bgm.mp3",true).setVolume(1);
				
				} else if (e.UIElementName == "btnsongon") {
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = true;
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = true;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = false;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = false;
					
					AudioLibrary.IsSoundDisabled = true;
					
				} else if (e.UIElementName == "btnsongoff") {
					UI.Title.ChooseMenuUI.Get("btnsongoff").Visible = false;
					UI.Gaming.PauseUI.Get("btnsongoff").Visible = false;
					UI.Title.ChooseMenuUI.Get("btnsongon").Visible = true;
					UI.Gaming.PauseUI.Get("btnsongon").Visible = true;
					
					AudioLibrary.IsSoundDisabled = false;
				} else if (e.UIElementName == "btnshare") {
					PlatForm.platform.share();
				}
			}
		}

		/**
		 * 切换下一页
		 */
		public static void ProcessingChangePageUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "next") {
					// StageNum is clamped to 0 to 4, the five pages of six levels that
					// ChangeStarState accepts.
					StageNum++;
					if (StageNum > 4) {
						StageNum = 4;
					}

				} else if (e.UIElementName == "previous") {
					StageNum--;
					if (StageNum < 0) {
						StageNum = 0;
					}
				} else if (e.UIElementName.startsWith("btnlevel_")) {
					int levelId = UI.Title.GetLevelIndexFromName(e.UIElementName);
					// Level 0 plays the plot first, so its state is reset before step 6. Other
					// levels start directly.
					if (levelId == 0) {
						// 第一关显示计划动画
						PlotIndex = 0;
						PlotScrollPercentage = 0f;
						PlotWaiting = true;
						FlowControl.ChangeStep(6);
					} else {
						Game.LevelIndex = levelId;
						Global.RandomizeTips();
						FlowControl.ChangePhaseAndStep(2, 0);
					}
				} else if (e.UIElementName == "btnLevelback") {
					FlowControl.ChangeStep(2);
				}
			}
		}

		public static void ProcessingPlotUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnSkip") {
					Game.LevelIndex = 0;
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(2, 0);

				}
			}
		}

		/**
		 * 游戏帮助切换下一页功能
		 */
		public static void ProcessingHelpMainUIEvents(UIEventArgs e) {
			if (e.EventType == 100) {
				if (e.UIElementName == "btnhelpnext") {
					// HelpPageNum is not clamped here. It stays within 0 to 6 only because
					// ShowPageButton hides the button at each end.
					HelpPageNum++;
					ShowPageButton();
					ShowHelpPage();
				} else if (e.UIElementName == "btnhelpprev") {
					HelpPageNum--;
					ShowPageButton();
					ShowHelpPage();
				} else if (e.UIElementName == "btnhelpyes") {
					FlowControl.ChangeStep(1);
				} else if (e.UIElementName == "btnTutorial") {
					if (Global.HasSavedData == false) {
						Global.HasSavedData = true;
						Data.Save();
					}
					Resource.Title.Release();
					Global.RandomizeTips();
					FlowControl.ChangePhaseAndStep(3, 0);
				}
			}
		}

		/**
		 * 显示目前第几页的图
		 */
		public static void ShowPageButton() {
			// There are seven help pages, 0 to 6. "Next" is hidden on page 6 and "previous" on
			// page 0.
			if (HelpPageNum < 6) {
				UI.Title.HelpMenuUI.Get("btnhelpnext").Visible = true;
			} else {
				UI.Title.HelpMenuUI.Get("btnhelpnext").Visible = false;
			}
			if (HelpPageNum > 0) {
				UI.Title.HelpMenuUI.Get("btnhelpprev").Visible = true;
			} else {
				UI.Title.HelpMenuUI.Get("btnhelpprev").Visible = false;
			}
		}

		/**
		 * 显示帮助图
		 */
		public static void ShowHelpPage() {
			for (int i = 0; i < 7; i++) {
				if (i == HelpPageNum) {
					UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(i)).Visible = true;
				} else
					UI.Title.HelpMenuUI.Get(UI.Title.GetTextrueName(i)).Visible = false;
			}
		}
		
		/**
		 * 取得各关最高分总和
		 */
		public  static int GetHighTotalScore() {
			// Sums the best score of every level into an int.
			int totalCount = 0;
			for (int i = 0; i < Global.LevelHighScore.length; i++) {
				totalCount += Global.LevelHighScore[i];
			}
			
			return totalCount;
		}
	}

	/****************************************************************************************************************
	 * /* 教程界面元素
	 * ***************************************************************************************************************
	 */
	public static class Tutorial {
		/**
		 * Tutorial counters and rope state are kept apart from the Game fields, so the tutorial
		 * does not touch saved item counts.
		 */
		public static int BombCount = 0;
		/**
		 * 速钩数
		 */
		public static int QuicklyCount = 0;
		/**
		 * 穿透钩数
		 */
		public static int PierceClawCount = 0;
		/**
		 * 表数
		 */
		public static int WatchCount = 0;
		/**
		 * 正在摆放摇摆绳索
		 */
		public static boolean IsDirection = true;
		/**
		 * 是否递减绳索角度
		 */
		public static boolean IsDecreasing = false;
		/**
		 * 当前绳索角度
		 */
		public static float CurrentDirectionAngle = 200.0f;
		/**
		 * 抛出状态中
		 */
		public static boolean IsReturning = false;
		/**
		 * 抛出结束状态
		 */
		public static boolean IsFireEnd = false;
	}
}
