/*
 * Splash contract: whether a custom layout is used and its name, creation and new-intent hooks,
 * and onSplash, which gets an ImageView container and returns a boolean.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

public interface ISplashInterface {

    boolean isCusstomLayout();

    String cusstomLayoutName(Activity context);

    void onSplashCreate(Activity activity);

    void onSplashNewIntent(Intent intent);

    boolean onSplash(Activity activity, ImageView splashContainer);


}
