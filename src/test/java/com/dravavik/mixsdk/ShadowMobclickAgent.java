/*
 * Robolectric shadow that replaces MobclickAgent's onResume, onPause and onEvent with appends to
 * one static list, so a test can assert the order of Umeng calls.
 */
package com.dravavik.mixsdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the Umeng session and event calls that reach MobclickAgent.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void onResume(Context context) {
        calls.add("onResume");
    }

    @Implementation
    protected static void onPause(Context context) {
        calls.add("onPause");
    }

    @Implementation
    protected static void onEvent(Context context, String eventId, String label) {
        calls.add("onEvent " + eventId + " " + label);
    }

    @Resetter
    public static void reset() {
        calls.clear();
    }
}
