package com.opos.mobad.api.ad;

import android.app.Activity;
import android.widget.LinearLayout;

import com.opos.mobad.api.listener.ISplashAdListener;
import com.opos.mobad.api.params.SplashAdParams;

/**
 * Stand-in for the ad SDK's landscape splash: as SplashAd, with the title beside the description.
 */
public class LandSplashAd extends SplashAd {

    public LandSplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        super(activity, posId, listener, params);
    }

    @Override
    int orientation() {
        return LinearLayout.HORIZONTAL;
    }
}
