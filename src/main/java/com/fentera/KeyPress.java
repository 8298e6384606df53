/*
 * Stamps each key press with the time and lets callers ask, within a short window, whether a key
 * counts as pressed. Only keyDown stores anything, and every handler returns false, which leaves
 * the event unhandled. Both queries share the map, so a press that one removes is gone for the
 * other.
 */
package com.fentera;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashMap;

public class KeyPress implements InputProcessor {
    /**
     * Window in milliseconds: a press at t=1000 still counts at 1300 and is dropped at 1301,
     * because the test is strictly greater.
     */
    private static int delay = 300;
    private static HashMap<Integer,Long> keyPressed = new HashMap<Integer,Long>();

    @Override
    public boolean keyDown(int keycode) {
        long currentTime = System.currentTimeMillis();
        keyPressed.put(keycode,currentTime);
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public static boolean isKeyPressed(int keycode){
        boolean result = false;
        if(keyPressed.containsKey(keycode)){
            if(System.currentTimeMillis()>keyPressed.get(keycode)+delay){
                keyPressed.remove(keycode);
            }else{
                // Direction keys stay stored, so every call inside the window returns true again.
                if(keycode != Input.Keys.DPAD_LEFT
                        && keycode != Input.Keys.DPAD_RIGHT
                        && keycode != Input.Keys.DPAD_UP
                        && keycode != Input.Keys.DPAD_DOWN){ //如果不是方向键，只判断一次
                        keyPressed.remove(keycode);
                }
                result = true;
            }
        }
        return result;
    }
    /**
     * Removes the entry on the first true result for every key, so one press gives one UI action.
     */
    protected static boolean isUIPressed(int keycode){
        boolean result = false;
        if(keyPressed.containsKey(keycode)){
            if(System.currentTimeMillis()>keyPressed.get(keycode)+delay){
                keyPressed.remove(keycode);
            }else{
                keyPressed.remove(keycode);
                result = true;
            }
        }
        return result;
    }
}
