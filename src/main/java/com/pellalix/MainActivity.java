/*
 * Builds the channel agent by reflection from the class name in this activity's channel_agent
 * meta-data, then forwards to it every lifecycle step, new intents, activity results and key
 * presses, each after the superclass call. The agent is assigned only in onCreate, so every later
 * callback depends on onCreate having succeeded. A static field exposes the most recently created
 * activity to code such as Helper.
 */
package com.pellalix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pellalix.channelagent.Accessor;

/**
 * The game's activity: it creates the channel's agent named in the manifest and hands it the
 * lifecycle and the back key.
 */
public class MainActivity extends Activity {
    /**
     * Set on every onCreate and never cleared, so Get returns the latest created activity, or null
     * before the first onCreate.
     */
    private static MainActivity instance;
    private Accessor agent;

    public static MainActivity Get() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        try {
            // A missing meta-data bundle or key, or a class that cannot be loaded, cast or built
            // through a public no-argument constructor, ends in the exception below.
            String name = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA).metaData.getString("channel_agent");
            // Accessor's constructor registers the new object, so Accessor.Singleton() returns
            // this same agent from here on.
            agent = (Accessor) Class.forName(name).newInstance();
        } catch (Exception e) {
            // Rethrown unchecked so the activity fails to start rather than running with a null
            // agent.
            throw new IllegalStateException("No channel agent", e);
        }
        agent.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        agent.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agent.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        agent.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        agent.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agent.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        agent.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        agent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The agent goes first; Activity's own key handling, including its default back behaviour,
        // runs only when the agent returns false.
        return agent.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
