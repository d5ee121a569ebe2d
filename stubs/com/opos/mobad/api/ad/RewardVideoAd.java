package com.opos.mobad.api.ad;

import android.content.Context;

import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

/**
 * Stand-in for the ad SDK's reward video: once loaded, showAd plays it to the end, grants the
 * reward and the player closes it.
 */
public class RewardVideoAd extends BaseAd {

    static final long VIDEO_MILLIS = 15000;

    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        load(listener, listener::onAdSuccess);
    }

    public void showAd() {
        play(listener, listener::onVideoPlayStart, listener::onVideoPlayComplete,
                () -> listener.onReward(), () -> listener.onVideoPlayClose(VIDEO_MILLIS));
    }
}
