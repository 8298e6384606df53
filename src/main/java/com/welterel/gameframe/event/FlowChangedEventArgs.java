/*
 * Event for a change of game flow. Phase and step are boxed so that a missing side, such as before
 * the first flow is set, can be null.
 */
package com.welterel.gameframe.event;

/**
 * 流程切换事件，带切换前后的阶段和步骤，均可能为null。
 * */
public class FlowChangedEventArgs extends GameFrameEventArgs {

	private static final long serialVersionUID = 1L;
	public Integer OriginPhase;
	public Integer OriginStep;
	public Integer NewPhase;
	public Integer NewStep;

	public FlowChangedEventArgs(Object source,Integer originPhase,Integer originStep,Integer newPhase,Integer newStep) {
		super(source);
		OriginPhase=originPhase;
		OriginStep=originStep;
		NewPhase=newPhase;
		NewStep=newStep;
	}
}
