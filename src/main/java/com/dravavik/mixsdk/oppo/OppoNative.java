/*
 * Adapter that maps both INativeAd operations onto OppoSDK singleton methods: show goes to
 * showNative and click goes to clickNative. Each NativeADParams is passed through unchanged.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.listener.INativeAd;

public class OppoNative implements INativeAd {

    private Activity context;

    public OppoNative(Activity context) {
        this.context = context;
    }


    @Override
    public void showNativeAd(final NativeADParams param) {
        OppoSDK.getInstance().showNative(param);
    }

    @Override
    public void clickNativeAd(NativeADParams nativeADParams) {
        OppoSDK.getInstance().clickNative(nativeADParams);
    }


}
