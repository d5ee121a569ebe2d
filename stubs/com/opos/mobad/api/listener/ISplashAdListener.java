package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's splash listener.
 */
public interface ISplashAdListener extends IBaseAdListener {
    void onAdShow();

    void onAdClick();

    void onAdDismissed();
}
