/*
 * When the proxy application is created, this copies the app name, app ID, secret and splash
 * position ID into Constants, then initializes GameCenterSDK with that secret. The other lifecycle
 * hooks do nothing. The order matters, because APP_SECRET must be assigned before
 * GameCenterSDK.init reads it.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;

import com.nearme.game.sdk.GameCenterSDK;
import com.dravavik.mixsdk.ProxyApplication;
import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;

public class OppoApplication extends ProxyApplication implements IApplicationListener {

    private ProxyApplication mApplication;

    private static Handler mHandler = new Handler();

    @Override
    public void onProxyAttachBaseContext(Application application) {

    }

    @Override
    public void onProxyCreate(ProxyApplication application) {
        mApplication = application;
        SDKConfigData sdkConfigData = application.getSDKConfigData();
        // getAppName can return null, in which case Constants.appName becomes null rather than
        // keeping its empty default.
        Constants.appName = OppoApplication.getAppName(application.getApplicationContext());
        Constants.APP_ID = sdkConfigData.getString("appid");
        Constants.APP_SECRET = sdkConfigData.getString("appsecret");
        Constants.SPLASH_POS_ID = sdkConfigData.getString("adsplashid");
        GameCenterSDK.init(Constants.APP_SECRET, application.getApplicationContext());

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyTerminate() {

    }

    /**
     * Looks up the label resource ID from the app's own PackageInfo and resolves it. Any failure
     * is printed and yields null, including a label given as a literal string, where labelRes is 0
     * and getString throws.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
