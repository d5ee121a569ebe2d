/*
 * Adapter that routes rewarded-video requests to the OppoSDK singleton's showRewardVideo, passing
 * the given params through unchanged on each call.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IRewardVideoAd;

public class OppoRewardVideo implements IRewardVideoAd {

    private Activity context;

    public OppoRewardVideo(Activity context) {
        this.context = context;

    }


    @Override
    public void showRewardVideo(RewardVideoParams param) {
        OppoSDK.getInstance().showRewardVideo(param);
    }


}
