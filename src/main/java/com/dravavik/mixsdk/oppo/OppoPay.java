/*
 * Adapter that starts a payment by handing the Activity given to the constructor, together with
 * the PayParams, to the OppoSDK singleton's pay method.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.listener.IPay;

/**
 * @Desc: OPPO 支付
 */
public class OppoPay implements IPay {

    private Activity context;

    public OppoPay(Activity context) {
        this.context = context;
    }

    /**
     * 支付
     */
    @Override
    public void pay(PayParams param) {
        OppoSDK.getInstance().pay(context,param);
    }
}
