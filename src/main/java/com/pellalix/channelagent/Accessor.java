/*
 * Base for a channel agent, kept one per process through its constructor. It gives the hooks
 * forwarded by MainActivity empty defaults and leaves the game-facing operations abstract for each
 * channel. Results travel back only as strings sent through UnitySendMessage to the game object
 * named Accessor, under a method name matching the callback.
 */
package com.pellalix.channelagent;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

/**
 * The channel-agent layer between the game and a channel: the game calls the agent through
 * Singleton(), and the agent's answers reach the game as messages to its GameObject.
 */
public abstract class Accessor {
    /**
     * Target of every callback below; the method names sent with it are InitCallBack,
     * LoginCallBack and LogoutCallBack.
     */
    private static final String GAME_OBJECT = "Accessor";
    private static Accessor instance;

    protected Accessor() {
        // Each construction replaces the registered agent, so if more than one is built the last
        // wins; Singleton() is null until the first.
        instance = this;
    }

    public static Accessor Singleton() {
        return instance;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The back key reaches onExitPressed; true when it is handled, so the activity does not close
     * by itself.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: onExitPressed runs only for the back key, and any other key gives false.
        return keyCode == KeyEvent.KEYCODE_BACK && onExitPressed();
    }

    /**
     * This default claims the back key and does nothing else, so a subclass that keeps it leaves
     * back with no effect.
     */
    protected boolean onExitPressed() {
        return true;
    }

    public abstract void Init();

    public abstract void Login();

    public abstract void Logout();

    public void OnBehaviourTrigger(String trigger) {
    }

    public abstract void OnUserInfoGet(UserInfo userInfo);

    public abstract void Mai(MaiRequest maiRequest);

    public abstract void Charge(String i, String o, int channelId);

    public abstract String AgentId();

    public void InitCallBack(String code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "InitCallBack", code);
    }

    public void LoginCallBack(LoginData loginData) {
        // The message body is LoginData's JSON text.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "LoginCallBack", loginData.toString());
    }

    public void LogoutCallBack(String code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "LogoutCallBack", code);
    }
}
