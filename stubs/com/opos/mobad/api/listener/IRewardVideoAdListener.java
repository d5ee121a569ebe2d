package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's reward video listener.
 */
public interface IRewardVideoAdListener extends IBaseAdListener {
    void onAdSuccess();

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onReward(Object... data);

    void onVideoPlayClose(long playedMillis);

    void onVideoPlayError(String msg);

    void onAdClick(long playedMillis);

    void onLandingPageOpen();

    void onLandingPageClose();
}
