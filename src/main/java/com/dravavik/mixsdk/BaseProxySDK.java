/*
 * Holds the channel settings that channel SDK subclasses share. initBaseSDK reads the config
 * through ProxyApplication into a debug flag, the Umeng key and channel, a channel name and
 * numbered ad position ids, and the getters hand those values back. The ad ids sit in one array
 * per ad kind, filled from keys ending in 1 to 20, so initBaseSDK must run before any getter
 * returns a value. The do-nothing channel methods are the hooks that subclasses override, and Log
 * prints only while isDebug is true.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.util.Log;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.util.SDKLog;

public class BaseProxySDK {

    protected static Object lock = new Object();
    public boolean isInited = false;
    public boolean isDebug = true;
    public String umengAppkey;
    public String umengAppChannel;
    public String channel;

    /**
     * Each array has 21 slots so that the position numbers 1 to 20 from the config keys index it
     * directly. Slot 0 is never written and stays null, as does any slot whose key is missing or
     * empty.
     */
    public String[] adInsterposid = new String[21];

    public String[] adFullScreenposid = new String[21];
    public String[] adNativeid = new String[21];
    public String[] adBannerposid = new String[21];
    public String[] adRewardVideoposid = new String[21];
    public String[] adVideoSigmobposid = new String[21];
    public String adSplashposid;
    public String adFloatposid;
    public SDKConfigData configData;

    public String getAdSplashposid() {
        return adSplashposid;
    }

    public void setAdSplashposid(String s) {
        adSplashposid = s;
    }


    /**
     * Fetches a new SDKConfigData from the application. If that is null, the method logs and
     * returns before touching any field, so isDebug stays true and every id stays null. Otherwise
     * it overwrites the flag and the strings with the config values, then reads the numbered ad
     * ids.
     */
    protected void initBaseSDK(Activity activity) {


        configData = ProxyApplication.getInstance().getSDKConfigData();
        if (configData == null) {
            Log("获取config配置文件失败");
            return;
        }
        isDebug = configData.getBoolean("isDebug");
        umengAppkey = configData.getString("umengappkey");
        umengAppChannel = configData.getString("umengchannel");
        channel = configData.getString("channel");


        // For each i the key is the prefix plus i, so i = 7 reads adbannerposid7 and stores a
        // non-null, non-empty value in adBannerposid[7]. A config that lists only ids 1 and 2
        // leaves slots 3 to 20 null. The null test must come first, because calling equals on a
        // null string would throw.
        for (int i = 1; i <= 20; i++) {

            if (!(configData.getString("adinsterposid" + i) == null) && !(configData.getString("adinsterposid" + i).equals(""))) {
                adInsterposid[i] = configData.getString("adinsterposid" + i);
                SDKLog.e("adInterposid" + adInsterposid[i]);
            }


            if (!(configData.getString("adfullscreenposid" + i) == null) && !(configData.getString("adfullscreenposid" + i).equals(""))) {
                adFullScreenposid[i] = configData.getString("adfullscreenposid" + i);
            }
            if (!(configData.getString("adrewardvideoposid" + i) == null) && !(configData.getString("adrewardvideoposid" + i).equals(""))) {
                adRewardVideoposid[i] = configData.getString("adrewardvideoposid" + i);
                SDKLog.e("adRewardVideoposid" + adRewardVideoposid[i]);
            }


            if (!(configData.getString("advideosigmobposid" + i) == null) && !(configData.getString("advideosigmobposid" + i).equals(""))) {
                adVideoSigmobposid[i] = configData.getString("advideosigmobposid" + i);
                SDKLog.e("adVideoSigmobposid" + adVideoSigmobposid[i]);
            }
            if (!(configData.getString("adnativeid" + i) == null) && !(configData.getString("adnativeid" + i).equals(""))) {
                adNativeid[i] = configData.getString("adnativeid" + i);
                SDKLog.e("adnativeid" + adNativeid[i]);
            }

            if (!(configData.getString("adbannerposid" + i) == null) && !(configData.getString("adbannerposid" + i).equals(""))) {
                adBannerposid[i] = configData.getString("adbannerposid" + i);
            }
        }

        // Unlike the numbered ids, the splash and float ids are stored without the empty check, so
        // they may be null or an empty string.
        adSplashposid = configData.getString("adsplashid");

        adFloatposid = configData.getString("adfloatid");


        Log("===是否测试平台===" + ProxySDK.getInstance().isDebug());
        Log("===Umeng参数获取APPKEY===" + umengAppkey);

        Log("===Umeng参数获取CHANNEL===" + umengAppChannel);

    }

    public boolean isInited() {
        return this.isInited;
    }

    public String getUmeng_appkey() {

        return this.umengAppkey;
    }

    public String getUmeng_appchannel() {

        return this.umengAppChannel;
    }

    public String getChannel() {

        return this.channel;
    }

    /**
     * The position indexes the array directly. Positions 1 to 20 give the configured id or null, 0
     * always gives null, and any value outside 0 to 20 throws ArrayIndexOutOfBoundsException. The
     * other numbered getters follow the same rule.
     */
    public String getAdInsterposid(int pos) {

        return this.adInsterposid[pos];
    }

    public String getAdBannerposid(int pos) {

        return this.adBannerposid[pos];
    }

    public String getAdRewardVideoposid(int pos) {

        return this.adRewardVideoposid[pos];
    }


    public String getVideoSigmobposid(int pos) {

        return this.adVideoSigmobposid[pos];
    }

    public String getFullScreenVideoposid(int pos) {

        return this.adFullScreenposid[pos];
    }

    public String getAdFloatposid() {

        return this.adFloatposid;
    }

    public String getAdNativeid(int pos) {

        return this.adNativeid[pos];
    }

    /**
     * Channel calls; each channel SDK overrides the ones it offers.
     */
    public void initSDK(Activity context) {
    }

    public void pay(Activity context, PayParams payParams) {
    }

    public void exit(Activity context) {
    }

    public void showFullScreenVideo(FullScreenVideoParams params) {
    }

    public void showRewardVideo(RewardVideoParams params) {
    }

    public void loadNative(NativeADParams params, int index) {
    }

    public void showNative(NativeADParams params) {
    }

    public void clickNative(NativeADParams params) {
    }

    public void loadBanner(Activity activity, BannerParams params) {
    }

    public void showBanner() {
    }

    public void showInsterstitial(InterstitialParams params) {
    }

    /**
     * Writes at error level under the tag sdk, and only while isDebug is true; after a successful
     * initBaseSDK that flag follows the config's isDebug entry.
     */
    protected void Log(String string) {
        if (isDebug) {

            Log.e("sdk", string);
        }
    }
}
