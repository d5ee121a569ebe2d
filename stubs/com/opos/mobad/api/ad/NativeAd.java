package com.opos.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.opos.mobad.api.listener.INativeAdListener;
import com.opos.mobad.api.params.INativeAdData;
import com.opos.mobad.api.params.INativeAdFile;
import com.opos.mobad.api.params.NativeAdError;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad: a load gives one item whose image url, title and
 * description are made from the slot id; the item stays valid until the ad is destroyed.
 */
public class NativeAd extends BaseAd {

    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (servesPosId()) {
                listener.onAdSuccess(Collections.<INativeAdData>singletonList(new Item()));
            } else {
                listener.onAdFailed(new NativeAdError(CODE_NO_AD, refusal()));
            }
        });
    }

    private class Item implements INativeAdData {

        @Override
        public boolean isAdValid() {
            return !destroyed;
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return Collections.<INativeAdFile>singletonList(() -> "https://example.com/ad/" + posId + ".png");
        }

        @Override
        public List<INativeAdFile> getIconFiles() {
            return Collections.emptyList();
        }

        @Override
        public String getTitle() {
            return "Title " + posId;
        }

        @Override
        public String getDesc() {
            return "Desc " + posId;
        }

        /**
         * The stand-in has no ad server to report impressions and clicks to.
         */
        @Override
        public void onAdShow(View view) {
        }

        @Override
        public void onAdClick(View view) {
        }
    }
}
