/*
 * A singleton front for interstitial ads. initPlugin stores the IInterstitialAd component that
 * ComponentFactory returns for ProxySDK.TYPE_InterstitialAD. showInterstitialAd posts each request
 * to that component through ProxySDK.runOnMainThread, or logs and returns while the component is
 * null, such as before initPlugin or when no channel provides one.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.listener.IInterstitialAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyInterstitialAd {

    private static Object Lock = new Object();
    private static ProxyInterstitialAd instance;

    public static ProxyInterstitialAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyInterstitialAd();
                }
            }
        }
        return instance;
    }

    private IInterstitialAd mInterstitialAdComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // The cast assumes the factory maps this type to an IInterstitialAd; a null result passes
        // the cast and is handled by the check below.
        mInterstitialAdComponent = (IInterstitialAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_InterstitialAD);
        if (null == mInterstitialAdComponent) {
            SDKLog.e("初始化插屏组件完成,未接入渠道!");
        }
    }

    /**
     * 显示插屏
     */
    public void showInterstitialAd(final InterstitialParams params) {
        if (null == mInterstitialAdComponent) {
            SDKLog.e("showInterstitialAd==未接入渠道!");
            return;
        }

        // The final params is captured so that the Runnable can pass it to the component when it
        // is run.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAdComponent.showInterstitialAd(params);
            }
        });
    }
}
