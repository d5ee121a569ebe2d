/*
 * Hooks a channel plug-in implements to follow the Application lifecycle. onProxyCreate receives
 * the ProxyApplication itself, while the attach hook gets a plain Application.
 */
package com.dravavik.mixsdk.listener;

import android.app.Application;
import android.content.res.Configuration;

import com.dravavik.mixsdk.ProxyApplication;

/**
 * @Desc: Application生命周期监听
 */
public interface IApplicationListener {
    void onProxyAttachBaseContext(Application application);

    void onProxyCreate(ProxyApplication application);

    void onProxyConfigurationChanged(Configuration configuration);

    void onProxyTerminate();
}
