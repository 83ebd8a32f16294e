package com.obmebex.sdkall.sdk.activity;

import android.app.Application;

/**
 * Stand-in for the sign-in and billing SDK's application base class.
 */
public class QYApplication extends Application {
}
