package com.obmebex.sdkall.listener;

/**
 * Stand-in for the sign-in and billing SDK's listener: its answers, each with a code, 0 for
 * success.
 */
public interface SDKListener {
    void onInit(int code);

    void onLogin(Object info, int code);

    void onLogout(int code);

    void onPay(int code);

    void onExit(int code);
}
