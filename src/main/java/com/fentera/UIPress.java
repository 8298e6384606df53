/*
 * Lets the D-pad drive on-screen buttons: a cursor moves over a grid of UI elements, and confirm
 * keys or hot keys become simulated touches. Init must run before setBtnMap and setHotKey, since
 * it resets the shared static state and creates the hot key lists. update reads
 * KeyPress.isUIPressed to move the cursor or send one touch to TouchTracker, and DrawArrow marks
 * the selected element.
 */
package com.fentera;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.welterel.game.goldminer.Constant;
import com.welterel.gameframe.resource.TextureLibrary;
import com.welterel.gameframe.ui.UIElement;
import com.welterel.gameframe.util.DrawUtil;
import com.welterel.gameframe.util.TouchTracker;

import java.util.ArrayList;

public class UIPress {

    /**
     * Holds the row in x and the column in y while btnMap is set; otherwise update and DrawArrow
     * treat it as a screen position.
     */
    private static Vector2 currentBtn = null;
    private static UIElement[][] btnMap = null;
    private static Vector2 arrowSize = null;
    private static boolean bArrowShow=false;
    /**
     * Parallel with hotKeyPos: index i pairs a keycode with its touch point.
     */
    private static ArrayList<Integer> hotKeyCode = null;
    private static ArrayList<Vector2> hotKeyPos = null;
    public static void Init(){
        btnMap = null;
        currentBtn = null;
        hotKeyCode = null;
        hotKeyPos = null;
        hotKeyCode = new ArrayList<Integer>();
        hotKeyPos = new ArrayList<Vector2>();
        // Kept across resets, so the texture size is read only once.
        if(arrowSize==null) {
            Texture img = TextureLibrary.Get("arrow.png",true);
            arrowSize =  new Vector2(img.getWidth(), img.getHeight());
        }
        bArrowShow = false;
    }

    public static void DrawArrow(){
        if(Config.bKeyPressMode && bArrowShow){
            if(btnMap!=null){
                UIElement elm = btnMap[(int)currentBtn.x][(int)currentBtn.y];
                DrawUtil.Draw(TextureLibrary.Get("arrow.png",true), (int)(elm.Location.x+ elm.Size.x/2), (int)(elm.Location.y+elm.Size.y/2-arrowSize.y));
            }
            else if(currentBtn!=null)
                DrawUtil.Draw(TextureLibrary.Get("arrow.png", true), (int)currentBtn.x, (int)currentBtn.y);
        }
    }

    public static void setBtnMap(UIElement[][] buttonMap){
        setBtnMap(buttonMap,0,0);
    }
    public static void setBtnMap(UIElement[][] buttonMap,int x,int y){
        if(buttonMap==null){
            btnMap = null;
            currentBtn = null;
        }
        else {
            // An out-of-range start falls back to 0: in a 3-row grid, x=5 becomes row 0, and y is
            // then checked against that row's length.
            x = (x>=buttonMap.length)?0:x;
            y = (y>=buttonMap[x].length)?0:y;
            btnMap = buttonMap;
            currentBtn = new Vector2(x,y);
            bArrowShow = true;
        }
    }

    public static void setHotKey(UIElement btn,int keycode){
        // The first button registered for a keycode keeps it; later registrations are ignored.
        if(!hotKeyCode.contains(keycode)) {
            hotKeyCode.add(keycode);
            // The centre is fixed at this point, so a button moved later keeps its old touch
            // point.
            hotKeyPos.add(new Vector2((int)(btn.Location.x+ btn.Size.x/2), (int)(btn.Location.y+ btn.Size.y/2)));
        }
    }

    public static void update(){
        if(Config.bKeyPressMode){
            int tmpY = 0;
            int step = 3;
            if(bArrowShow) {
                if (KeyPress.isUIPressed(Input.Keys.DPAD_UP)) {
                    if (btnMap != null) {
                        // Moves up one row and clamps the column to that row's end; if the cell is
                        // null, it takes the row's first non-null cell. On the main menu, (2,0)
                        // goes to (1,1).
                        currentBtn.x = Math.max(0, currentBtn.x - 1);
                        if (currentBtn.y >= btnMap[(int) currentBtn.x].length)
                            currentBtn.y = btnMap[(int) currentBtn.x].length - 1;

                        if (btnMap[(int) currentBtn.x][(int) currentBtn.y] == null) {
                            currentBtn.y = 0;
                            while (btnMap[(int) currentBtn.x][(int) currentBtn.y] == null)
                                currentBtn.y += 1;
                        }
                    } else
                        currentBtn.y = Math.min(Constant.originalScreenSize.y-arrowSize.y, currentBtn.y + step);
                }
                if (KeyPress.isUIPressed(Input.Keys.DPAD_DOWN)) {
                    if (btnMap != null) {
                        currentBtn.x = Math.min(btnMap.length - 1, currentBtn.x + 1);
                        if (currentBtn.y >= btnMap[(int) currentBtn.x].length)
                            currentBtn.y = btnMap[(int) currentBtn.x].length - 1;
                        if (btnMap[(int) currentBtn.x][(int) currentBtn.y] == null) {
                            currentBtn.y = 0;
                            while (btnMap[(int) currentBtn.x][(int) currentBtn.y] == null)
                                currentBtn.y += 1;
                        }
                    } else
                        currentBtn.y = Math.max(-arrowSize.y, currentBtn.y - step);
                }
                if (KeyPress.isUIPressed(Input.Keys.DPAD_LEFT)) {
                    if (btnMap != null) {
                        // Scans left from the previous column to the nearest non-null cell; if
                        // there is none the cursor stays, and at column 0 the scan starts on the
                        // current cell.
                        tmpY = (int) Math.max(0, currentBtn.y - 1);
                        while (tmpY >= 0 && btnMap[(int) currentBtn.x][tmpY] == null)
                            tmpY--;
                        if (tmpY >= 0)
                            currentBtn.y = tmpY;
                    } else
                        currentBtn.x = Math.max(0, currentBtn.x - step);
                }
                if (KeyPress.isUIPressed(Input.Keys.DPAD_RIGHT)) {
                    if (btnMap != null) {
                        // Mirror of Left: at the last column, or with only nulls to the right,
                        // nothing moves.
                        tmpY = (int) Math.min(btnMap[(int) currentBtn.x].length - 1, currentBtn.y + 1);
                        while (tmpY < btnMap[(int) currentBtn.x].length && btnMap[(int) currentBtn.x][tmpY] == null)
                            tmpY++;
                        if (tmpY < btnMap[(int) currentBtn.x].length)
                            currentBtn.y = tmpY;
                    } else
                        currentBtn.x = Math.min(Constant.originalScreenSize.x, currentBtn.x + step);
                }
                // If ENTER fires, DPAD_CENTER is not checked in this call and stays stored until
                // its window ends.
                if (KeyPress.isUIPressed(Input.Keys.ENTER) || KeyPress.isUIPressed(Input.Keys.DPAD_CENTER)) {
                    if (btnMap != null) {
                        UIElement elm = btnMap[(int) currentBtn.x][(int) currentBtn.y];
                        TouchTracker.SimTouch(new Vector2(elm.Location.x + elm.Size.x / 2, elm.Location.y + elm.Size.y / 2));
                        return;
                    }
                    TouchTracker.SimTouch(new Vector2(currentBtn.x, currentBtn.y+arrowSize.y));
                    return;
                }
            }
            // Runs even with the arrow hidden; only the first pressed hot key, in registration
            // order, sends a touch.
            for(int i = 0;i<hotKeyCode.size();i++){
                if (KeyPress.isUIPressed(hotKeyCode.get(i))) {
                    TouchTracker.SimTouch(hotKeyPos.get(i));
                    return;
                }
            }
            // Each key-mode call ends in exactly one SimTouch, with null when no key fired.
            TouchTracker.SimTouch(null);
        }
    }
}
