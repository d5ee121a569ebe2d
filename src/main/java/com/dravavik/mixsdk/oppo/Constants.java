/*
 * Static holder for channel identifiers shared by the OPPO adapters; each position-ID array has 21
 * slots that start as null.
 */
package com.dravavik.mixsdk.oppo;

public final class Constants {
    /**
     * These four fields are non-final so that OppoApplication.onProxyCreate can overwrite them
     * from SDK config at startup.
     */
    public static String appName = "";
    public static String APP_ID="YOUR_APP_ID";
    public static String APP_SECRET="YOUR_APP_SECRET";
    public static final String NATIVE_320X210_TEXT_IMG_POS_ID = "30742";

    public static String SPLASH_POS_ID= "38345";

    public static String[] BANNER_POS_ID = new String[21];

    public static String[] NATIVE_POS_ID = new String[21];

    public static String[] INTERSTITIAL_POS_ID = new String[21];

    public static String[] FULLSCREEN_POS_ID = new String[21];

    public static String[] REWARD_VIDEO_POS_ID = new String[21];

}
