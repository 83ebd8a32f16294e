package com.obmebex.sdkall.entity;

import android.content.Context;

/**
 * Stand-in for the sign-in and billing SDK's init settings.
 */
public class SdkInitInfo {
    private Context mCtx;

    public void setmCtx(Context mCtx) {
        this.mCtx = mCtx;
    }
}
