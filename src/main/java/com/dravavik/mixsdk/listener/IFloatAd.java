/*
 * Single-method contract for loading a floating ad from FloatAdParams.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.FloatAdParams;

public interface IFloatAd {

    void loadFloatAd(FloatAdParams floatAdParams);

}
