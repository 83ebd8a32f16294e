package com.obmebex.sdkall.entity;

/**
 * Stand-in for the sign-in and billing SDK's login result.
 */
public class CallbackInfo {
    public String userId;
    public String sign;
    public String timestamp;
    public String platfromId;
}
