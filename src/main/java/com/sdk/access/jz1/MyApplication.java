/*
 * Runs the base QYApplication setup, then passes this application to the RequestInctence singleton
 * through initApp.
 */
package com.sdk.access.jz1;

import com.obmebex.sdkall.sdk.activity.QYApplication;
import com.obmebex.sdkall.sdk.activity.RequestInctence;

public class MyApplication extends QYApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化SDK
        RequestInctence.getInstance().initApp(this);
    }
}
