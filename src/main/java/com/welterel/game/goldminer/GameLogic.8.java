package com.welterel.game.goldminer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationManager;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.util.FlowControl;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;

public class GameLogic implements SdkListener
{
	public static class Tutorial
	{
		// Paw is moving if IsDirection is true.
		// IsDecreasing is used for control line angle.
		public static boolean IsDirection = true, IsDecreasing = false;

		// CurrentDirectionAngle is current angle of the direction paw.
		// It will increase from 200 degree to 340 degree.
		public static float CurrentDirectionAngle = 200;
		
		// IsReturning is the direction paw returning,IsFireEnd is the direction paw fire completery.
		public static boolean  IsReturning = false,IsFireEnd = false,IsFire = false,IsCollison = false;
		/**
		 * 600 is also the farthest the line extends before it is forced to return.
		 */
		public static float LineHeight = 600;

		// Only can command paw move while CanMove is true.
		public static boolean CanMove = true;

	    // Timer is the countdown timer.
	    public static float Timer = 0;

	    public static AnimationManager AniMineCar = null;
		public static AnimationManager AniWorker = null;
		public static AnimationManager  AniWorkerFireAfter = null;
		public static AnimationManager AniGet = null;
		public static AnimationManager AniCarFlash = null;
		public static AnimationManager AniTutorial = null;
		public static AnimationManager AniIconFlash = null;

		public static float QuickSpeed = 1;
		public static boolean IsQuickly = false, IsPierceClaw = false,IsBoomOver = false, IsEnd = false,IsUseBoom =false;
		public static float ElapsedTime = 0,height = 0;
		public static Vector2 PawLoc = new Vector2();
		public static float BackSpeed = 230;

		public static boolean CarIsLeft = false, CarIsRight = false;
		
		public static int touchpiontX = 0, touchpiontY = 0;
		public static Vector2 PawFireLoc = new Vector2();

	    public static float TotalTime = 60;

		/**
		 * These are copies, so moving the car does not change Loc.Game.MineCar, whose width is
		 * still read as the original size.
		 */
		public static Rectangle MineCar = new Rectangle(Loc.Game.MineCar);
		public static Vector2 Worker = new Vector2(Loc.Game.Worker);
		
		public static int LevelValue = 0,MineralValue = 0;
		public static float OriginalLineHeight_S190 = 0;
		
		public static Vector2 DirectionAngle = new Vector2(Loc.Game.DirectionAngle);

		public static void MoveCar()
		{
        	Integer currentStep = FlowControl.GetCurrentStep();

        	// Car can't move to either side if is not those these step.
            if (currentStep == null || (currentStep != 30 && currentStep != 40 &&currentStep != 50 && currentStep != 52 && currentStep != 55))
        		return;
        	
        	// Get input point location
        	if(Gdx.input.isTouched()&&CanMove&&(currentStep == 30|| currentStep == 50||currentStep == 170))
        	{
               	 touchpiontX = Gdx.input.getX();
               	  touchpiontY = Gdx.input.getY();
               	
               	// If finger down those position and select to move car.
       	    	if ( currentStep == 30&&!Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY, Loc.Tutorial.ClickHereTouchRect1) || currentStep == 50&&!Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY, Loc.Tutorial.ClickHereTouchRect2))
       	    		return;
               	
               	// Finding the tap location is in left or right of the mine car.
               	if(currentStep == 30){
               		  // The tap position is replaced by a fixed target. Step 30 drives the car to
               		  // the right edge, and step 50 drives it back toward x 500.
               		  touchpiontX = (int) Constant.Global.ScreenSize.x;
               		 FlowControl.ChangeStep(40);
               	}if(currentStep == 50){
               		  touchpiontX = 500;
               		FlowControl.ChangeStep(52);
               	}
               	
               	// The left zone spans from the zone's left edge to the car's centre, and the right
               	// zone from the centre to the zone's right edge. Only the y coordinate is divided
               	// by the scale.
               	if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY/Utils.CurrentScale.y,new Rectangle(Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y, MineCar.x - Loc.Game.CarZoneTouchRect.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.height),false))
               	{
               		Rectangle rect = new Rectangle( Loc.Game.CarZoneTouchRect.x, Loc.Game.CarZoneTouchRect.y, MineCar.x - Loc.Game.CarZoneTouchRect.x +Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.height);
               		System.out.println("11px = " + touchpiontX + " py = " + touchpiontY + " rect.x = " + rect.x + " rect.y = " + rect.y + " rect.w = "  + rect.width + " rect.h = "  + rect.height);
               		CarIsLeft = true;
               	}
               	else if(Utils.IsTouchPointInRectangle(touchpiontX, touchpiontY/Utils.CurrentScale.y, new Rectangle( MineCar.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.y, Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width -MineCar.x - Loc.Game.MineCar.width/2 , Loc.Game.CarZoneTouchRect.height),false))
               	{
               		Rectangle rect2 = new Rectangle( MineCar.x + Loc.Game.MineCar.width/2, Loc.Game.CarZoneTouchRect.y, Loc.Game.CarZoneTouchRect.x + Loc.Game.CarZoneTouchRect.width - MineCar.x - Loc.Game.MineCar.width/2 , Loc.Game.CarZoneTouchRect.height);
               		System.out.println("22px = " + touchpiontX + " py = " + touchpiontY + " rect.x = " + rect2.x + " rect.y = " + rect2.y + " rect.w = "  + rect2.width + " rect.h = "  + rect2.height);
               		CarIsRight = true;
               	}
        	}
        	    
    	    if( currentStep == 40 || currentStep == 52 || currentStep == 170){
    	    	  // The car has reached the right edge, so the markers move to the second prompt.
    	    	  if(currentStep == 40 && MineCar.x >= Constant.Global.ScreenSize.x - MineCar.width){
        	    	  {
        	    		  AniTutorial.Get(10001).Location = Loc.Tutorial.ClickHere2.cpy();
        	    		  AniTutorial.Get(10005).Location = Loc.Tutorial.FingerClick2.cpy();
                		FlowControl.ChangeStep(50);
        	    	  }
    	    	}if(currentStep == 52 && MineCar.x <=  touchpiontX-MineCar.width/2){
    	    	 		AniTutorial.Stop(10001);
	        	    	AniTutorial.Stop(10005);
	        	    	AniTutorial.Start(10002);
	        	    	FlowControl.ChangeStep(55);
    	    	}
    	    	if(CarIsLeft)
    	    	{
					// The car, swing origin and worker move together by 3 units per call, so their
					// spacing stays fixed.
					MineCar.x -=3;
					DirectionAngle.x -=3;
					Worker.x -=3;

    	    		SetMineCarAniX();
    	    		SetWorkerAniX();
        	    	AniMineCar.Start(50,false);
        	    	// Moving left, a swing between 225 and 270 degrees is set to sweep upward, and
        	    	// anything past 330 is pulled back to 330.
        	    	if(CurrentDirectionAngle < 270 && CurrentDirectionAngle > 225)
    	        	{
    	        		IsDecreasing = false;
    	        	}else if(CurrentDirectionAngle > 330){
    	        		CurrentDirectionAngle = 330;
    	        	}        	        	    
	        	    if(MineCar.x <= touchpiontX - MineCar.width/2){
	        	    	CarIsLeft = false;
	        	    	AniMineCar.Stop(50);
	    	    	}else if(MineCar.x < 0 || DirectionAngle.x < MineCar.width/2){
	    	    		MineCar.x = 0;
	    	    		DirectionAngle.x = MineCar.width/2;
	    				Worker.x = 10;

	    	    		CarIsLeft = false;
	    	    		AniMineCar.Stop(50);
	        	    }
    	    	}
    	    	if(CarIsRight)
    	    	{
					MineCar.x +=3;
					DirectionAngle.x +=3;
					Worker.x +=3;

					SetMineCarAniX();
    	    		SetWorkerAniX();
    	    		AniMineCar.Start(60,false);
    	    		// Moving right mirrors the left case: 270 to 315 degrees sweeps downward, and
    	    		// anything below 210 is raised to 210.
    	    		if(CurrentDirectionAngle >270 && CurrentDirectionAngle <315)
    	    		{
        	    		IsDecreasing = true;	
	        	    }else if(CurrentDirectionAngle < 210){
	        	    	CurrentDirectionAngle = 210;
	        	    }        	    		
        	    	if(MineCar.x >= touchpiontX - MineCar.width/2){
        	    		CarIsRight = false;
        	    		AniMineCar.Stop(60);
	        	    }else if( MineCar.x > Constant.Global.ScreenSize.x - MineCar.width || DirectionAngle.x > Constant.Global.ScreenSize.x - Loc.Game.MineCar.width/2){
	        	    	MineCar.x = Constant.Global.ScreenSize.x - MineCar.width;
        	    		DirectionAngle.x=  Constant.Global.ScreenSize.x - MineCar.width/2;
	        	    	Worker.x = Constant.Global.ScreenSize.x - MineCar.width + 10;

	        	    	CarIsRight = false;
	        	    	AniMineCar.Stop(60);
	        	    }
        	    	
        	    }      	    
    	    }
		}

		public static void SetWorkerAniX(){
			// Every worker animation is given the worker's x so whichever one plays appears in
			// place.
			AniWorkerFireAfter.Get(100).Location.x = Worker.x;
			AniWorkerFireAfter.Get(250).Location.x = Worker.x;
			AniWorkerFireAfter.Get(300).Location.x = Worker.x;
			AniWorkerFireAfter.Get(230).Location.x = Worker.x;
			AniWorkerFireAfter.Get(200).Location.x = Worker.x;
			
			AniWorker.Get(315).Location.x = Worker.x;
			AniWorker.Get(310).Location.x = Worker.x;
		}
		public static void SetMineCarAniX(){
			// The car and every collect animation follow the car's x.
			AniMineCar.Get(50).Location.x = MineCar.x;
   	    	AniMineCar.Get(60).Location.x = MineCar.x;
   	    	AniCarFlash.Get(5000).Location.x = MineCar.x;
   	    	AniGet.Get(4001).Location.x = MineCar.x;
   	    	AniGet.Get(4002).Location.x = MineCar.x;
   	    	AniGet.Get(4010).Location.x = MineCar.x;
   	    	AniGet.Get(4020).Location.x = MineCar.x;
   	    	AniGet.Get(4050).Location.x = MineCar.x;
   	    	AniGet.Get(4100).Location.x = MineCar.x;
   	    	AniGet.Get(4200).Location.x = MineCar.x;
   	    	AniGet.Get(4300).Location.x = MineCar.x;
   	    	AniGet.Get(4500).Location.x = MineCar.x;
   	    	AniGet.Get(4600).Location.x = MineCar.x;
   	    	AniGet.Get(4700).Location.x = MineCar.x;
      	}
		public static void MovePaw()
		{
    		boolean tick = false;
			Integer currentStep = FlowControl.GetCurrentStep();
			// In these steps the swing is frozen while the tutorial waits for a tap.
			if (currentStep == 60 || currentStep == 100 || currentStep == 130 || currentStep == 180 || currentStep == 230)
        		return;
			else if(currentStep == 55 && CurrentDirectionAngle >= 337 && CurrentDirectionAngle <= 340)
			{
				Animation FingerClick3 = AniTutorial.Get(10005);
        		FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
        		AniTutorial.Start(10005);
        		FlowControl.ChangeStep(60);
			}else if(currentStep == 90 && CurrentDirectionAngle >= 264&& CurrentDirectionAngle <= 267)
			{
				Animation FingerClick3 = AniTutorial.Get(10005);
	        	FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
	        	AniTutorial.Start(10005);
	        	FlowControl.ChangeStep(100);
			}else if(currentStep == 120 && CurrentDirectionAngle >= 230&& CurrentDirectionAngle <= 233)
			{
				Animation FingerClick3 = AniTutorial.Get(10005);
	        	FingerClick3.Location = Loc.Tutorial.FingerClick3.cpy();
	        	AniTutorial.Start(10005);
	        	FlowControl.ChangeStep(130);
			}else if(currentStep == 220 && CurrentDirectionAngle >= 220&& CurrentDirectionAngle <= 223)
			{
		    	Animation FingerClickPierceClaw = AniTutorial.Get(10005);
		    	FingerClickPierceClaw.Location = Loc.Tutorial.FingerClickPierceClaw.cpy();
        		AniTutorial.Start(10005);
        		AniIconFlash.StartAll();

	        	FlowControl.ChangeStep(230);
			}
			else
			{
				// Ensuring the direction paw is moving once at on time.
				HighResTimer.Start(20, false);
				
				// Finding the tick through from the time elapsed.
		    	int ms = Utils.NanoToMilli(HighResTimer.GetElapsedTime(20));
		    	float tickValue = 0;
		    	
		    	// Only advance while the direction paw is swinging.
		    	if(IsDirection) 
		    	{
		    		tickValue= ms / 2000.0f;
		    	} 		
		    	
			    // Let sure the tick value is belong to single block.
		    	if (tickValue >= 1.0f) {
		    		tickValue = 1.0f;
		    		tick = true;
		    	}
		    		
		    	// If next directed angle is decreaseing,swap the value of tickValue.
		    	if (IsDecreasing) {
		    		tickValue = 1.0f - tickValue;
		    	}
		    	
		    	// Calculate current direction angle.
		    	if(IsDirection){
		    		// A full swing from 200 to 340 degrees takes 2000 ms. For example, 500 ms
		    		// gives tickValue 0.25 and an angle of 235; while decreasing it gives 0.75 and
		    		// an angle of 305.
		    		CurrentDirectionAngle  = 200 + tickValue * 140;
		    	}
		    	
		    	// If current tick is finished,doing next thing.
		    	if (tick)
		    	{
		    		HighResTimer.Start(20, true);
		    		// At each end of the swing the timer restarts from zero and the direction
		    		// flips, so the next 2000 ms sweep runs the other way.
		    		IsDecreasing = !IsDecreasing ? true : false;
		    	}
			}
		}
		
		public static float GetLineHeight()
		{
			// The initial length is 15, direction paw will using this as the basic value of the length,
			float lineLength = 15;
        	Integer currentStep = FlowControl.GetCurrentStep();
        	
        	if(currentStep == 70 && IsReturning)
        	{
        		if(height < 20)
        			FlowControl.ChangeStep(80);
        	}if(currentStep == 80){
        		
        		// In steps 80, 150 and 200 height is not updated, so the line holds its length
        		// until the tutorial moves on.
        		lineLength = height;
        	}else if(currentStep == 140 && IsReturning && height <= 200)
        	{
       			FlowControl.ChangeStep(150);
	        	Animation FingerClickQuickly = AniTutorial.Get(10005);
	        	FingerClickQuickly.Location = Loc.Tutorial.FingerClickQuickly.cpy();
        		AniTutorial.Start(10005);
        		AniTutorial.Start(10004);
        		lineLength = height;
        	}else if(currentStep == 150){
        		lineLength = height;
        	}else if(currentStep == 190 && IsReturning && OriginalLineHeight_S190 - height >= 100){
				FlowControl.ChangeStep(200);
	        	Animation FingerClickBoom = AniTutorial.Get(10005);
	        	FingerClickBoom.Location = Loc.Tutorial.FingerClickBoom.cpy();
        		AniTutorial.Start(10005);
        		AniTutorial.Start(10003);
        		lineLength = height;
        	}else if(currentStep == 200)
        	{
        		lineLength = height;
        	}else
        	{
        		// Once the line is back to base length, two more minerals are placed before the
        		// pierce claw step.
        		if(currentStep == 210 && height<= 15){
	        		AddMine(40, 150, 90);
					AddMine(20, 200, 140);
	        		FlowControl.ChangeStep(220);
	        	}
	        	
	        	if (IsFire)
	        	{
	        		AniWorkerFireAfter.StopAll();
	        		// Let paw move slower in while showing tutorial.
	    			ElapsedTime = Gdx.graphics.getDeltaTime() / 6;
	
	        		// Past 600 the line stops growing and starts returning in this same call.
	        		if (height <= 600){
	            		if(!IsReturning)
	            			height += QuickSpeed * 230 * ElapsedTime;  
	        		}else{
	        			IsReturning = true;
	        		}
	        		if(IsReturning)
	            	{
	        			if(IsUseBoom)
	        			{
	        				BackSpeed  = 230;
	        			}
	            		height -= BackSpeed * QuickSpeed * ElapsedTime;
	            		if (height <= 15 )
	            			IsFireEnd = true;
	            	}else if(IsCollison || PawFireLoc.x > 840 || PawFireLoc.x < -40 || PawFireLoc.y < -40)
	            	{
	            		IsReturning = true;
	            		LineHeight = height;
	            	}
	            	else
	            	{
	            		// While the paw is still extending, no mineral is held and the return
	            		// speed follows the current QuickSpeed.
	            		MineralValue = 0;
	            		BackSpeed = QuickSpeed * 230;
	            	}
	        		if(IsFireEnd)
	            	{
	        			// Resets the line to the base length of 15 used when not firing.
	        			height = 30-15;
	
	        			IsDirection = true;
	            		IsFire = false;
	            		IsReturning = false;
	            		IsFireEnd = false;
	            		CanMove = true;
		    			IsCollison = false;
		    			IsBoomOver = false;
		    			IsEnd = true;
		    			BackSpeed = QuickSpeed * 230;
	            		LineHeight = 600;
	            		HighResTimer.Resume(20);
						if(!IsUseBoom){
	
		    				// The animation id is 4000 plus the mineral value, matching the ids
		    				// positioned in SetMineCarAniX. For example, MineralValue 50 plays
		    				// 4050.
		    				AniGet.Start(MineralValue + 4000);
	
						}
	
	            		AniWorker.StopAll();
						LevelValue += MineralValue;
	        			//get worker fire animation
	            		GetWorkerAniFireAfter();
	            		Global.CollisionBack = 0;
	            		IsUseBoom =false;
	
	            		if(currentStep == 240)
	            		{
	            			HighResTimer.Stop(80);
	            			IsPierceClaw = false;
							Animation Icon = AniIconFlash.Get(10000);
			        		Icon.Location = Loc.Game.WatchLoc.cpy();
			        		AniIconFlash.StartAll();
			        		Animation FingerClickWatch = AniTutorial.Get(10005);
				        	FingerClickWatch.Location = Loc.Tutorial.FingerClickWatch.cpy();
			        		AniTutorial.Start(10005);
	            			// The watch step starts a 9 second countdown.
	            			TotalTime = 9;
	            			Timer = TotalTime;
	            			FlowControl.ChangeStep(250);
	            		}
	            	}  
	            
	            	lineLength = height;
	        	}
        	}
			
			return lineLength;
		}
		
		public static void GetWorkerAniFireAfter()
		{
			Integer currentStep = FlowControl.GetCurrentStep();
			// CollisionBack selects the sound and worker animation. Values not listed, including
			// 0, play nothing.
			switch(Global.CollisionBack)
    		{
    			case 5:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case 10:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case 15:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				break;
    			case 20:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(200, false);
    				// This value ends the tutorial at step 300 whatever the current step.
    				FlowControl.ChangeStep(300);
    				break;
    			case 25:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(230, false);
    				break;
    			case 30:
					AudioLibrary.PlaySound("game/getlow.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(230, false);
    				break;
    			case 35:
					AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(250, false);
    				break;
    			case 40:
					AudioLibrary.PlaySound("game/getsmallmiddlegold.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(250, false);
    				break;
    			case 45:
					SetWorkerAniX();
					AudioLibrary.PlaySound("game/getbiggoldandd.mp3");
    				AniWorkerFireAfter.Start(250, false);
    				// In step 160 this collection ends quick mode and resets QuickSpeed to 1.
    				if(currentStep == 160){
						IsQuickly = false;
						QuickSpeed = 1;
						HighResTimer.Stop(60);
						AniCarFlash.StopAll();
						FlowControl.ChangeStep(170);
					}
    				break;
    			case 50:
					AudioLibrary.PlaySound("game/getbiggoldandd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				if(currentStep == 110)
    				{
    					FlowControl.ChangeStep(120);
    				}
    				break;
    			case 55:
					AudioLibrary.PlaySound("game/getd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				break;
    			case 60:
					AudioLibrary.PlaySound("game/getd.mp3");
					SetWorkerAniX();
    				AniWorkerFireAfter.Start(300, false);
    				break;
    			case 65:
					SetWorkerAniX();
					// A mineral value below 100 plays the low sound and animation 100, and
					// anything higher plays the high ones.
					if(MineralValue<100){
						AudioLibrary.PlaySound("game/baglow.mp3");
						AniWorkerFireAfter.Start(100, false);
						break;
					}else {
						AudioLibrary.PlaySound("game/baghigh.mp3");
						AniWorkerFireAfter.Start(300, false);
						break;
					}
    			default:
    				break;
    		}
		}
		
    	public static void CalcPawLoc()
    	{
    		// GetLineHeight advances the firing line as a side effect, so this method should run
    		// once per frame; a second call would move the line twice.
    		PawLoc.x = DirectionAngle.x + GetLineHeight();
    		PawLoc.y = DirectionAngle.y - Loc.Game.PawSize.y/2 +Loc.Game.LineSize.y/2 - 6;
    	}
	}
}
