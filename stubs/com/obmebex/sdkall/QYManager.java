package com.obmebex.sdkall;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;
import com.obmebex.sdkall.sdk.request.QuickConstants;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Stand-in for the sign-in and billing SDK, which no registry serves: it answers at once (a
 * guest login, payments unpaid) and writes each call, with every field set in what it was handed,
 * to the log.
 */
public class QYManager {
    private static final QYManager instance = new QYManager();
    private SDKListener listener;

    public static QYManager getInstace() {
        return instance;
    }

    public static void log(String call, Object... args) {
        StringBuilder line = new StringBuilder(call);
        for (Object arg : args) {
            line.append(' ').append(arg);
            if (arg != null && arg.getClass().getName().startsWith("com.obmebex")) {
                for (Field field : arg.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    try {
                        Object value = field.get(arg);
                        if (value != null) {
                            line.append(' ').append(field.getName()).append('=').append(value);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        Log.i("QYManager", line.toString());
    }

    public void init(SdkInitInfo info, SDKListener listener) {
        log("init", info);
        this.listener = listener;
        listener.onInit(0);
    }

    public void login() {
        CallbackInfo info = new CallbackInfo();
        info.timestamp = String.valueOf(System.currentTimeMillis());
        info.userId = "guest" + info.timestamp;
        info.sign = UUID.randomUUID().toString();
        info.platfromId = QuickConstants.sdk_platform;
        log("login", info);
        listener.onLogin(info, 0);
    }

    public void logout() {
        log("logout");
        listener.onLogout(0);
    }

    public void sdkRoleInfo(RoleInfos roleInfos) {
        log("sdkRoleInfo", roleInfos);
    }

    public void pay(QYPayInfo payInfo) {
        log("pay", payInfo);
        listener.onPay(-1);
    }

    public void sdkExit() {
        log("sdkExit");
        listener.onExit(0);
    }

    public void sdkDestroy() {
        log("sdkDestroy");
    }

    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    public void onReStart(Activity activity) {
        log("onReStart", activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }
}
