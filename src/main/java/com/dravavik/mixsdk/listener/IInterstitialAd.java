/*
 * Contract for showing an interstitial ad described by InterstitialParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.InterstitialParams;

public interface IInterstitialAd {

    void showInterstitialAd(InterstitialParams interstitialParams);
}
