/*
 * A singleton that relays game-utility settings to the channel's IGameUtils component. initPlugin
 * looks the component up in ComponentFactory by ProxySDK.TYPE_GAMEUTIL. setGameUtils forwards
 * parameters only after that lookup has found one, and otherwise logs and ignores them.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.GameUtilsParams;
import com.dravavik.mixsdk.listener.IGameUtils;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyGameUtils {

    private static Object Lock = new Object();
    private static ProxyGameUtils instance;

    public static ProxyGameUtils getInstance() {
        if (instance == null) {
            synchronized (Lock) {
                if (instance == null) {
                    instance = new ProxyGameUtils();
                }
            }
        }
        return instance;
    }

    private IGameUtils gameUtilsComponent;

    /**
     * 初始化插件
     */
    public void initPlugin() {
        // Each call replaces the stored component, so calling it twice keeps only the second
        // lookup's result.
        gameUtilsComponent = (IGameUtils) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_GAMEUTIL);
        if (null == gameUtilsComponent) {
            SDKLog.e("初始化gameutil完成,未接入渠道!");
        }
    }

    /**
     * 转交游戏工具参数给渠道组件
     */
    public void setGameUtils(final GameUtilsParams params) {
        if (null == gameUtilsComponent) {
            SDKLog.e("setGameUtils==未接入渠道!");
            return;
        }
        // The params object is passed as given and is not copied; it is captured by the Runnable
        // handed to ProxySDK.runOnMainThread.
        ProxySDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                gameUtilsComponent.setGameUtils(params);
            }
        });
    }
}
