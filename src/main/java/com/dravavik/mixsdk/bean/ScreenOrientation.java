/*
 * Two orientations; ProxySDK starts with LANDSCAPE.
 */
package com.dravavik.mixsdk.bean;

public enum ScreenOrientation {
    LANDSCAPE,
    PORTRAIT
}
