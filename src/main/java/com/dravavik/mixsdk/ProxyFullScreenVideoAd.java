/*
 * A singleton bridge from game code to the channel's IFullScreenAd component. initPlugin asks
 * ComponentFactory for the component of type ProxySDK.TYPE_FullScreenVideoAD and keeps it.
 * showFullScreenAd then passes each request to that component through ProxySDK.runOnMainThread, or
 * logs and returns when no component was found.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.listener.IFullScreenAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyFullScreenVideoAd {

    private static Object Lock = new Object();
    private static ProxyFullScreenVideoAd instance;

    public static ProxyFullScreenVideoAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyFullScreenVideoAd();
                }
            }
        }
        return instance;
    }

    private IFullScreenAd mFullScreenAdComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // Only this call sets the component, so a show issued before initPlugin always takes the
        // logging branch.
        mFullScreenAdComponent = (IFullScreenAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FullScreenVideoAD);
        if (null == mFullScreenAdComponent) {
            SDKLog.e("初始化全屏视频组件完成,未接入渠道!");
        }
    }

    /**
     * 显示全屏
     */
    public void showFullScreenAd(final FullScreenVideoParams params) {
        if (null == mFullScreenAdComponent) {
            SDKLog.e("showFullScreenAd===未接入渠道!");
            return;
        }

        // The component is read inside the Runnable when it runs, not at the time the request is
        // posted.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mFullScreenAdComponent.showFullScreenAd(params);
            }
        });
    }
}
