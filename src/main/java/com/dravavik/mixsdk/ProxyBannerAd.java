/*
 * A lazily created singleton that forwards banner loads to the channel's IBannerAd component.
 * initPlugin fetches that component from ComponentFactory by ProxySDK.TYPE_BannerAD. Until that
 * has happened, or if no channel supplies one, loadBanner only logs and drops the request.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.listener.IBannerAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyBannerAd {

    private static Object Lock = new Object();
    private static ProxyBannerAd instance;

    /**
     * The unlocked test skips the lock once the instance exists, and the second test inside the
     * lock stops two racing threads from each creating one.
     */
    public static ProxyBannerAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyBannerAd();
                }
            }
        }
        return instance;
    }

    private IBannerAd bannerComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // Calling this again replaces the component with whatever the factory returns at that
        // time, including null.
        bannerComponent = (IBannerAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_BannerAD);
        if (null == bannerComponent) {
            SDKLog.e("初始化banner组件完成,未接入渠道!");
        }
    }

    /**
     * 加载Banner
     */
    public void loadBanner(final BannerParams params) {
        if (null == bannerComponent) {
            SDKLog.e("loadBanner==未接入渠道!");
            return;
        }
        // The call is wrapped in a Runnable and passed to ProxySDK.runOnMainThread instead of
        // running on the caller's thread. params is final so the anonymous class can capture it.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                bannerComponent.loadBanner(params);
            }
        });
    }
}
