package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's interstitial (full-screen) video listener.
 */
public interface IInterstitialVideoAdListener extends IInterstitialAdListener {
    void onVideoPlayComplete();
}
