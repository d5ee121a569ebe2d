/*
 * Callbacks that mirror a host Activity's lifecycle, plus activity results, back presses and new
 * intents, so a plug-in can follow them. sendUMengMessage passes a string key and value.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;

/**
 * @Desc: 生命周期
 */
public interface IActivityListener {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed(Activity context);

    void onNewIntent(Intent intent);

    void sendUMengMessage(String key, String value);

}
