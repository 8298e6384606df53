/*
 * Abstract platform base whose every method is a no-op or returns false, so a subclass overrides
 * only what it supports; listeners passed in are never called here.
 */
package com.fentera.platform;

public abstract class PlatForm {

	/**
	 * Shared instance, null until some code assigns it.
	 */
	public static PlatForm platform;

	public void socoLogin(boolean isGuest, SocoLoginListener listener){
		
	}
	
	public void socoLogout(SocoLogoutListener listener){
		
	}
	
	public void showOfferWall(int wallType, SocoOfferWallListener listener) {
		
	}
	
	public void showAdvertise(int pos){
		
	}
	
	public void socoPay(int goodsId, SocoPaymentListener listener) {
	
	}
	
	public boolean autoLogin() {
		return false;
	}
	
	public boolean isFBInstalled() {
		return false;
	}
	
	public void share() {
		
	}
	
	public boolean canShowGameCenter() {
		return false;
	}
	
	public void showGameCenter() {
		
	}
	
	public void showNotify(String notify){
		
	}
}
