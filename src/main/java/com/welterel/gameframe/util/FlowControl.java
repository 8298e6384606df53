/*
 * Keeps a static registry of phases, each with a list of step ids, plus the current phase/step
 * pair. Phases must be registered with `AddPhase` before steps are added or either is switched to;
 * unknown ids raise `IndexOutOfBoundsException`. A switch records the old pair, updates the
 * current pair, and for step switches calls `ChangeUI.Change`; it then passes old and new values
 * to the single listener as a `FlowChangedEventArgs`. Removals and `Clear` reset the current pair
 * without notifying anyone.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.event.FlowChangedEventArgs;
import com.welterel.gameframe.event.GameFrameListener;
import com.fentera.ChangeUI;

/**
 * 流程控制，管理阶段和步骤，并在切换时通知监听器。
 * */
public class FlowControl {
	/**
	 * Maps a phase id to its step ids. The value stays null until the first `AddStep` for that
	 * phase.
	 */
	private static ObjectMap<Integer,Array<Integer>> _dict=new ObjectMap<Integer, Array<Integer>>();
	
	/**
	 * 当前阶段。
	 */
	private static Integer _currentPhase=null;
	/**
	 * 当前步骤。
	 */
	private static Integer _currentStep=null;
	/**
	 * 监听器。
	 */
	private static GameFrameListener _listener=null;
	
	
	/**
	 * 设置监听器。
	 * */
	public static void SetListener(GameFrameListener listener){
		_listener=listener;
	}
	
	/**
	 * 增加阶段。若已存在，则不做处理。
	 * */
	public static void AddPhase(int phaseId){
		// Re-adding an existing phase keeps its steps.
		if(!_dict.containsKey(phaseId)){
			_dict.put(phaseId, null);
		}
	}
	
	
	/**
	 * 增加步骤。
	 * */
	public static void AddStep(int phaseId,int stepId){
		// An unknown phase throws with no message.
		if(!_dict.containsKey(phaseId)){
			throw new IndexOutOfBoundsException();
		}
		Array<Integer> innerArray=_dict.get(phaseId);
		if(innerArray==null){
			innerArray=new Array<Integer>();
			_dict.put(phaseId, innerArray);
		}else{
			// A duplicate step is ignored; `contains` with identity false compares with equals,
			// which suits boxed Integers.
			if(innerArray.contains(stepId,false)){
				return;
			}
		}
		innerArray.add(stepId);
	}
	
	/**
	 * 获取当前阶段ID。
	 * @return 当前阶段ID，可能为null。
	 * */
	public static Integer GetCurrentPhase(){
		return _currentPhase;
	}

	/**
	 * 获取当前步骤ID。
	 * @return 当前步骤ID，可能为null。
	 * */
	public static Integer GetCurrentStep(){
		return _currentStep;
	}
	
	/**
	 * Without a listener the switch still happens but no event is fired.
	 */
	private static void TriggerFlowChangedEvent(Integer originPhase,Integer originStep,Integer newPhase,Integer newStep){
		if(_listener!=null){
			FlowChangedEventArgs e=new FlowChangedEventArgs(_listener,originPhase,originStep,newPhase,newStep);
			_listener.EventTriggered(e);
		}
	}
	
	/**
	 * 切换阶段。切换后，步骤将被置空。
	 * */
	public static void ChangePhase(int phaseId){
		// This fires an event even when switching to the current phase, and it does not call
		// `ChangeUI`.
		if(!_dict.containsKey(phaseId)){
			throw new IndexOutOfBoundsException("阶段不存在");
		}
		Integer originPhase=_currentPhase;
		Integer originStep=_currentStep;
		_currentPhase=phaseId;
		_currentStep=null;
		TriggerFlowChangedEvent(originPhase,originStep,_currentPhase,_currentStep);
	}
	
	/**
	 * 切换阶段并指定步骤。如果阶段不存在，或步骤在该阶段不存在，则抛出错误。
	 * */
	public static void ChangePhaseAndStep(int phaseId,int stepId){
		if(!_dict.containsKey(phaseId)){
			throw new IndexOutOfBoundsException("阶段不存在");
		}
		Array<Integer> innerArray=_dict.get(phaseId);
		if(innerArray==null || !innerArray.contains(stepId, false)){
			throw new IndexOutOfBoundsException("步骤不存在");
		}
		Integer originPhase=_currentPhase;
		Integer originStep=_currentStep;
		_currentPhase=phaseId;
		_currentStep=stepId;
		// `ChangeUI` runs after state is updated but before the listener; if it throws, the new
		// pair stays set and no event fires.
		ChangeUI.Change(_currentPhase, _currentStep);
		TriggerFlowChangedEvent(originPhase,originStep,_currentPhase,_currentStep);
	}

	/**
	 * 在当前阶段中切换步骤。如果阶段或步骤不存在，则抛出错误。
	 * */
	public static void ChangeStep(int stepId){
		// Requires a current phase, for example after `ChangePhase`; a fresh start or
		// `RemovePhase` of the current phase leaves it null.
		if(_currentPhase==null){
			throw new IndexOutOfBoundsException("阶段不存在");
		}
		Array<Integer> innerArray=_dict.get(_currentPhase);
		if(innerArray==null || !innerArray.contains(stepId, false)){
			throw new IndexOutOfBoundsException("步骤不存在");
		}
		Integer originStep=_currentStep;
		_currentStep=stepId;
		ChangeUI.Change(_currentPhase, _currentStep);
		TriggerFlowChangedEvent(_currentPhase,originStep,_currentPhase,_currentStep);
	}

	
	/**
	 * 删除步骤。
	 * */
	public static void RemoveStep(int phaseId,int stepId){
		if(!_dict.containsKey(phaseId)){
			throw new IndexOutOfBoundsException("阶段不存在");
		}
		Array<Integer> innerArray=_dict.get(phaseId);
		if(innerArray==null || !innerArray.contains(stepId, false)){
			throw new IndexOutOfBoundsException("步骤不存在");
		}
		// Comparing an `Integer` with an int unboxes it, so values are compared. Removing the
		// current step clears it without an event.
		if(_currentPhase!=null && _currentStep!=null && _currentPhase==phaseId && _currentStep==stepId){
			_currentStep=null;
		}
		innerArray.removeValue(stepId, false);
	}
	
	/**
	 * 删除阶段。
	 * */
	public static void RemovePhase(int phaseId){
		if(!_dict.containsKey(phaseId)){
			throw new IndexOutOfBoundsException("阶段不存在");
		}
		// Removing the current phase clears both current values, again without notifying the
		// listener.
		if(_currentPhase!=null && _currentPhase==phaseId){
			_currentPhase=null;
			_currentStep=null;
		}
		_dict.remove(phaseId);
	}
	
	/**
	 * 清空。
	 */
	public static void Clear(){
		// The listener is kept.
		_dict.clear();
		_currentPhase=null;
		_currentStep=null;
	}
	
}
