package com.opos.mobad.api.params;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad SDK's native ad item.
 */
public interface INativeAdData {
    boolean isAdValid();

    List<INativeAdFile> getImgFiles();

    List<INativeAdFile> getIconFiles();

    String getTitle();

    String getDesc();

    /**
     * Records an impression of the item on the view that shows it.
     */
    void onAdShow(View view);

    void onAdClick(View view);
}
