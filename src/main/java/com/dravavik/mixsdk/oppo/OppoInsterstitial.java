/*
 * Adapter that routes IInterstitialAd calls to the OppoSDK singleton's showInsterstitial, passing
 * the params through unchanged and fetching the singleton through getInstance on each call.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.listener.IInterstitialAd;

public class OppoInsterstitial implements IInterstitialAd {

    private Activity context;

    public OppoInsterstitial(Activity context) {
        this.context = context;

    }

    @Override
    public void showInterstitialAd(InterstitialParams param) {
        OppoSDK.getInstance().showInsterstitial(param);
    }


}
