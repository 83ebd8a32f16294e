package com.obmebex.sdkall.sdk.activity;

import android.app.Application;

import com.obmebex.sdkall.QYManager;

/**
 * Stand-in for the sign-in and billing SDK's application-level setup: it logs what it is handed.
 */
public class RequestInctence {
    private static final RequestInctence instance = new RequestInctence();

    public static RequestInctence getInstance() {
        return instance;
    }

    public void initApp(Application app) {
        QYManager.log("initApp", app);
    }
}
