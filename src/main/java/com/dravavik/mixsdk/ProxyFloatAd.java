/*
 * A lazily created, double-checked singleton that forwards float-ad loads to the IFloatAd
 * component registered under ProxySDK.TYPE_FloatAD. initPlugin must run first; while the component
 * is null, loadFloatAd logs and returns without doing anything.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.listener.IFloatAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyFloatAd {

    private static Object Lock = new Object();
    private static ProxyFloatAd instance;

    public static ProxyFloatAd getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyFloatAd();
                }
            }
        }
        return instance;
    }

    private IFloatAd floatComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // Whatever ComponentFactory returns replaces any earlier component, so a later call that
        // yields null disables loading again.
        floatComponent = (IFloatAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FloatAD);
        if (null == floatComponent) {
            SDKLog.e("初始化float组件完成,未接入渠道!");
        }
    }

    /**
     * 加载Float
     */
    public void loadFloatAd(final FloatAdParams params) {
        if (null == floatComponent) {
            SDKLog.e("loadFloatAd==未接入渠道!");
            return;
        }
        // The load is handed to ProxySDK.runOnMainThread as a Runnable, and the final params is
        // captured for when it runs.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                floatComponent.loadFloatAd(params);
            }
        });
    }
}
