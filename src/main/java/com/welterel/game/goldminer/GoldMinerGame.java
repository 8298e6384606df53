/*
 * Drives the whole game as a libGDX ApplicationListener, which calls create once at start and then
 * render every frame. create sets up shared resources and puts FlowControl into the Title Loading
 * step. Each render first runs update, which chooses game logic and UI input handling from
 * FlowControl's current phase and step. It then draws the matching screen inside one SpriteBatch
 * pass. pause moves an active round into the Paused step, and EventTriggered passes each UI event
 * to the GameLogic handler for the UI that raised it.
 */
package com.welterel.game.goldminer;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welterel.gameframe.event.GameFrameEventArgs;
import com.welterel.gameframe.event.GameFrameListener;
import com.welterel.gameframe.event.UIEventArgs;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.Utils;
import com.fentera.Config;
import com.fentera.KeyPress;
import com.fentera.UIPress;

public class GoldMinerGame implements ApplicationListener, GameFrameListener{
	/**
	 * The one SpriteBatch for all drawing; it is also handed to DrawUtil, so every draw call must
	 * run between render's begin and end.
	 */
	public static SpriteBatch batch=null;
	/**
	 * Set by the first create and never cleared, so it marks that the one-time setup has already
	 * run.
	 */
	public static GoldMinerGame gameInstance=null;
	
	/**
	 * Runs the whole setup only on the first call; a later call while gameInstance is set does
	 * nothing and keeps the existing batch, UIs and loaded data.
	 */
	@Override
	public void create() {
		System.out.println("GoldMinerGame,create:"+gameInstance);
		if(gameInstance==null){
			gameInstance = this;
			batch = new SpriteBatch();
			// DrawUtil gets the same batch object, so its drawing, such as the black edge in
			// render, goes into the same begin/end pass.
			DrawUtil.batch = batch;
			//根据实际的屏幕尺寸修改画布和变换为原尺寸
			Utils.SetScale(Constant.originalScreenSize.x,Constant.originalScreenSize.y);
			Utils.CreateBlackEdge();
			//捕获back事件
			Gdx.input.setCatchBackKey(true);
			// These calls run in this fixed order before any frame; after ChangePhaseAndStep the
			// first update and render take the Title Loading branch.
			Loc.InitLocs();
			Loc.Game.InitChallengeLoc();
			Constant.Game.InitHighScoreCount();
			Constant.Global.InitChargeGoldAmounts();
			Resource.LoadPublic();
			UI.InitAllUIs();
			Data.Load();
			Flow.InitFlows();
			Global.RandomizeTips();
			//阶段1(Title)，步骤0(Loading)
			FlowControl.ChangePhaseAndStep(Flow.Phase_Title, Flow.Step_Title_Loading);
			Resource.Logo.Load();
			
			// A KeyPress input processor is installed only when Config.bKeyPressMode is true;
			// otherwise libGDX's input processor is not set here.
			if(Config.bKeyPressMode)Gdx.input.setInputProcessor(new KeyPress());
		}
	}

	/**
	 * Only sets Constant.isResume and logs; the phase and step are left as they are, so a round
	 * paused in pause stays in the Paused step after resume.
	 */
	@Override
	public void resume() {
		System.out.println("resume game"); 
		Constant.isResume = true;
		
		 System.out.println("game resume currentPhase:"+FlowControl.GetCurrentPhase()); 
		 System.out.println("game resume currentStep:"+FlowControl.GetCurrentStep());
	}

	/**
	 * Empty because scaling is set once in create through Utils.SetScale, not per window size.
	 */
	@Override
	public void resize(int width, int height) {
		
	}
	/**
	 * Per-frame logic, called at the start of render; it switches on phase, then step, and a step
	 * with no case does nothing this frame.
	 */
	public void update()
	{
			// UIPress.update runs every frame before any phase logic, whatever the current phase.
			UIPress.update();
			Integer currentPhase=FlowControl.GetCurrentPhase();
			Integer currentStep=FlowControl.GetCurrentStep();
			
			// With no phase set nothing runs; within a phase, currentStep must not be null,
			// because switching on a null Integer throws NullPointerException.
			if(currentPhase!=null){
				switch (currentPhase) {
				case Flow.Phase_Logo:
					switch (currentStep) {
					case Flow.Step_Logo_Soco:
						GameLogic.Logo.ShowLogo();
						break;
					}
					break;
				case Flow.Phase_Title:
					switch (currentStep) {
					case Flow.Step_Title_Loading:
						GameLogic.Title.Loading();
						break;
					case Flow.Step_Title_MainMenu:
							UI.Title.MainMenuUI.ProcessingUIEvents();
						GameLogic.Title.GetBackKey();
						break;
					case Flow.Step_Title_ChooseMenu:
							UI.Title.ChooseMenuUI.ProcessingUIEvents();
						break;
					case Flow.Step_Title_ChooseLevel:
							System.out.println("load img 4");
							// Only the stage page at index GameLogic.Title.StageNum gets input, so
							// StageNum must be a valid index into UI.Title.Stages.
							UI.Title.Stages.get(GameLogic.Title.StageNum).ProcessingUIEvents();
						break;
					case Flow.Step_Title_ShopMenu:
							UI.Title.ShopMenuUI.ProcessingUIEvents();
						break;
					case Flow.Step_Title_HelpMenu:
							UI.Title.HelpMenuUI.ProcessingUIEvents();
						break;
					case Flow.Step_Title_Plot:
							System.out.println("load img 10");
							UI.Title.PlotUI.ProcessingUIEvents();
							GameLogic.Title.Plotting();
						
						break;
					case Flow.Step_Title_ChallengeInst:
							System.out.println("load img 11");
						GameLogic.Title.ShowChallengeInst();
						break;
					case Flow.Step_Title_Charge:
						UI.Title.ChargeUI.ProcessingUIEvents();
						break;
					case Flow.Step_Title_ChargeInfo:
							System.out.println("load img 7");
						UI.Title.ChargeInfoUI.ProcessingUIEvents();
						break;
					case Flow.Step_Title_ItemPack:
							System.out.println("load img 8");
							UI.Title.ItemPackUI.ProcessingUIEvents();
						break;
						
					}
					
					break;
				case Flow.Phase_Gaming:
					switch (currentStep) {
					case Flow.Step_Gaming_Loading:
						System.out.println("load img 100");
						GameLogic.Game.Loading();
						break;
					case Flow.Step_Gaming_Ready:
						System.out.println("load img 101");
						  GameLogic.Game.Ready();
						break;
					case Flow.Step_Gaming_Gaming:
							UI.Gaming.GamingUI.ProcessingUIEvents();//建议将此行放在下行代码前，此行代码可以处理鼠标按下，UI可以优先之，以免有连续点两个道具的bug
							GameLogic.Game.Play();
						break;
					case Flow.Step_Gaming_Paused:
							System.out.println("load img 103");
							UI.Gaming.PauseUI.ProcessingUIEvents();
						break;
					case Flow.Step_Gaming_GameOverNoPass:
						System.out.println("load img 105");
							  UI.Gaming.GameOverNoPassUI.ProcessingUIEvents();
						break;
					case Flow.Step_Gaming_GameOverPass:
						System.out.println("load img 106");
							UI.Gaming.GameOverPassUI.ProcessingUIEvents();
							
						break;
					
					
					// The challenge step uses the same GamingUI and the same order as the Gaming
					// step: UI input first, then ChallengePlay.
					case Flow.Step_Gaming_Challenge:
							System.out.println("load img 104");
							UI.Gaming.GamingUI.ProcessingUIEvents();//建议将此行放在下行代码前，此行代码可以处理鼠标按下，UI可以优先之，以免有连续点两个道具的bug
						GameLogic.Game.Challenge.ChallengePlay();
						break;
					case Flow.Step_Gaming_ChallengeOver:
							System.out.println("load img 107");
							UI.Gaming.ChallengeOverUI.ProcessingUIEvents();
						break;
						 
					case Flow.Step_Gaming_Tutorial:
							System.out.println("load img 108");
							UI.Gaming.TutorialUI.ProcessingUIEvents();
						break;
					}
					break;
				case Flow.Phase_Tutorial:
					switch (currentStep) {
					case Flow.Step_Tutorial_Loading:
						System.out.println("load img 1000");
						GameLogic.Tutorial.Loading();
						break;
					
					// Every tutorial step except Loading runs the same three calls each frame:
					// tutorial UI input, then TutorialFlowControl, then Play.
					default:
						
						UI.Tutorial.GamingUI.ProcessingUIEvents();//建议将此行放在下行代码前，此行代码可以处理鼠标按下，UI可以优先之，以免有连续点两个道具的bug
						
						GameLogic.Tutorial.TutorialFlowControl();
						GameLogic.Tutorial.Play();
						
						break;
					}
					break;
				}
			}
	}
	/**
	 * Calls update first, so each frame shows the state after this frame's logic, then clears the
	 * screen and draws the current screen in one batch pass.
	 */
	@Override
	public void render() {
		update();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Everything from here to batch.end is drawn in call order, so a later call paints over an
		// earlier one.
		batch.begin();
		Integer currentPhase=FlowControl.GetCurrentPhase();
		Integer currentStep=FlowControl.GetCurrentStep();
		if(currentPhase!=null){
			switch (currentPhase) {
			case Flow.Phase_Logo:
				switch (currentStep) {
				case Flow.Step_Logo_Soco:
					UI.Logo.LogoUI.Draw();
					break;
				}
				break;
			case Flow.Phase_Title:
				switch (currentStep) {
				case Flow.Step_Title_Loading:
					UI.Loading.LoadingUI.Draw();
				Drawing.DrawTip(); 
					break;
				case Flow.Step_Title_MainMenu:
					UI.Title.MainMenuUI.Draw();
					
					break;
				case Flow.Step_Title_ChooseMenu:
					UI.Title.ChooseMenuUI.Draw();
					Drawing.Title.DrawChallengeScore();  
					Drawing.Title.DrawNormalTotalScore();
					break;
				case Flow.Step_Title_ChooseLevel:
					UI.Title.Stages.get(GameLogic.Title.StageNum).Draw();
					break;
				case Flow.Step_Title_ShopMenu:
					UI.Title.ShopMenuUI.Draw();
					Drawing.Title.DrawShopGoldAmount();
					Drawing.Title.DrawShopItemIcon();
					Drawing.Title.DrawShopItemEquipState();
					Drawing.Title.DrawShopItemAmount();
					Drawing.Title.DrawShopItemPrice();
					Drawing.Title.DrawShopItemDuration();
					Drawing.Title.DrawShopItemName();
					Drawing.Title.DrawShopItemDesc();
					break;
				case Flow.Step_Title_HelpMenu:
					UI.Title.HelpMenuUI.Draw();
					break;
				case Flow.Step_Title_Plot:
					
					Drawing.Title.DrawPlot();
					UI.Title.PlotUI.Draw();
					break;
				case Flow.Step_Title_ChallengeInst:
					
					Drawing.Title.DrawChallengeInst();
					break;
				case Flow.Step_Title_Charge:
					UI.Title.ChargeUI.Draw();
					Drawing.Title.DrawSelectedChargeItem();
					Drawing.Title.DrawChargeGoldAmount();
					break;
				// ChargeInfo draws the whole Charge screen first, then ChargeInfoUI on top of it.
				case Flow.Step_Title_ChargeInfo:
					UI.Title.ChargeUI.Draw();
					Drawing.Title.DrawSelectedChargeItem();
					Drawing.Title.DrawChargeGoldAmount();
					UI.Title.ChargeInfoUI.Draw();
					break;
				case Flow.Step_Title_ItemPack:
					UI.Title.ItemPackUI.Draw();
					break;
				}
				break;
			case Flow.Phase_Gaming:
				switch (currentStep) {
				case Flow.Step_Gaming_Loading:	
					Drawing.Game.DrawLoading();
					Drawing.DrawTip(); 
					break;
				case Flow.Step_Gaming_Ready:
					Drawing.Game.DrawLoading();
					Drawing.DrawTip(); 
					break;
				case Flow.Step_Gaming_Gaming://—————————————————————————————顺序很要紧，不可随意改动——————————————————————————————
					Drawing.Game.DrawBg();
					Drawing.Game.DrawWorker(); 
					Drawing.Game.DrawAnimations();  
					
					Drawing.Game.DrawMineCar();
					Drawing.Game.DrawLine();
					Drawing.Game.DrawPaw(); 
					GameLogic.Game.AniClawOn.DrawAll();
					GameLogic.Game.AniIconFlash.DrawAll();
					Drawing.Game.DrawCoin();
					
					Drawing.Game.DrawScore();
					Drawing.Game.DrawTime();
					Drawing.Game.DrawTimer();
					
					UI.Gaming.GamingUI.Draw();
					GameLogic.Game.AniLight.DrawAll();
					
					Drawing.Game.DrawBoomCount();
					Drawing.Game.DrawQuicklyCount();
					Drawing.Game.DrawPierceClawCount();
					Drawing.Game.DrawWatchCount();
					
					Drawing.Game.DrawDivide();
					Drawing.Game.DrawPassLevelScore();
					
					GameLogic.Game.AniCarFlash.DrawAll();
					Drawing.Game.DrawQuicklyBar();
					
					Drawing.Game.DrawPierceClawBar();
					GameLogic.Game.AniGet.DrawAll();
					GameLogic.Game.AniWatchOn.DrawAll();
					
					break;
				// Redraws the live round beneath PauseUI; the counters drawn after PauseUI appear
				// above it, and IsChallenge picks normal counters or challenge counters.
				case Flow.Step_Gaming_Paused:
					Drawing.Game.DrawBg();
					Drawing.Game.DrawWorker(); 
					Drawing.Game.DrawAnimations();   
					
					Drawing.Game.DrawMineCar();
					Drawing.Game.DrawLine();
					Drawing.Game.DrawPaw();	
					GameLogic.Game.AniClawOn.DrawAll();
					GameLogic.Game.AniIconFlash.DrawAll();
					Drawing.Game.DrawCoin();
					
					Drawing.Game.DrawScore();
					Drawing.Game.DrawTime();
					Drawing.Game.DrawTimer();
					
					UI.Gaming.GamingUI.Draw();
					
					GameLogic.Game.AniCarFlash.DrawAll();
					Drawing.Game.DrawQuicklyBar();
					
					Drawing.Game.DrawPierceClawBar();
					GameLogic.Game.AniGet.DrawAll();
					GameLogic.Game.AniWatchOn.DrawAll();
					
					UI.Gaming.PauseUI.Draw();
					if(GameLogic.Game.IsChallenge == false){
						Drawing.Game.DrawDivide();
						Drawing.Game.DrawPassLevelScore();
					
						Drawing.Game.DrawBoomCount();
						Drawing.Game.DrawQuicklyCount();
					
						Drawing.Game.DrawPierceClawCount();
						Drawing.Game.DrawWatchCount();
					}
					else{
						Drawing.Game.DrawChallengeBoomCount();
						Drawing.Game.DrawChallengeQuicklyCount();
						Drawing.Game.DrawChallengePierceClawCount();
						Drawing.Game.DrawChallengeWatchCount();
					}
					break;
				case Flow.Step_Gaming_GameOverNoPass:
					UI.Gaming.GameOverNoPassUI.Draw();
						GameLogic.Game.AniGameOver.DrawAll();
					
					break;
				case Flow.Step_Gaming_GameOverPass:
					UI.Gaming.GameOverPassUI.Draw();
					GameLogic.Game.AniGameOver.DrawAll();
					break;
				
				case Flow.Step_Gaming_Challenge:
					Drawing.Game.DrawBg();
					Drawing.Game.DrawWorker(); 
					Drawing.Game.DrawAnimations();  
					
					Drawing.Game.DrawMineCar();
					Drawing.Game.DrawLine();
					Drawing.Game.DrawPaw(); 
					GameLogic.Game.AniClawOn.DrawAll();
					GameLogic.Game.AniIconFlash.DrawAll();
					Drawing.Game.DrawCoin();
					
					Drawing.Game.DrawScore();
					Drawing.Game.DrawTime();
					Drawing.Game.DrawTimer();
					
					UI.Gaming.GamingUI.Draw();
					GameLogic.Game.AniLight.DrawAll();
					
					Drawing.Game.DrawChallengeBoomCount();
					Drawing.Game.DrawChallengeQuicklyCount();
					
					Drawing.Game.DrawChallengePierceClawCount();
					Drawing.Game.DrawChallengeWatchCount();
					
					GameLogic.Game.AniCarFlash.DrawAll();
					Drawing.Game.DrawQuicklyBar();
					
					Drawing.Game.DrawPierceClawBar();
					GameLogic.Game.AniGet.DrawAll();
					GameLogic.Game.AniWatchOn.DrawAll();
					break;
				case Flow.Step_Gaming_ChallengeOver: 
					UI.Gaming.ChallengeOverUI.Draw();
					Drawing.Game.DrawChallengeScore(); 
					break;
				// The tutorial step in the Gaming phase draws a shorter scene with only the boom
				// and quickly counters, chosen by IsChallenge, and puts TutorialUI on top.
				case Flow.Step_Gaming_Tutorial:
					Drawing.Game.DrawBg();
					Drawing.Game.DrawWorker(); 
					Drawing.Game.DrawAnimations();  
					
					Drawing.Game.DrawMineCar();
					Drawing.Game.DrawLine();
					Drawing.Game.DrawPaw();
					
					Drawing.Game.DrawCoin();
					
					Drawing.Game.DrawScore();
					Drawing.Game.DrawTime();
					Drawing.Game.DrawTimer();
					
					UI.Gaming.GamingUI.Draw();
					if(GameLogic.Game.IsChallenge == false){
						Drawing.Game.DrawDivide();
						Drawing.Game.DrawPassLevelScore();
					
						Drawing.Game.DrawBoomCount();
						Drawing.Game.DrawQuicklyCount();
					
						
					}
					else{
						Drawing.Game.DrawChallengeBoomCount();
						Drawing.Game.DrawChallengeQuicklyCount();
						
						
					}
					GameLogic.Game.AniCarFlash.DrawAll();
					Drawing.Game.DrawQuicklyBar();
					GameLogic.Game.AniGet.DrawAll();
					UI.Gaming.TutorialUI.Draw();
					
					break;
				}
				break;
			case Flow.Phase_Tutorial:
				switch (currentStep) {
				case Flow.Step_Tutorial_Loading:	
					UI.Loading.LoadingUI.Draw();
					Drawing.DrawTip();
					break;
				
				
				// Any Tutorial phase step other than Loading uses this one drawing list, mixing
				// Drawing.Tutorial and Drawing.Game calls.
				default:
					Drawing.Tutorial.DrawBg();
					Drawing.Game.DrawCoin();
					
					Drawing.Tutorial.DrawScore();
					Drawing.Game.DrawTime();
					
					Drawing.Tutorial.DrawTimer();
					
					Drawing.Tutorial.DrawWorker();
					Drawing.Tutorial.DrawAnimations();  
					
					Drawing.Tutorial.DrawMineCar();
					Drawing.Tutorial.DrawLine();
					Drawing.Tutorial.DrawPaw(); 
					
					UI.Tutorial.GamingUI.Draw();
					
					Drawing.Tutorial.DrawBoomCount();
					Drawing.Tutorial.DrawQuicklyCount();
					
					Drawing.Tutorial.DrawPierceClawCount();
					Drawing.Tutorial.DrawWatchCount();
					
					GameLogic.Tutorial.AniCarFlash.DrawAll();
					GameLogic.Tutorial.AniIconFlash.DrawAll();
					
					Drawing.Tutorial.DrawQuicklyBar();
					Drawing.Tutorial.DrawPierceClawBar();
					
					GameLogic.Tutorial.AniGet.DrawAll();
					GameLogic.Tutorial.AniWatchOn.DrawAll();
					GameLogic.Tutorial.AniTutorial.DrawAll();
					
					
					Drawing.Tutorial.DrawTutorialTip();
					break;
				
				}
			break;
			}	
		}
		// Drawn last in every phase, even when no phase is set, so the black edge and the arrow
		// cover all other drawing.
		DrawUtil.DrawBlackEdge();
		UIPress.DrawArrow();
		batch.end();
	}

	/**
	 * Sets Constant.isPause and, only during an active round, switches to the Paused step; menus,
	 * loading and an already paused round keep their current step.
	 */
	@Override
	public void pause() { 
		Constant.isPause = true; 
		Integer currentPhase=FlowControl.GetCurrentPhase(); 
		Integer currentStep=FlowControl.GetCurrentStep(); 
		
		//游戏或挑战进行中则暂停
		if(currentPhase==Flow.Phase_Gaming&&(currentStep==Flow.Step_Gaming_Gaming||currentStep==Flow.Step_Gaming_Challenge)){
			// For example, pausing in Step_Gaming_Challenge calls Game.Pause and moves to
			// Step_Gaming_Paused; render then draws the challenge counters there, because
			// IsChallenge is true.
			GameLogic.Game.Pause();
			FlowControl.ChangeStep(Flow.Step_Gaming_Paused);
		}
		 System.out.println("pause game!!!!!!"); 
		 System.out.println("game pause currentPhase:"+FlowControl.GetCurrentPhase()); 
		 System.out.println("game pause currentStep:"+FlowControl.GetCurrentStep());
	}

	/**
	 * Only reports an ExitGame event through Global.SdkEvent and logs the exit.
	 */
	@Override
	public void dispose() { 
		System.out.println("exit game!!!!!");
		Global.SdkEvent(Enums.Events.ExitGame);//游戏退出
	}
	

	/**
	 * Routes UI events by comparing TriggeringUI by reference with each UI instance in turn; the
	 * first match gets the event, and events from an unlisted UI are dropped.
	 */
	@Override
	public void EventTriggered(GameFrameEventArgs e) {
		// Uses exact class equality, so a subclass of UIEventArgs is ignored, not handled.
		if(e.getClass()==UIEventArgs.class){
			UIEventArgs arg=(UIEventArgs)e;
			
			System.out.println("arg = ? "+arg.TriggeringUI);
		if(arg.TriggeringUI==UI.Title.MainMenuUI){//<========================事件处理入口
				GameLogic.Title.ProcessingMainMenuUIEvents(arg);
		}else if(arg.TriggeringUI==UI.Title.ChooseMenuUI){
			GameLogic.Title.ProcessingChooseUIEvents(arg);
		}else if(arg.TriggeringUI==UI.Title.Stages.get(GameLogic.Title.StageNum)){
		GameLogic.Title.ProcessingChangePageUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.ShopMenuUI){
		GameLogic.Title.ProcessingShopMenuUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.ItemPackUI){
		GameLogic.Title.ProcessingItemPackUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.ChargeUI){
		GameLogic.Title.ProcessingChargeUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.ChargeInfoUI){
		GameLogic.Title.ProcessingChargeInfoUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.HelpMenuUI){
		GameLogic.Title.ProcessingHelpMainUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Title.PlotUI){
		GameLogic.Title.ProcessingPlotUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Gaming.GamingUI){
		GameLogic.Game.ProcessingGamingUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Gaming.GameOverNoPassUI){
		GameLogic.Game.ProcessingGameOverNoPassUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Gaming.GameOverPassUI){
		GameLogic.Game.ProcessingGameOverPassUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Gaming.PauseUI){
		GameLogic.Game.ProcessingPauseUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Gaming.ChallengeOverUI){
		GameLogic.Game.Challenge.ProcessingChallengeOverUIEvents(arg);
	}
	else if(arg.TriggeringUI==UI.Gaming.TutorialUI){
		// TutorialUI from the Gaming group goes to a GameLogic.Game handler, while the Tutorial
		// group's GamingUI goes to GameLogic.Tutorial.
		GameLogic.Game.ProcessingTutorialUIEvents(arg);
	}else if(arg.TriggeringUI==UI.Tutorial.GamingUI){
		GameLogic.Tutorial.ProcessingGamingUIEvents(arg);
	}
		}
	}

}
