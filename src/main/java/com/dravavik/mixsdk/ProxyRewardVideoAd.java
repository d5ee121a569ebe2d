/*
 * A singleton front for rewarded video. initPlugin keeps the IRewardVideoAd component that
 * ComponentFactory returns for ProxySDK.TYPE_RewardVideoAD. showRewardVideo relays each request to
 * that component through ProxySDK.runOnMainThread. When the component is null, because initPlugin
 * has not run or no channel provides one, the request is only logged.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IRewardVideoAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyRewardVideoAd {

    private static Object Lock = new Object();
    private static ProxyRewardVideoAd instance;

    public static ProxyRewardVideoAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyRewardVideoAd();
                }
            }
        }
        return instance;
    }

    private IRewardVideoAd rewardVideoAdComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // Only this call assigns the component, and each call overwrites the previous one,
        // including with null.
        rewardVideoAdComponent = (IRewardVideoAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_RewardVideoAD);
        if (null == rewardVideoAdComponent) {
            SDKLog.e("初始化激励视频组件完成,未接入渠道!");
        }
    }

    /**
     * 显示激励视频
     */
    public void showRewardVideo(final RewardVideoParams params) {
        if (null == rewardVideoAdComponent) {
            SDKLog.e("showRewardVideo==未接入渠道!");
            return;
        }

        // showRewardVideo returns once the Runnable is handed over; the component is called when
        // that Runnable runs, with the captured final params.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAdComponent.showRewardVideo(params);
            }
        });
    }

}
