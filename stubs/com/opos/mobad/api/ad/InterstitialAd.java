package com.opos.mobad.api.ad;

import android.app.Activity;

import com.opos.mobad.api.listener.IInterstitialAdListener;

/**
 * Stand-in for the ad SDK's interstitial: once loaded, showAd shows it and the player closes it.
 */
public class InterstitialAd extends BaseAd {

    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        super(posId);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(listener, listener::onAdReady);
    }

    public void showAd() {
        play(listener, listener::onAdShow, listener::onAdClose);
    }
}
