/*
 * Global static switches for key-press mode, stage unlocking and recharge.
 */
package com.fentera;

public class Config {
    /**是否启用按键模式*/
    public static boolean bKeyPressMode = false;
    /**所有关卡开启*/
    public static boolean isAllStageOpen = true;
    /**是否启用充值接口*/
    public static boolean isRecharge = false;
}
