/*
 * Maps component type keys to class names read from the config.properties asset and creates those
 * classes by reflection. init must run first to fill the map. initComponent then looks the type
 * up, loads the class by name and calls its one-Activity constructor with the activity ProxySDK
 * holds. A missing type, a missing class or a failed construction is logged and yields null.
 */
package com.dravavik.mixsdk.tool;

import android.app.Activity;
import android.content.Context;

import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.util.SDKLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class ComponentFactory {

    private static ComponentFactory instance;
    private static Object lock = new Object();

    private Map<String, Object> supportedComponents = new HashMap<>();

    /**
     * Lazily created singleton; the second null check inside the lock stops two threads from both
     * building an instance.
     */
    public static ComponentFactory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentFactory();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        loadComponentInfo(context);
    }

    private boolean isSupportComponent(String type) {
        return this.supportedComponents.containsKey(type);
    }

    private String getComonentName(String type) {
        if (isSupportComponent(type)) {
            return String.valueOf(this.supportedComponents.get(type));
        }
        return null;
    }

    public Object initComponent(String type) {
        if (!isSupportComponent(type)) {
            SDKLog.e("\"The config of the ProxySDK is not support plugin type:" + type);
            return null;
        }
        String name = getComonentName(type);

        Class<?> plugin;
        try {
            plugin = Class.forName(name);
        } catch (ClassNotFoundException e) {
            SDKLog.e("==ClassNotFoundException==>error = " + e.getMessage());
            return null;
        }
        SDKLog.e("===name =" + name);
        try {
            // A plugin class must declare a constructor taking exactly one Activity, as
            // OppoUser(Activity) does; a class without one ends in the catch below and returns
            // null.
            Constructor<?> constructor = plugin.getDeclaredConstructor(Activity.class);
            return constructor.newInstance(ProxySDK.getInstance().getContext());
        } catch (Exception e) {
            SDKLog.e("====error = " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Entries are added to the existing map, so calling init again adds or overwrites keys but
     * never removes any.
     */
    private void loadComponentInfo(Context context) {
        Map components = SDKTools.getSDKConfigData(context);
        if (components != null)
            this.supportedComponents.putAll(components);
    }

}
