package com.opos.mobad.api.listener;

import com.opos.mobad.api.params.INativeAdData;
import com.opos.mobad.api.params.NativeAdError;

import java.util.List;

/**
 * Stand-in for the ad SDK's native ad listener.
 */
public interface INativeAdListener {
    void onAdSuccess(List<INativeAdData> list);

    void onAdFailed(NativeAdError error);

    void onAdError(NativeAdError error, INativeAdData data);
}
