/*
 * Contract for showing a native ad and for reporting a click on it, both driven by NativeADParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.NativeADParams;

public interface INativeAd {

    void showNativeAd(NativeADParams nativeADParams);

    void clickNativeAd(NativeADParams  nativeADParams);

}
