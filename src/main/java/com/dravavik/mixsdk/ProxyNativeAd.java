/*
 * A singleton front for native ads, holding the INativeAd component that initPlugin gets from
 * ComponentFactory for ProxySDK.TYPE_NativeAD. Show and click requests each check for that
 * component separately and then call it directly on the caller's thread. Unlike the other Proxy*
 * classes, they do not go through ProxySDK.runOnMainThread. Without a component, both log and
 * return.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.listener.INativeAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyNativeAd {

    private static Object Lock = new Object();
    private static ProxyNativeAd instance;

    public static ProxyNativeAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyNativeAd();
                }
            }
        }
        return instance;
    }

    private INativeAd nativeAdComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // This must run before any show or click; until then both calls take their logging branch.
        nativeAdComponent = (INativeAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_NativeAD);
        if (null == nativeAdComponent) {
            SDKLog.e("初始化原生组件完成,未接入渠道!");
        }
    }

    /**
     * 显示 原生广告
     */

    public void showNativeAd(NativeADParams params) {
        if (null == nativeAdComponent) {
            SDKLog.e("原生广告 未接入渠道!");
            return;
        }
        // Runs synchronously on the calling thread, so any exception from the component reaches
        // the caller.
        nativeAdComponent.showNativeAd(params);

    }

    /**
     * 点击 原生广告
     */

    public void clickNativeAd(NativeADParams params) {
        if (null == nativeAdComponent) {
            SDKLog.e("原生广告 未接入渠道!");
            return;
        }
        // Like show, the click is passed on immediately on the current thread.
        nativeAdComponent.clickNativeAd(params);

    }

}
