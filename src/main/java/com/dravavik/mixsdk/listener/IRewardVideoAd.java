/*
 * Contract for showing a rewarded video ad described by RewardVideoParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.RewardVideoParams;

public interface IRewardVideoAd {
    void showRewardVideo(RewardVideoParams rewardVideoParams);
}
