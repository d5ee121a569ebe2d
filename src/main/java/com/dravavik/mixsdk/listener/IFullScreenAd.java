/*
 * Contract for showing a full-screen video ad described by FullScreenVideoParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;

public interface IFullScreenAd {
    void showFullScreenAd(FullScreenVideoParams fullScreenVideoParams);
}
