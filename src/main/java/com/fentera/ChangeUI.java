/*
 * Picks the D-pad navigation grid for the current screen and passes it to UIPress with a starting
 * cell. Change resets UIPress first, then switches on phase and step. Each grid holds UI elements
 * fetched by name, with outer arrays as rows and inner arrays as columns, and null marks a slot
 * the cursor skips. An unmatched phase or step leaves no grid and the arrow hidden.
 */
package com.fentera;

import com.welterel.game.goldminer.Flow;
import com.welterel.game.goldminer.UI;
import com.welterel.gameframe.ui.UIElement;

public class ChangeUI {
    /**
     * Init also clears hot keys, so any hot keys must be registered again after each Change.
     */
    public static void Change(int phaseId,int stepId){
        UIPress.Init();
        switch (phaseId){
            case Flow.Phase_Title:
                switch (stepId){
                    case Flow.Step_Title_MainMenu:
                        // Starts at (0,1), the start button; Left on the last row reaches exit.
                        UIPress.setBtnMap(new UIElement[][]{
                                {null,UI.Title.MainMenuUI.Get("btnstart")}
                                ,{null,UI.Title.MainMenuUI.Get("btnhelp")}
                                ,{UI.Title.MainMenuUI.Get("btnexit"),UI.Title.MainMenuUI.Get("btnshop")}
                        },0,1);
                        break;
                    case Flow.Step_Title_ChooseMenu:
                        // From (1,1), Right finds only the null at (1,2), so the cursor stays put.
                        UIPress.setBtnMap(new UIElement[][]{
                                {null,null,UI.Title.ChooseMenuUI.Get("btnbackmain")}
                                ,{UI.Title.ChooseMenuUI.Get("btnchuangguan"),UI.Title.ChooseMenuUI.Get("btnchallenge"),null}
                                ,{null,null,UI.Title.ChooseMenuUI.Get("btnmusicon")}
                                ,{null,null,UI.Title.ChooseMenuUI.Get("btnsongon")}
                        },1,0);
                        break;
                    case Flow.Step_Title_ChooseLevel:
                        // Up from any column of row 1 lands on the back button, because the scan
                        // from column 0 passes five nulls first.
                        UIPress.setBtnMap(new UIElement[][]{
                                {null,null,null,null,null,UI.Title.Stages.get(0).Get("btnLevelback")}
                                ,{UI.Title.Stages.get(0).Get("previous"),UI.Title.Stages.get(0).Get("btnlevel_0"),UI.Title.Stages.get(0).Get("btnlevel_1"),UI.Title.Stages.get(0).Get("btnlevel_2"),UI.Title.Stages.get(0).Get("btnlevel_3"),UI.Title.Stages.get(0).Get("next")}
                                ,{null,UI.Title.Stages.get(0).Get("btnlevel_4"),UI.Title.Stages.get(0).Get("btnlevel_5"),UI.Title.Stages.get(0).Get("btnlevel_6"),UI.Title.Stages.get(0).Get("btnlevel_7"),null}
                        },1,1);
                        break;
                    case Flow.Step_Title_ShopMenu:
                        // With recharge on, a fourth column makes room for the charge button; in
                        // both layouts the start (1,2) is row 1's third cell, btnItem_5 here and
                        // btnItem_7 in the other layout.
                        if(Config.isRecharge) {
                            UIPress.setBtnMap(new UIElement[][]{
                                     {null,null,UI.Title.ShopMenuUI.Get("btnItemPack"),UI.Title.ShopMenuUI.Get("btnBack")}
                                    , {UI.Title.ShopMenuUI.Get("btnBuy"), UI.Title.ShopMenuUI.Get("btnCharge"),UI.Title.ShopMenuUI.Get("btnItem_5"),UI.Title.ShopMenuUI.Get("btnItem_7")}
                                    , {null, null,UI.Title.ShopMenuUI.Get("btnItem_0"),UI.Title.ShopMenuUI.Get("btnItem_4")}
                                    , {null,null,UI.Title.ShopMenuUI.Get("btnItem_2"),null}
                                    , {null,null,UI.Title.ShopMenuUI.Get("btnItem_6"),UI.Title.ShopMenuUI.Get("btnItem_1")}
                            }, 1, 2);
                        }else
                            UIPress.setBtnMap(new UIElement[][]{
                                    {null,null,UI.Title.ShopMenuUI.Get("btnBack")}
                                    ,{UI.Title.ShopMenuUI.Get("btnBuy"),UI.Title.ShopMenuUI.Get("btnItem_5"),UI.Title.ShopMenuUI.Get("btnItem_7")}
                                    ,{null,null,UI.Title.ShopMenuUI.Get("btnItem_0"),UI.Title.ShopMenuUI.Get("btnItem_4")}
                                    ,{null,null,UI.Title.ShopMenuUI.Get("btnItem_2"),null}
                                    ,{null,null,UI.Title.ShopMenuUI.Get("btnItem_6"),UI.Title.ShopMenuUI.Get("btnItem_1")}
                            },1,2);
                        break;
                    case Flow.Step_Title_HelpMenu:
                        UIPress.setBtnMap(new UIElement[][]{
                                {UI.Title.HelpMenuUI.Get("btnhelpprev"),UI.Title.HelpMenuUI.Get("btnhelpnext")}
                                ,{UI.Title.HelpMenuUI.Get("btnTutorial"),UI.Title.HelpMenuUI.Get("btnhelpyes")}
                        },1,1);
                        break;
                    case Flow.Step_Title_ItemPack:
                        // Up from btnBuy at (1,0) hits a null, so the scan settles on btnBack at
                        // column 1.
                        UIPress.setBtnMap(new UIElement[][]{
                                {null,UI.Title.ItemPackUI.Get("btnBack")},
                                {UI.Title.ItemPackUI.Get("btnBuy"),null}
                        },1,0);
                        break;
                }
            // Keeps the title phase from falling through into the gaming step switch.
            break;
            case Flow.Phase_Gaming:
                switch (stepId){
                    case Flow.Step_Gaming_Paused:
                        // Row 0 has three cells and row 1 has two; the start (1,0) selects the
                        // item-pack btnBuy element.
                        UIPress.setBtnMap(new UIElement[][]{
                                {UI.Gaming.PauseUI.Get("imgBg"),UI.Title.ItemPackUI.Get("btnBack"),null},
                                {UI.Title.ItemPackUI.Get("btnBuy"),null}
                        },1,0);
                        break;
                }
            break;
        }
    }
}
