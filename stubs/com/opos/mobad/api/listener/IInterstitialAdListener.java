package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's interstitial listener.
 */
public interface IInterstitialAdListener extends IBaseAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
