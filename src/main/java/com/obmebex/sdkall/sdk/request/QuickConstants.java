/*
 * Holds the SDK version and platform strings as constants, with product code and key as mutable
 * statics.
 */
package com.obmebex.sdkall.sdk.request;

public class QuickConstants {
    public final static String sdk_version = "2.3.6";
    public final static String sdk_platform = "500005"; //平台号

    public static String productCode="YOUR_PRODUCT_CODE";
    public static String productKey= "YOUR_PRODUCT_KEY";
}
