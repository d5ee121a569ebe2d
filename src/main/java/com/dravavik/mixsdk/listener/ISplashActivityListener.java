/*
 * Hooks for a transitional splash Activity, receiving its creation Bundle and any later Intent
 * delivered to it.
 */
package com.dravavik.mixsdk.listener;

import android.content.Intent;
import android.os.Bundle;

/**
 * @Desc: 专用于过渡的 SplashActivity的
 */
public interface ISplashActivityListener {

    void onSplashCreate(Bundle savedInstanceState);

    void onSplashNewIntent(Intent intent) ;
}
