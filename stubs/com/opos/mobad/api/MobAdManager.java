package com.opos.mobad.api;

import android.content.Context;

/**
 * Stand-in for OPPO's ad SDK entry point, which cannot be had here: it keeps the app id and
 * settings it is started with until exit.
 */
public class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    private String appId;
    private InitParams initParams;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams) {
        this.appId = appId;
        this.initParams = initParams;
    }

    public void exit(Context context) {
        appId = null;
        initParams = null;
    }
}
