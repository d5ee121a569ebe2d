/*
 * Adapts the IUser interface to OppoSDK by forwarding every call to the OppoSDK singleton with the
 * activity given at construction, and reports only "exit" as a supported method.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.listener.IUser;
import com.dravavik.mixsdk.util.ArraysUtil;

public class OppoUser implements IUser {
    private Activity context;

    private String[] supportedMethods = {"exit"};

    public OppoUser(Activity context) {
        this.context = context;
    }

    @Override
    public void initSDK() {
        OppoSDK.getInstance().initSDK(context);
    }

    @Override
    public boolean isSupportMethord(ProxyUser.Method method) {
        // Compares the enum constant's toString text against supportedMethods, so supporting
        // another method means adding its exact text there.
        return ArraysUtil.contain(supportedMethods, method.toString());
    }

    @Override
    public void exit() {
        OppoSDK.getInstance().exit(context);
    }

    @Override
    public boolean isInited() {
        return OppoSDK.getInstance().isInited();
    }

}
