/*
 * Connects the shared proxy SDK interface to a game-center payment SDK, a mobile ad SDK and an
 * analytics library, and reports results back through ProxySDK.onCallBack with a ProxyCode.
 * initSDK must run first. It stores the static activity, fills slots 1 to 20 of the Constants id
 * tables, creates the Handler and preloads one interstitial, one full-screen video and one reward
 * video. Each ad kind keeps a 21-entry array plus an index pointer. Listeners free a slot on close
 * or failure, and some then preload from the next slot, wrapping to 1 past 20 or at an id equal to
 * "null". Banner visibility is switched by posting static runnables to the Handler.
 */
package com.dravavik.mixsdk.oppo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.PayCallback;
import com.opos.mobad.api.MobAdManager;
import com.opos.mobad.api.ad.BannerAd;
import com.opos.mobad.api.ad.InterstitialAd;
import com.opos.mobad.api.ad.InterstitialVideoAd;
import com.opos.mobad.api.ad.NativeAd;
import com.opos.mobad.api.ad.RewardVideoAd;
import com.opos.mobad.api.listener.IBannerAdListener;
import com.opos.mobad.api.listener.IInterstitialAdListener;
import com.opos.mobad.api.listener.IInterstitialVideoAdListener;
import com.opos.mobad.api.listener.INativeAdListener;
import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.INativeAdData;
import com.opos.mobad.api.params.INativeAdFile;
import com.opos.mobad.api.params.NativeAdError;
import com.opos.mobad.api.params.RewardVideoAdParams;
import com.dravavik.mixsdk.BaseProxySDK;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.code.ProxyCode;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.util.SDKLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

/**
 * A singleton obtained through getInstance. Ad arrays, the activity, the Handler and the banner
 * container are static, while the per-kind slot pointers are instance fields.
 */
public class OppoSDK extends BaseProxySDK {

    @Override
    public void initSDK(Activity context) {
        // Kept static because the ad constructors, the runOnUiThread calls and the analytics event
        // hook all read this activity rather than a passed one.
        scontext = context;
        initBaseSDK(context);

        // Registers the lifecycle listener declared below. Its onCreate sets isInited and reports
        // CODE_INIT_SUCCESS, so init success is not reported from this method.
        ProxySDK.getInstance().setActivityCallback(activityCallback);
        // 初始化友盟统计的appkey

        UMConfigure.init(context, getUmeng_appkey(), getUmeng_appchannel(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        // Marks the analytics session as a game scenario before UMGameAgent is initialised.
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_GAME);
        // 正式发布时，建议关闭日志
        UMConfigure.setLogEnabled(true);

        UMGameAgent.init(context);

        // Slot 0 of each id table is not filled here, so the pointers start at 1 and run to 20.
        // The loaders skip any slot whose id equals the string "null".
        for(int i=1;i<=20;i++ ){
            Constants.INTERSTITIAL_POS_ID[i]=getAdInsterposid(i);
            Constants.FULLSCREEN_POS_ID[i]=getFullScreenVideoposid(i);
            Constants.REWARD_VIDEO_POS_ID[i]=getAdRewardVideoposid(i);
            Constants.NATIVE_POS_ID[i]=getAdNativeid(i);
            Constants.BANNER_POS_ID[i]=getAdBannerposid(i);
        }
        // The no-argument Handler binds to the looper of the thread that calls initSDK, so
        // hideBanner and resumeBanner later run their runnables on that thread. Both need initSDK
        // to have run, or handler is still null.
        handler = new Handler();

        // Preloads from the current pointers, which are 1 on a fresh instance, so slot 1 of each
        // kind is loaded first.
        loadInterstitialAd(interstitialIndex);
        loadInterstitialVideo(fullVideoIndex);
        LoadVideoAd(videoIndex);

    }


    @Override
    public void pay(Activity context, PayParams payParams) {
        // Order id, product name and price come straight from PayParams. The result message is
        // passed on unchanged as the callback payload.
        GameCenterSDK.getInstance().doPay(context, payParams.getOrderId(), payParams.getProductName(), payParams.getPrice(), new PayCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_PAY_SUCCESS, resultMsg);
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                // The failure resultCode is dropped; only the message reaches the caller with
                // CODE_PAY_FAIL.
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_PAY_FAIL, resultMsg);
            }
        });
    }
    /**
     * Payload sent with CODE_AD_REWARDVIDEO_PLAYCOMPLETE. It is static, so one value is shared by
     * all reward slots.
     */
    static String adRewardVideoToken;
    /**
     * Stores the requested slot as the reward pointer and loads a reward video there. The
     * parameter shadows the field, so the listeners read OppoSDK.this.videoIndex when they fire
     * and act on whichever slot the pointer names at that moment. Example: closing the ad in slot
     * 20 calls LoadVideoAd(21), which wraps to slot 1.
     */
    public  void LoadVideoAd(final int videoIndex)
    {
        this.videoIndex=videoIndex;
        // A slot past 20, or one whose id is the literal string "null", has no reward video
        // configured, so the search wraps back to slot 1, which is the only fallback tried.
        if(this.videoIndex>20||Constants.REWARD_VIDEO_POS_ID[this.videoIndex].equals("null"))
        {
            this.videoIndex=1;
        }
        // If slot 1 is also "null", nothing is created and the entry stays null. showRewardVideo
        // will then try another load instead of showing.
        if(!Constants.REWARD_VIDEO_POS_ID[this.videoIndex].equals("null")){
        mRewardVideoAd[this.videoIndex] = new RewardVideoAd(scontext, Constants.REWARD_VIDEO_POS_ID[this.videoIndex], new IRewardVideoAdListener() {

            /**
             * 用于返回奖励消息
             * @param objects - 奖励时回传的数据，如发放的虚拟币数量等，可传空
             */
            @Override
            public void onReward(Object... objects) {
                // The grant is reported on onReward. onVideoPlayComplete does nothing.
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_REWARDVIDEO_PLAYCOMPLETE, adRewardVideoToken);
            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayError(String s) {
                // A playback error is reported as a close and frees the slot. Unlike
                // onVideoPlayClose, it does not preload another video; the next showRewardVideo
                // starts a load.
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_REWARDVIDEO_PLAYCLOSE, null);
                mRewardVideoAd[OppoSDK.this.videoIndex].destroyAd();
                mRewardVideoAd[OppoSDK.this.videoIndex] = null;
            }

            @Override
            public void onVideoPlayClose(long l) {
                // The close is reported before the slot is freed. The pre-increment then moves the
                // pointer so the next ad loads from the following slot.
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_REWARDVIDEO_PLAYCLOSE, null);
                mRewardVideoAd[OppoSDK.this.videoIndex].destroyAd();
                mRewardVideoAd[OppoSDK.this.videoIndex] = null;
                LoadVideoAd(++OppoSDK.this.videoIndex);
            }

            @Override
            public void onAdClick(long l) {
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {
                // Closing the landing page also reports 222 with the static token. It then frees the
                // slot and preloads the next one, like a normal close.
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_REWARDVIDEO_PLAYCOMPLETE, adRewardVideoToken);
                mRewardVideoAd[OppoSDK.this.videoIndex].destroyAd();
                mRewardVideoAd[OppoSDK.this.videoIndex] = null;
                LoadVideoAd(++OppoSDK.this.videoIndex);
            }

            @Override
            public void onAdFailed(String s) {
                // This one-argument failure overload only logs and keeps the slot.
                SDKLog.e("onAdFailed====1");
            }

            /**
             * 请求广告错误回调
             *
             * @param code - int类型，请求广告失败时回传的错误码
             * @param msg  - string类型，请求广告失败时回传的错误信息
             */
            @Override
            public void onAdFailed(int code, String msg) {
                SDKLog.e("onAdFailed====2");
                // A failed load frees the slot and is reported as a close, so the caller stops
                // waiting. No reload happens here.
                mRewardVideoAd[OppoSDK.this.videoIndex].destroyAd();
                mRewardVideoAd[OppoSDK.this.videoIndex] = null;
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_REWARDVIDEO_PLAYCLOSE, null);
            }

            @Override
            public void onAdSuccess() {

            }
        });
        // The fetch timeout is 3000 ms.
        RewardVideoAdParams params=new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd[this.videoIndex].loadAd(params);
        }
    }

    static Activity scontext;
    /**
     * Each array has 21 entries so that slot numbers 1 to 20 index it directly.
     */
    static InterstitialAd[] mInterstitialAd=new InterstitialAd[21];
    static RewardVideoAd[] mRewardVideoAd=new RewardVideoAd[21];
    static InterstitialVideoAd[] mInterstitialVideoAd=new InterstitialVideoAd[21];

    static BannerAd[] mBannerAd=new BannerAd[21];
    /**
     * Created in initSDK; null until then.
     */
    static Handler handler = null;
    /**
     * Both runnables check mBannerContainer because hideBanner or resumeBanner can run before
     * loadBanner has ever assigned it.
     */
    static Runnable hideBanner = new Runnable() {
        @Override
        public void run() {
            if( mBannerContainer != null ){
                mBannerContainer.setVisibility( View.GONE );
            }
        }
    };
    static Runnable showBanner = new Runnable() {
        @Override
        public void run() {
            if( mBannerContainer != null ){
                mBannerContainer.setVisibility( View.VISIBLE );
            }
        }
    };

    //原生广告
    private NativeAd[] mNativeAd=new NativeAd[21];
    /**
     * Set by loadBanner from the params for the current orientation. It is shared by the static
     * runnables and by the repeat-show path in loadBanner.
     */
    static FrameLayout mBannerContainer;
    /**
     * Holds the first ad data item each native slot received. ShowNativeAd and clickNative read
     * the entry at nativeIndex.
     */
    private INativeAdData[] mINativeAdData=new INativeAdData[21];

    /**
     * Per-kind pointers to the slot that is loaded or shown next. Each starts at 1, and the
     * loaders reset it to 1 when it passes 20 or names a "null" id.
     */
    private int interstitialIndex=1;
    private int videoIndex=1;
    private int fullVideoIndex=1;
    private int nativeIndex=1;
    private int bannerIndex=1;
    /**
     * Uses the same slot rule as LoadVideoAd. The listeners read OppoSDK.this.interstitialIndex
     * when they fire.
     */
    public void loadInterstitialAd(int interstitialIndex)
    {
        this.interstitialIndex=interstitialIndex;
        if(this.interstitialIndex>20||Constants.INTERSTITIAL_POS_ID[this.interstitialIndex].equals("null"))
        {
            this.interstitialIndex=1;
        }
        if(!Constants.INTERSTITIAL_POS_ID[this.interstitialIndex].equals("null")){

        mInterstitialAd[this.interstitialIndex] = new InterstitialAd(scontext, Constants.INTERSTITIAL_POS_ID[this.interstitialIndex]);
        mInterstitialAd[this.interstitialIndex].setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_READY, null);
            }

            @Override
            public void onAdShow() {
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_SHOW, null);
                // Showing an interstitial hides the banner. onAdClose calls resumeBanner to bring
                // it back.
                hideBanner();
            }

            @Override
            public void onAdFailed(String s) {
                SDKLog.e("s="+s);

            }

            /**
             * 请求广告错误回调
             *
             * @param i - int类型，请求广告失败时回传的错误码
             * @param s - string类型，请求广告失败时回传的错误信息
             */
            @Override
            public void onAdFailed(int i, String s) {
                SDKLog.e("s="+i+"_"+s);
                // A failed load frees the slot and reports the message with
                // CODE_AD_INTERSTIAL_FAILED, without loading another. showInsterstitial advances
                // and loads on its next call.
                mInterstitialAd[OppoSDK.this.interstitialIndex].destroyAd();
                mInterstitialAd[OppoSDK.this.interstitialIndex] = null;
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_FAILED, s);
            }

            /**
             * 广告被点击回调
             */
            @Override
            public void onAdClick() {
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_CLICK,null);
            }

            @Override
            public void onAdClose() {
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_CLOSE, null);
                // The banner comes back only after the interstitial closes, matching the hide in
                // onAdShow.
                resumeBanner();
                mInterstitialAd[OppoSDK.this.interstitialIndex].destroyAd();
                mInterstitialAd[OppoSDK.this.interstitialIndex] = null;
                // The pointer is pre-incremented, so the next interstitial loads from the
                // following slot; loadInterstitialAd wraps an unset id back to 1.
                loadInterstitialAd(++OppoSDK.this.interstitialIndex);
            }
        });
        // Only loads here; showInsterstitial shows the ad later.
        mInterstitialAd[this.interstitialIndex].loadAd();

        }
    }

    @Override
    public void exit(final Activity context) {
        // Control returns to the caller only through exitGame, which the game-center SDK invokes.
        // It releases the ad manager for this activity and then reports CODE_EXIT_GAME_SUCCESS.
        GameCenterSDK.getInstance().onExit(context, new GameExitCallback() {
            @Override
            public void exitGame() {
                // 此处调用游戏的退出游戏逻辑代码
                MobAdManager.getInstance().exit(context);
                ProxySDK.getInstance().onCallBack(ProxyCode.CODE_EXIT_GAME_SUCCESS,null);
            }
        });
    }

    /**
     * Full-screen video loader that follows the same slot rule, with ids taken from
     * FULLSCREEN_POS_ID.
     */
    public  void loadInterstitialVideo(final int fullVideoIndex){
        this.fullVideoIndex=fullVideoIndex;
        if(this.fullVideoIndex>20||Constants.FULLSCREEN_POS_ID[this.fullVideoIndex].equals("null"))
        {
            this.fullVideoIndex=1;
        }
        if(!Constants.FULLSCREEN_POS_ID[this.fullVideoIndex].equals("null")) {

            mInterstitialVideoAd[this.fullVideoIndex] = new InterstitialVideoAd(scontext, Constants.FULLSCREEN_POS_ID[this.fullVideoIndex], new IInterstitialVideoAdListener() {
                @Override
                public void onAdClose() {
                    // Closing reports CODE_AD_INTERSTIAL_CLOSE, the same code a plain interstitial
                    // sends, so the caller cannot tell the two apart by code.
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_INTERSTIAL_CLOSE, null);
                    mInterstitialVideoAd[OppoSDK.this.fullVideoIndex].destroyAd();
                    mInterstitialVideoAd[OppoSDK.this.fullVideoIndex] = null;
                    loadInterstitialVideo(++OppoSDK.this.fullVideoIndex);
                }

                @Override
                public void onAdReady() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onVideoPlayComplete() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdFailed(int i, String s) {
                    // A failure frees the slot and only logs. Nothing is reported to the caller
                    // and no reload starts.
                    mInterstitialVideoAd[OppoSDK.this.fullVideoIndex].destroyAd();
                    mInterstitialVideoAd[OppoSDK.this.fullVideoIndex] = null;
                    SDKLog.e("onAdFailed==="+i+"_"+s);
                }
            });
            mInterstitialVideoAd[this.fullVideoIndex].loadAd();
        }
    }

    @Override
    public void showFullScreenVideo(FullScreenVideoParams params) {

        // Runs on the UI thread of the stored activity. A null slot means no loaded video, so the
        // pointer advances and a load starts instead. That call shows nothing, and the caller must
        // ask again later.
        scontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mInterstitialVideoAd[fullVideoIndex]!=null)
                    mInterstitialVideoAd[fullVideoIndex].showAd();
                else
                    loadInterstitialVideo(++fullVideoIndex);
            }


        });

    }

    @Override
    public void showRewardVideo(RewardVideoParams params) {
        // Follows the same pattern for reward video: show the loaded slot, otherwise advance the
        // pointer and load. For example, pointer 20 with nothing loaded becomes LoadVideoAd(21),
        // which wraps to slot 1.
        scontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAd[videoIndex] != null)
                    mRewardVideoAd[videoIndex].showAd();
                else
                    LoadVideoAd(++videoIndex);
            }


        });
    }

    /**
     * Loads a native ad into the given slot and, once it arrives, passes it to ShowNativeAd with
     * the same params.
     */
    @Override
    public void loadNative(final NativeADParams params, int index) {
        SDKLog.e("loadNative====");
        // Sets the shared native pointer. The listener reads nativeIndex when it fires, so it
        // stores data into whatever slot the pointer names then.
        nativeIndex=index;
        if(nativeIndex>20||Constants.NATIVE_POS_ID[nativeIndex].equals("null"))
        {
            nativeIndex=1;
        }
        if(!Constants.NATIVE_POS_ID[nativeIndex].equals("null")) {
            mNativeAd[nativeIndex] = new NativeAd(scontext, Constants.NATIVE_POS_ID[nativeIndex], new INativeAdListener() {
                @Override
                public void onAdSuccess(List<INativeAdData> list) {
                    // Only the first item of a non-empty list is kept. A null or empty list
                    // reports nothing to the caller.
                    if (list != null && list.size() > 0) {
                        mINativeAdData[nativeIndex] = list.get(0);
                        SDKLog.e("onAdSuccess======");
                        ShowNativeAd(params);
                    }
                    // 自渲染广告，开发者可以通过接口获取广告的相关数据，开发者自绘相关布局进行展示
                }

                @Override
                public void onAdFailed(NativeAdError nativeAdError) {
                    SDKLog.e("onAdFailed===" + nativeAdError.msg);
                    // The failure is reported with CODE_AD_NATIVEAD_FAIL and the payload "2".
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_NATIVEAD_FAIL, "2");
                    // The pointer advances on failure (past 20 it wraps to 1), but nothing reloads
                    // automatically. The next showNative with index 0 loads from the new slot.
                    nativeIndex=nativeIndex%20+1;
                }

                @Override
                public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                    SDKLog.e("onAdError===" + nativeAdError.msg);
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_NATIVEAD_FAIL, "2");
                    // Advances the pointer the same way as onAdFailed: 20 becomes 20%20+1 = 1, and
                    // 7 becomes 8.
                    nativeIndex=nativeIndex%20+1;
                }


            });
            mNativeAd[nativeIndex].loadAd();
        }
    }

    /**
     * Builds a string describing the loaded native ad, reports it with CODE_AD_NATIVEAD_SHOW, then
     * tells the ad data it was shown in the caller's container.
     */
    public void ShowNativeAd(NativeADParams params)
    {

        // The string is built only when the entry at nativeIndex reports itself valid.
        if(mINativeAdData!=null&&mINativeAdData[nativeIndex].isAdValid())
        {
            String result=null;
            // Index 0 yields a single URL: the first image file if there is one, otherwise the
            // first icon file.
            if(params.getIndex()==0)
            {
                if (mINativeAdData[nativeIndex].getImgFiles() != null && mINativeAdData[nativeIndex].getImgFiles().size() > 0) {
                    INativeAdFile file = mINativeAdData[nativeIndex].getImgFiles().get(0);
                    result=file.getUrl();
                    SDKLog.e("getImgFiles="+file.getUrl());
                } else if (mINativeAdData[nativeIndex].getIconFiles() != null && mINativeAdData[nativeIndex].getIconFiles().size() > 0) {
                    INativeAdFile file = mINativeAdData[nativeIndex].getIconFiles().get(0);
                    result=file.getUrl();
                    SDKLog.e("getIconFiles="+file.getUrl());
                }
            }else{
                // Any other index yields the URL, then "|" and the title, then "|" and the
                // description, each added only when present. For example, an image URL with a
                // title and description gives url|title|desc.
                if (mINativeAdData[nativeIndex].getImgFiles() != null && mINativeAdData[nativeIndex].getImgFiles().size() > 0) {
                    INativeAdFile file = mINativeAdData[nativeIndex].getImgFiles().get(0);
                    result=file.getUrl();
                    SDKLog.e("getImgFiles="+file.getUrl());
                } else if (mINativeAdData[nativeIndex].getIconFiles() != null && mINativeAdData[nativeIndex].getIconFiles().size() > 0) {
                    INativeAdFile file = mINativeAdData[nativeIndex].getIconFiles().get(0);
                    result=file.getUrl();
                    SDKLog.e("getIconFiles="+file.getUrl());
                }
                if(mINativeAdData[nativeIndex].getTitle()!=null){
                    result=result+"|"+mINativeAdData[nativeIndex].getTitle();
                    SDKLog.e("getTitle="+mINativeAdData[nativeIndex].getTitle());
                }
                if(mINativeAdData[nativeIndex].getDesc()!=null){
                    result=result+"|"+mINativeAdData[nativeIndex].getDesc();
                    SDKLog.e("getDesc="+mINativeAdData[nativeIndex].getDesc());
                }
            }

            // The show code is sent before onAdShow is given the container.
            ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_NATIVEAD_SHOW, result);
            mINativeAdData[nativeIndex].onAdShow(params.getNativeContainer());


        }
    }
    @Override
    public void showNative(NativeADParams params) {
        SDKLog.e("showNative======"+nativeIndex);
        // A nonzero index selects that slot directly and reloads it, destroying any ad already
        // there.
        if(params.getIndex()!=0){
            nativeIndex=params.getIndex();
            if(mNativeAd[nativeIndex]!=null)
            {
                mNativeAd[nativeIndex].destroyAd();
                loadNative(params,nativeIndex);
            }
            else{
                loadNative(params,nativeIndex);
            }

        }else
        {
            // With index 0 the pointer is used: an existing ad is destroyed and the next slot
            // loads, otherwise the current slot loads. destroyAd leaves the entry non-null, so
            // repeated index-0 calls step through the slots 1, 2, 3 and onward.
            if(mNativeAd[nativeIndex]!=null)
            {
                mNativeAd[nativeIndex].destroyAd();
                loadNative(params,++nativeIndex);
            }
            else{
                loadNative(params,nativeIndex);
            }
        }


    }



    @Override
    public void clickNative(NativeADParams params) {
        // A click is forwarded only when native data exists for the current pointer. It reports
        // CODE_AD_NATIVEAD_CLICK with the payload "CLICK".
        if(mINativeAdData[nativeIndex]!=null)
        {
            SDKLog.e("clickNative===");
            mINativeAdData[nativeIndex].onAdClick(params.getNativeContainer());
            ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_NATIVEAD_CLICK, "CLICK");
        }
    }

    /**
     * Counts banner shows since the last real load. A value of 0 forces a load, 1 to 3 let
     * loadBanner just unhide the container, and 4 forces a fresh load on the next call.
     */
    private int bannerShowCount=0;
    @Override
    public void loadBanner(final Activity activity, BannerParams params) {
        // bannerIndex is not taken from params. It moves only in the failure and close listeners
        // and wraps here.
        if(bannerIndex>20||Constants.BANNER_POS_ID[bannerIndex].equals("null")) {
            bannerIndex = 1;
        }
        if(!Constants.BANNER_POS_ID[bannerIndex].equals("null")) {

            // Example: after onAdShow sets the count to 1, the next three calls only re-show the
            // container, raising the count to 2, 3 and 4. The call after that finds 4, resets to 0
            // and loads a new banner.
            if(bannerShowCount>0&&bannerShowCount<4){
                bannerShowCount++;
                mBannerContainer.setVisibility(View.VISIBLE);
                SDKLog.e("不加载直接展示banner");
                return;
            }
            else{
                bannerShowCount=0;
            }

            // Landscape uses getBannerContainerMI and any other orientation uses
            // getBannerContainer. The chosen container is cleared and made visible before the new
            // ad is built.
            if (ProxySDK.getInstance().getOrientation()
                    == ScreenOrientation.LANDSCAPE) {
                mBannerContainer = params.getBannerContainerMI();
            } else {
                mBannerContainer = params.getBannerContainer();
            }
            mBannerContainer.removeAllViews();
            mBannerContainer.setVisibility(View.VISIBLE);
            int type = params.getType();
            // A banner left in this slot from an earlier load is destroyed before it is replaced.
            if (mBannerAd[bannerIndex] != null) {
                mBannerAd[bannerIndex].destroyAd();
            }
            mBannerAd[bannerIndex] = new BannerAd(activity, Constants.BANNER_POS_ID[bannerIndex]);
            mBannerAd[bannerIndex].setAdListener(new IBannerAdListener() {


                @Override
                public void onAdReady() {
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_BANNERAD_READY, null);
                }

                @Override
                public void onAdShow() {
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_BANNERAD_SHOW, null);
                    // Starts the repeat-show count that is checked at the top of loadBanner.
                    bannerShowCount++;
                }

                @Override
                public void onAdFailed(String s) {
                    SDKLog.e("onAdFailed===banner===1");
                }

                @Override
                public void onAdFailed(int i, String s) {
                    SDKLog.e("onAdFailed===banner===2");
                    // A failure frees the slot and advances bannerIndex without reloading. The
                    // next loadBanner uses the new slot, wrapping past 20.
                    mBannerAd[bannerIndex].destroyAd();
                    mBannerAd[bannerIndex] = null;
                    bannerIndex++;
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_BANNERAD_FAILED, s);
                }

                @Override
                public void onAdClick() {
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_BANNERAD_CLICK, null);
                    // Setting 4 makes the next loadBanner skip the repeat path and load a fresh
                    // banner.
                    bannerShowCount=4;
                }

                @Override
                public void onAdClose() {
                    // A close frees the slot, moves to the next one and resets the count, so the
                    // next loadBanner loads.
                    mBannerAd[bannerIndex].destroyAd();
                    mBannerAd[bannerIndex] = null;
                    bannerIndex++;
                    ProxySDK.getInstance().onCallBack(ProxyCode.CODE_AD_BANNERAD_CLOSE, null);
                    bannerShowCount=0;
                }
            });
            // The ad view is placed in the container before loadAd, at full width and wrap-content
            // height. The bottom type adds ALIGN_PARENT_BOTTOM and the top type adds
            // ALIGN_PARENT_START.
            View adView = mBannerAd[bannerIndex].getAdView();
            if (adView != null) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                if (type == ProxyCode.CODE_AD_BANNERAD_ALIGNBOTTOM) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                if (type == ProxyCode.CODE_AD_BANNERAD_ALIGNTOP) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                }
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(adView, layoutParams);
            }

            mBannerAd[bannerIndex].loadAd();
        }
    }

    /**
     * Left empty; the banner appears through loadBanner and resumeBanner.
     */
    @Override
    public void showBanner( ) {


    }

    /**
     * Posts showBanner to the Handler from a short-lived thread, so the visibility change runs on
     * the Handler's thread rather than the caller's.
     */
    public void resumeBanner(){
        SDKLog.e( "showBanner" );
        new Thread(){
            @Override
            public void run() {
                handler.post( showBanner );
            }
        }.start();
    }
    /**
     * Counterpart called when an interstitial shows; it takes the same posting path through
     * handler.
     */
    public void hideBanner(){
        SDKLog.e( "hideBanner" );
        new Thread(){
            @Override
            public void run() {
                handler.post( hideBanner );
            }
        }.start();
    }



    /**
     * Shows the loaded interstitial in the current slot. With none loaded, it advances the pointer
     * and starts a load, showing nothing on this call.
     */
    @Override
    public void showInsterstitial(InterstitialParams params)
    {
        if(mInterstitialAd[interstitialIndex]!=null)
            mInterstitialAd[interstitialIndex].showAd();
        else
        {
            interstitialIndex++;
            loadInterstitialAd(interstitialIndex);
        }
    }

    /**
     * Lifecycle hooks forwarded from ProxySDK once initSDK has registered this listener.
     */
    private IActivityListener activityCallback = new IActivityListener() {
        @Override
        public void onCreate(Activity activity) {
            // Init success is reported here, with getChannel() as the payload.
            isInited = true;
            ProxySDK.getInstance().onCallBack(ProxyCode.CODE_INIT_SUCCESS,getChannel());
        }

        @Override
        public void onStart(Activity activity) {

        }

        @Override
        public void onResume(Activity activity) {

            // Resume and pause are passed to the analytics library so it can time sessions.
            MobclickAgent.onResume(activity);
        }

        @Override
        public void onRestart(Activity activity) {

        }

        @Override
        public void onNewIntent(Intent intent) {

        }

        @Override
        public void onStop(Activity activity) {

        }

        @Override
        public void onPause(Activity activity) {
            MobclickAgent.onPause(activity);
        }

        @Override
        public void onDestroy(Activity activity) {

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onBackPressed(Activity activity) {

        }

        @Override
        public void sendUMengMessage(String eventId, String eventLabel) {
            // Needs initSDK to have stored scontext, since the event is sent with that activity.
            MobclickAgent.onEvent(scontext, eventId,eventLabel);
        }

    };

    /**
     * Private, so instances come only from getInstance.
     */
    private OppoSDK() {
    }

    /**
     * Double-checked lazy creation synchronized on lock; instance itself is a public static field.
     */
    public static OppoSDK getInstance() {
        if( instance == null ){
            synchronized ( lock ) {
                if( instance == null ){
                    instance = new OppoSDK();
                }
            }
        }
        return instance;
    }

    public static OppoSDK instance = null;
}
