/*
 * An Application subclass that hosts a pluggable listener and serves the SDK config. In
 * attachBaseContext it reads a class name from manifest meta-data under PROXY_NAME and creates
 * that class reflectively. It then forwards the attach, create and configuration-change events to
 * that listener. onCreate records itself as the shared instance and initialises ComponentFactory,
 * which the Proxy* singletons query for their channel components.
 */
package com.dravavik.mixsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.tool.SDKTools;
import com.dravavik.mixsdk.util.SDKLog;

import java.util.Map;

public class ProxyApplication extends Application {
    private static final String PROXY_NAME = "WINDPLAY_APPLICATION_PROXY_NAME";
    private static ProxyApplication sInstance;
    private IApplicationListener listener;
    private static Object lock = new Object();

    /**
     * Returns the instance stored by onCreate. Only when called before onCreate does it build a
     * plain ProxyApplication under the lock, re-checking inside so that two threads create at most
     * one.
     */
    public static ProxyApplication getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new ProxyApplication();
                }
            }
        }
        return sInstance;
    }

    public ProxyApplication() {
    }

    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ComponentFactory.getInstance().init(this);
        if (this.listener != null) {
            this.listener.onProxyCreate(this);

            SDKLog.e("----------------");
        }
    }

    /**
     * On every call, builds a new SDKConfigData from the map that SDKTools returns. When that map
     * is null it logs and returns null, and initBaseSDK treats that as a failed load.
     */
    public SDKConfigData getSDKConfigData() {

        Map<String, Object> map = SDKTools.getSDKConfigData(this);
        if (map != null) {
            return new SDKConfigData(map);
        } else {
            Log.e("tag", "config.properties文件缺失");
            return null;
        }
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The listener is resolved here rather than in onCreate because Android calls
        // attachBaseContext first, so the listener already exists when onCreate forwards to it.
        this.listener = initProxyApplication();
        if (this.listener != null) {
            this.listener.onProxyAttachBaseContext(this);
        }

    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.listener != null) {
            this.listener.onProxyConfigurationChanged(newConfig);
        }

    }

    private IApplicationListener initProxyApplication() {
        String proxyName = SDKTools.getMetaData(this, PROXY_NAME);
        // A missing or empty meta-data value means there is no listener, so each forwarding call
        // is skipped by its null check.
        if (proxyName != null && !SDKTools.isNullOrEmpty(proxyName)) {
            IApplicationListener listener = null;
            try {
                Class<?> clazz = Class.forName(proxyName);
                // Needs a public no-argument constructor. A missing class, an abstract class or an
                // inaccessible constructor prints the stack trace and leaves the listener null. A
                // class that does not implement IApplicationListener throws ClassCastException
                // here, which is not caught.
                listener = (IApplicationListener) clazz.newInstance();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            return listener;
        } else {
            return null;
        }
    }
}
