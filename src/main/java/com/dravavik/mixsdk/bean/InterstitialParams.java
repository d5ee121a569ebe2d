package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * Interstitial模块所需的参数
 *
 */
public class InterstitialParams implements Serializable {
}
