package com.dravavik.mixsdk.util;

import android.util.Log;

/**
 * SDK-wide log, written under one tag.
 */
public class SDKLog {

    /**
     * ChannelTest reads the log by this tag, so renaming it breaks those checks.
     */
    private static final String TAG = "MixSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
