/*
 * Adapter that routes IFullScreenAd calls to the OppoSDK singleton's showFullScreenVideo, passing
 * the params through unchanged and fetching the singleton on each call.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.listener.IFullScreenAd;

public class OppoFullScreenVideo implements IFullScreenAd {

    private Activity context;

    public OppoFullScreenVideo(Activity context) {
        this.context = context;
    }


    @Override
    public void showFullScreenAd(FullScreenVideoParams param) {

        OppoSDK.getInstance().showFullScreenVideo(param);

    }

}
