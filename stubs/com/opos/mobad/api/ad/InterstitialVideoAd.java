package com.opos.mobad.api.ad;

import android.app.Activity;

import com.opos.mobad.api.listener.IInterstitialVideoAdListener;

/**
 * Stand-in for the ad SDK's interstitial (full-screen) video: once loaded, showAd plays it to the
 * end and the player closes it.
 */
public class InterstitialVideoAd extends BaseAd {

    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener, listener::onAdReady);
    }

    public void showAd() {
        play(listener, listener::onAdShow, listener::onVideoPlayComplete, listener::onAdClose);
    }
}
