/*
 * A singleton gateway for payments. initPlugin obtains the channel's IPay component from
 * ComponentFactory by ProxySDK.TYPE_PAY. pay then relays each PayParams to it through
 * ProxySDK.runOnMainThread, while a missing component turns every payment into a logged no-op.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.listener.IPay;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyPay {

    private static Object Lock = new Object();
    private static ProxyPay instance;

    public static ProxyPay getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyPay();
                }
            }
        }
        return instance;
    }

    private IPay payComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // A later call overwrites the component, so the latest factory result decides whether
        // payments go through.
        payComponent = (IPay) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_PAY);
        if (null == payComponent) {
            SDKLog.e("初始化支付组件完成,未接入渠道!");
        }
    }

    /**
     * 支付接口
     */
    public void pay(final PayParams params) {
        if (null == payComponent) {
            SDKLog.e("pay===未接入渠道!");
            return;
        }
        // The method returns as soon as the Runnable is handed over, before the component has
        // processed the payment.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                payComponent.pay(params);
            }
        });
    }
}
