package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine, which hosts the game and isn't here: a message to the game is
 * written to the log.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs "gameObject.method message" under the tag Unity, unlike Unity, whose
        // UnitySendMessage calls that method on the named GameObject in the running game.
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
