/*
 * Single-method contract that starts a payment from a PayParams object.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.PayParams;

public interface IPay {
    void pay(PayParams param);
}
