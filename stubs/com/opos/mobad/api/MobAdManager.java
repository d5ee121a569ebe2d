package com.opos.mobad.api;

import android.content.Context;

/**
 * Stand-in for OPPO's ad SDK entry point, which cannot be had here: the ad stand-ins need no
 * start, so init and exit do nothing.
 */
public class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams) {
    }

    public void exit(Context context) {
    }
}
