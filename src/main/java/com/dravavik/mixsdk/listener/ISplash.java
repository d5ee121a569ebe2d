/*
 * Abstract splash base. Subclasses must decide the custom layout, the completion check and the ad
 * fetch, while the remaining ISplashInterface hooks get empty defaults.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

/**
 * @Desc: Mix用的 Splash
 */
public abstract class ISplash implements ISplashInterface {

    public abstract boolean isSplashFinifh();

    @Override
    public abstract boolean isCusstomLayout();

    public abstract void fetchSplashAd(Activity activity);

    @Override
    public abstract String cusstomLayoutName(Activity activity);


    @Override
    public void onSplashCreate(Activity activity) {

    }

    @Override
    public void onSplashNewIntent(Intent intent) {

    }

    /**
     * 显示广告
     */
    @Override
    public boolean onSplash(Activity activity, ImageView splashContainer) {

        // A subclass that does not override this always returns false and never touches
        // splashContainer.
        return false;
    }


}
