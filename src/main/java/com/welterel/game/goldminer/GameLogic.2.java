package com.welterel.game.goldminer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.TouchTracker;
import com.welterel.gameframe.util.Utils;

public class GameLogic implements SdkListener
{
	/**
	 * All game state is static and shared; it carries over between levels unless reset elsewhere.
	 */
	public static class Game
	{				
		public static boolean IsPause = false;
		public static int BoomCount = 5;
        public static int QuicklyCount = 5;
        public static int PierceClawCount = 5;
        public static int WatchCount = 5;
        public static boolean IsChallenge = false;      //是否为挑战模式
         
        

        public static boolean IsDirection = true;	    //判断是否再摇摆
        public static boolean IsDecreasing = false;     //递减or递增
        public static float CurrentDirectionAngle = 200f;    //方向线的角度
        public static boolean IsReturning = false;	    //勾子返回
        public static boolean IsFireEnd = false;       //返回动作是否结束
        public static boolean IsFire = false; 		    //点击发射的动作
        public static boolean IsCollison = false;       //是否发生碰撞检测 	
        
       
        public static float LineHeight = 600f;		    //勾子的长度
        public static boolean CanMove = true;           //人物是否可以移动
		
		public static float Timer=0;			//时间倒计时
		
		//创建动画管理器
		//矿车相关动作
		public static AnimationManager AniMineCar=null;
		//所有小人相关动作
		public static AnimationManager AniWorker= null;
		public static AnimationManager AniWorkerFireAfter=null;
		
		//获得矿石相关动作
		public static AnimationManager AniGet=null;
		//车的闪动动作
		public static AnimationManager AniCarFlash=null;
		//灯的闪动动作
		public static AnimationManager AniLight=null;
		
		public static float QuickSpeed=1;			//神速倍数
		public static boolean IsBoomOver=false;
		public static boolean IsEnd=false; //人物捞起结束动画之后才能摇摆
		public static boolean IsUseBoom = false;       //当前物品是否为boom 如果是他不需要显示采金块
		//计时
		public static float ElapsedTime=0;
		public static int ElapsedTimeTimer=0; 
		//抓取点
		public static Vector2 FireLoc = new Vector2();
		//线长
		public static float height = 0;             
		//勾子位置
		public static Vector2 PawLoc = new Vector2();
		//勾子返回速度
		public static float BackSpeed=230;
		//判断人物是否左右移动
		public static boolean CarIsLeft=false;
		public static boolean CarIsRight=false;
		//点击屏幕的坐标点
		public static  int touchpiontX=0;
	    public static  int touchpiontY=0;
	    //点击时计算勾子抓取的线路
	    public static Vector2 PawFireLoc = new Vector2();
		
	    //人物部分
	    //值
	    public static int LevelValue=0; 
	    public static int MineralValue=0; //获得的金额
	    public static float TotalTime= 60f; //总时间
	  //MineCar框
	    public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);	//人物矩形框
	    public static Vector2 Worker = new Vector2(Loc.Game.Worker);       //小人位置
	    public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);
	    
	    
	    
	    
        public static void ResTimer()
        {
        	// Timer 70 runs only until the 1500 ms check passes; the lights then start for every
        	// skill that still has a count, using the challenge counts in challenge mode.
        	HighResTimer.Start(70, false);
        	//**********************亮灯效果****************技能亮灯
    		if(HighResTimer.GetElapsedTimeMilli(70)>= 1500)
    		{
    			HighResTimer.Stop(70);
    			if (IsChallenge) {
	                if (Challenge.ChallengeQuicklyCount>0)
	                {
	                	AniLight.Start(0);
	                }
	                if (Challenge.ChallengeBombCount > 0)
	                {
	            
	                    AniLight.Start(1);
	                }
	                if (Challenge.ChallengePierceClawCount > 0)
	                {
	                   AniLight.Start(2);
	                }
	                if (Challenge.ChallengeWatchCount > 0)
	                {               
	                    AniLight.Start(3);
	                }  	                  
	            }
	            else{
	            		if (QuicklyCount > 0)
		                {
		                	AniLight.Start(0);
		                }
		                if (BoomCount > 0)
		                {
		            
		                    AniLight.Start(1);
		                }
		                if (PierceClawCount > 0)
		                {
		                   AniLight.Start(2);
		                }
		                if (WatchCount > 0)
		                {               
		                    AniLight.Start(3);
		                }
	            }
    			
    		}
    		//************************时间Timer*****************************
    		//主计时器 用于时间的减去
    		HighResTimer.Start(40, false);
    		ElapsedTimeTimer=HighResTimer.GetElapsedTimeMilli(40);
    		// Remaining seconds; e.g. 15000 ms elapsed of 60 s leaves 45.
    		Timer=TotalTime-ElapsedTimeTimer/1000f;
        }
            	   	

        /**
         * 人物移动
         */
		public static void MoveCar() {
			//触摸事件
			//判断点击事件根据坐标点判断
			   if (Gdx.input.isTouched() && CanMove)
		       {
		    		//当前触碰坐标点
					touchpiontX = Gdx.input.getX();
					touchpiontY = Gdx.input.getY();
		            // The car zone is split at the car centre: touches left of it move the car
		            // left, touches right of it move it right.
		            if (Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY,new Rectangle(Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y
		                , MineCar.x - Loc.Game.CarZoneTouchRect.x + Loc.Game.MineCar.width / 2,Loc.Game.CarZoneTouchRect.height)))
		            {
		                CarIsLeft = true;
		            }
		            else if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY,
		                new Rectangle(MineCar.x + Loc.Game.MineCar.width / 2, Loc.Game.CarZoneTouchRect.y,
		                    Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width - MineCar.x - Loc.Game.MineCar.width / 2,
		                    Loc.Game.CarZoneTouchRect.height)))
		            {
		                CarIsRight = true;
		            }
		       }

		        if (CarIsLeft)
		        {
		        	// Car, swing anchor and worker move together 3 px per call so their relative
		        	// offsets stay fixed.
		        	MineCar.x = MineCar.x - 3;
		            DirectionAngle.x -= 3;
		            Worker.x -= 3;	
		            SetMineCarAniX();
		            SetWorkerAniX();
		            AniMineCar.Start(50, false);
		            //当前勾子角度和左右反向
		            if (CurrentDirectionAngle < 270 && CurrentDirectionAngle>225)
		            {
		                IsDecreasing = false;
		            }
		            else if (CurrentDirectionAngle > 330)
		            {
		                CurrentDirectionAngle = 330;
		            }
		            //车移动到点击的位置
		            if (MineCar.x <= touchpiontX - MineCar.width / 2)
		            {
		                CarIsLeft = false;
		                AniMineCar.Stop(50);			               
		            }
		            else if (MineCar.x < 0 || DirectionAngle.x < MineCar.width / 2)
		            {
		                // At the left edge the car, anchor and worker are snapped to their edge
		                // positions, keeping the worker 10 px inside the car.
		                MineCar.x = 0;
		                DirectionAngle.x = MineCar.width / 2;
		                Worker.x = 10;
		                CarIsLeft = false;
		                AniMineCar.Stop(50);
		            }
		        }
		        if (CarIsRight)
		        {		        	
		        	MineCar.x = MineCar.x + 3;
		            DirectionAngle.x += 3;		
		            Worker.x += 3;
		            SetMineCarAniX();
		            SetWorkerAniX();
		            AniMineCar.Start(60, false);
		            // Mirror of the left case: the swing direction flips between 270 and 315, and
		            // the angle is held at no less than 210.
		            if (CurrentDirectionAngle > 270 && CurrentDirectionAngle < 315)
		            {
		                IsDecreasing = true;
		            }
		            else if (CurrentDirectionAngle < 210)
		            {
		                CurrentDirectionAngle = 210;
		            }
		            //车移动到点击的位置
		            if (MineCar.x >= touchpiontX - MineCar.width / 2)
		            {		                
		                CarIsRight = false;
		                AniMineCar.Stop(60);
		            }
		            else if (MineCar.x > Constant.Global.ScreenSize.x - MineCar.width || DirectionAngle.x > Constant.Global.ScreenSize.x - Loc.Game.MineCar.width / 2)
		            {
		                // At the right edge the car is flush with the screen and the worker keeps
		                // its 10 px offset.
		                MineCar.x = Constant.Global.ScreenSize.x - MineCar.width;
		                DirectionAngle.x = Constant.Global.ScreenSize.x - MineCar.width / 2;
		                Worker.x = Constant.Global.ScreenSize.x - MineCar.width + 10;
		                CarIsRight = false;
		                AniMineCar.Stop(60);
		            }
		        }			       
		}
		/**
		 * 动画用来控制人物移动
		 */
		public static void SetWorkerAniX()
		{
			AniWorkerFireAfter.Get(100).Location.x= Worker.x;
			AniWorkerFireAfter.Get(250).Location.x= Worker.x;
			AniWorkerFireAfter.Get(300).Location.x= Worker.x;
			AniWorkerFireAfter.Get(230).Location.x= Worker.x;
			AniWorkerFireAfter.Get(200).Location.x= Worker.x;		
            AniWorker.Get(315).Location.x= Worker.x;
            AniWorker.Get(310).Location.x= Worker.x;
		}
		/**
		 * Includes every pickup animation id; one missing here would play at a stale x.
		 */
		public static void SetMineCarAniX()
		{
			AniMineCar.Get(50).Location.x= MineCar.x;
			AniMineCar.Get(60).Location.x= MineCar.x;
			AniCarFlash.Get(5000).Location.x= MineCar.x;
			AniGet.Get(4001).Location.x= MineCar.x;
			AniGet.Get(4002).Location.x= MineCar.x;
			AniGet.Get(4010).Location.x= MineCar.x;
			AniGet.Get(4020).Location.x= MineCar.x;
			AniGet.Get(4050).Location.x= MineCar.x;
			AniGet.Get(4100).Location.x= MineCar.x;
			AniGet.Get(4200).Location.x= MineCar.x;
			AniGet.Get(4300).Location.x= MineCar.x;
			AniGet.Get(4500).Location.x= MineCar.x;
			AniGet.Get(4600).Location.x= MineCar.x;
			AniGet.Get(4700).Location.x= MineCar.x;
					
		}

              
        /**
         * 勾子左右摆动
         */
		public static void MovePaw() {
			boolean keepFlag = false;
			boolean changed = false;
			//当前高精计时器
  			HighResTimer.Start(20, false);	        
	        int elapsedTime = Utils.NanoToMilli(HighResTimer.GetElapsedTime(20));
	        //此部分处理勾子移动方向
	        float progress = 0;
	        if (GameLogic.Game.IsDirection)
	        {
	            // One sweep lasts 2000 ms, giving angles 200 to 340 with 270 pointing straight
	            // down; e.g. 1000 ms gives progress 0.5, angle 270.
	            progress = elapsedTime / 2000f;
	           
	        }
	       
	        if (progress >= 1)
	        {
	            progress = 1;
	            changed = true;
	        }

	        if (GameLogic.Game.IsDecreasing)
	        {
	            progress = 1 - progress;
	        }

	        if (GameLogic.Game.IsDirection)
	        {
	        	//摇摆角度 为预设角度加上换算进度度的角度
                GameLogic.Game.CurrentDirectionAngle = 200 + 140 * progress;
	        }

	        if (changed)
	        {
	            // Started again after a full sweep so the next sweep measures its progress from
	            // zero.
	            HighResTimer.Start(20, true);
	            // With keepFlag false this just flips IsDecreasing, so the next sweep runs back
	            // the other way.
	            GameLogic.Game.IsDecreasing = !GameLogic.Game.IsDecreasing ? true : keepFlag;
	        }  
	      	       
		}
		//勾子高度。线长
		public static float GetLineHeight()
		{			
 			float lineHeight=15;
 			
 			 if(IsPause)
	            {
	                lineHeight = height;
	            }
	            else if (GameLogic.Game.IsFire)
	            {		
	            	AniWorkerFireAfter.StopAll();
	                // Per-frame step; at 60 fps delta is about 0.0167 s, giving about 0.0028 here
	                // and 230 times that, about 0.64 px, of line per frame at QuickSpeed 1.
	                ElapsedTime = Gdx.graphics.getDeltaTime() / 6f;
	                if (height <= 600f)
	                {
	                    if (!GameLogic.Game.IsReturning)
	                    {
	                        height += QuickSpeed * 230 * ElapsedTime;
	                    }
	                }
	                else
	                {
	                    GameLogic.Game.IsReturning = true;
	                }
	                if (GameLogic.Game.IsReturning)
	                {
	                    if (IsUseBoom)
	                    {
	                        // A boom return uses the fixed base speed, without the QuickSpeed
	                        // factor.
	                        BackSpeed = 230;
	                    }
	                    height -= BackSpeed * QuickSpeed * ElapsedTime;

	                    if (height <= 15f)
	                    {
	                        GameLogic.Game.IsFireEnd = true;
	                    }
	                }	               
	                else if (GameLogic.Game.IsCollison ||PawFireLoc.x > 840 ||PawFireLoc.x < -40||PawFireLoc.y < -40)
	                {
	                    GameLogic.Game.IsReturning = true;
	                    GameLogic.Game.LineHeight = height;
	                }
	                else
	                {
	                	// Cleared on every outbound frame, so only a collision, which also sets
	                	// IsCollison, leaves a value to be banked when the line comes back.
	                	MineralValue = 0;
	                    BackSpeed = QuickSpeed * 230;
	                }
	                
	                if (GameLogic.Game.IsFireEnd)
	                {
	                    height = 15;
	                    GameLogic.Game.IsDirection = true;
	                    GameLogic.Game.IsFire = false;
	                    GameLogic.Game.IsReturning = false;
	                    GameLogic.Game.IsFireEnd = false;
	                    CanMove = true;
	                    GameLogic.Game.IsCollison = false;
	                    IsBoomOver = false;
	                    IsEnd = true;	                   
	                    BackSpeed = QuickSpeed * 230;	                    
	                    GameLogic.Game.LineHeight = 600f;	                   
	                    // Resumes the swing timer paused at fire time, so the swing continues from
	                    // the angle it stopped at.
	                    HighResTimer.Resume(20);			                    
	                    //更新人物级别
	                    if (!GameLogic.Game.IsUseBoom)
	                    {
	                    	LevelValue += MineralValue;
	                    	// Animation ids are 4000 plus the value, e.g. value 50 plays 4050; a
	                    	// new mineral value also needs its id added to SetMineCarAniX.
	                    	AniGet.Start(4000 + MineralValue);

	                    }
	                    //更新挑战模式
	                    if (IsChallenge)
	                    {
	                    	Challenge.AddMineral();
	                    }
	                   AniWorker.StopAll(); //人物抓取的动画停止
	                   // Must run before CollisionBack is cleared below, because the sound and
	                   // animation are chosen from it.
	                   GetWorkerAniFireAfter();
	                   	                    
	                    if(GameLogic.Game.IsChallenge)               
                            Challenge.TimePlus(Global.CollisionBack);	                        	                   

	                     // Cleared only after TimePlus and the worker animation have read it, so
	                     // the next shot starts from zero.
	                     Global.CollisionBack = 0;	                   
	                    GameLogic.Game.IsUseBoom = false;
	                }
	                lineHeight = height;
	            }

	return lineHeight;
}
		
		/**
		 * Picks the pickup sound and worker animation from CollisionBack; values other than the
		 * listed multiples of 5 play nothing.
		 */
		public static void GetWorkerAniFireAfter()
		{
			switch (Global.CollisionBack)
	        {
            case 5:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case 10:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case 15:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case 20:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(200,false);
                break;
            case 25:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(230,false);
                break;
            case 30:
            	AudioLibrary.PlaySound("game/getlow.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(230,false);
                break;
            case 35:	                  
            	AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(250,false);
                break;
            case 40:
            	AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(250,false);
                break;
            case 45: 
            	SetWorkerAniX();
            	AudioLibrary.PlaySound("game/getbiggoldandd.mp3");  
            	AniWorkerFireAfter.Start(250,false);
                break;
            case 50:
            	AudioLibrary.PlaySound("game/getbiggoldandd.mp3");	
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);
                break;
            case 55:
            	AudioLibrary.PlaySound("game/getd.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);
                break;
            case 60:
            	AudioLibrary.PlaySound("game/getd.mp3");
            	SetWorkerAniX();
            	AniWorkerFireAfter.Start(300,false);	                    
                break;
            case 65: 
            	SetWorkerAniX();
            	// For this case the choice also depends on the mineral value, with 100 as the
            	// threshold.
            	if (MineralValue < 100)
            	{
            		AudioLibrary.PlaySound("game/baglow.mp3"); 
            		AniWorkerFireAfter.Start(100,false);
            	}
     	        else
     	        {
     	        	AudioLibrary.PlaySound("game/baghigh.mp3");      	           
     	        	AniWorkerFireAfter.Start(300,false);
     	          }	                    
                 break;
	        }
		}
		//计算勾子位置
		 public static void CalcPawLoc()
		 {
	        // While swinging the line stays at its resting length of 15.
	        PawLoc.x= (DirectionAngle.x + GetLineHeight());
	        PawLoc.y= (DirectionAngle.y - Loc.Game.PawSize.y / 2 + Loc.Game.LineSize.y / 2 - 6);
		 }
		
		/**
         * 获取拉起点
         */
		public static void GetPawFireLoc()
		{
			if (CurrentDirectionAngle < 270f)
	        {
                PawFireLoc.x= (MineCar.x + Loc.Game.MineCar.width / 2 - 23 - GetLineHeight() *(float)Math.sin((270 - CurrentDirectionAngle) / 180.0*3.141592653589793));
                PawFireLoc.y= (360f - GetLineHeight() *(float)Math.cos((270 - CurrentDirectionAngle) / 180.0*3.141592653589793));

            }
            else
            {
                PawFireLoc.x= (MineCar.x + Loc.Game.MineCar.width / 2 - 23 + GetLineHeight() *(float)Math.sin((CurrentDirectionAngle - 270) / 180.0*3.141592653589793));
                PawFireLoc.y= (360f - GetLineHeight() *(float)Math.cos((CurrentDirectionAngle - 270) / 180.0*3.141592653589793));

            }

		}
		
		/**
		 * 点击发射勾子
		 * 点中道具按钮或暂停按钮时不发射
		 */
		public static void FireInTheHole()
		{
			//触摸事件注册
	        TouchTracker.StartTracking(123445566);
	        //触摸事件开始
	        if (TouchTracker.IsFirstTouched(123445566)&& !IsFire)
	        {
	        	//获取当前触摸点
	            FireLoc = TouchTracker.GetLastTrackedTouchPoint(123445566);	            
	            // A touch on an item or pause button stops tracking and returns, so that tap never
	            // fires the hook.
	            if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y,Loc.GetRectTouch(Loc.Game.BoomLoc, Loc.Game.BoomSize.x, Loc.Game.BoomSize.y))||
	            		Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PierceClawLoc, Loc.Game.PierceClawSize.x,  Loc.Game.PierceClawSize.y))||
	            				Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.WatchLoc, Loc.Game.WatchSize.x,  Loc.Game.WatchSize.y))||
	            						Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.QuicklyLoc, Loc.Game.QuicklySize.x,  Loc.Game.QuicklySize.y))||
	            								Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.GetRectTouch(Loc.Game.PauseButton, Loc.Game.PauseButtonSize.x,  Loc.Game.PauseButtonSize.y)))
	            {
	                TouchTracker.StopTracking(123445566);
	                return;
	            }
	            if (Utils.IsTouchPointInRectangle(FireLoc.x, FireLoc.y, Loc.Game.FireRectTouch))
	            {
	                IsDirection = false;
	                // Pausing timer 20 freezes CurrentDirectionAngle while the hook is out.
	                HighResTimer.Pause(20);                  
	                IsFire = true;	                               
	                CanMove = false;
	                CarIsRight = false;               
	                CarIsLeft = false;
	                AniMineCar.StopAll();	                
	                AudioLibrary.PlaySound("game/fire.mp3");
	            }
	        }           
	        // Tracking is dropped on release so the next press counts as a first touch again.
	        if (TouchTracker.IsReleased(123445566))
	        {
	            TouchTracker.StopTracking(123445566);
	        }
	        TouchTracker.UpdateTrackingState(123445566);
		}
	}
}
