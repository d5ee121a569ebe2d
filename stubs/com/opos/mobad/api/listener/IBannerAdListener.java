package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's banner listener.
 */
public interface IBannerAdListener extends IBaseAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
