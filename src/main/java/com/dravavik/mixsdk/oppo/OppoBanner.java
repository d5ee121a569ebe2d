/*
 * Adapter that forwards banner loads to the OppoSDK singleton together with the Activity captured
 * in the constructor, so that Activity must still be usable when loadBanner runs.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.listener.IBannerAd;

public class OppoBanner implements IBannerAd {


    private Activity context;


    public OppoBanner(Activity context) {
        this.context = context;

    }


    @Override
    public void loadBanner(BannerParams param) {
        OppoSDK.getInstance().loadBanner(context, param);
    }



}
