/*
 * Single-method contract for loading a banner ad from BannerParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.BannerParams;

public interface IBannerAd {
    void loadBanner(BannerParams bannerParams);
}
