/*
 * Builds a screen of three stacked containers, two for banners and one for native ads, then
 * registers itself as the SDK callback and starts ProxySDK. Each Android lifecycle hook runs the
 * framework's own handling first and then hands the same event to ProxySDK. call turns a command
 * word into one Proxy* request, built from fresh params except for banners and native ads, which
 * reuse the containers made in onCreate.
 */
package com.dravavik.mixsdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravavik.mixsdk.ProxyBannerAd;
import com.dravavik.mixsdk.ProxyFloatAd;
import com.dravavik.mixsdk.ProxyFullScreenVideoAd;
import com.dravavik.mixsdk.ProxyGameUtils;
import com.dravavik.mixsdk.ProxyInterstitialAd;
import com.dravavik.mixsdk.ProxyNativeAd;
import com.dravavik.mixsdk.ProxyPay;
import com.dravavik.mixsdk.ProxyRewardVideoAd;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.GameUtilsParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.ICallBack;

/**
 * The game's activity: it starts the SDK, forwards its lifecycle, prints every callback and makes
 * the SDK calls that GameStart names.
 */
public class GameActivity extends Activity implements ICallBack {

    /**
     * One BannerParams serves every banner call, so the SDK always gets the same two containers.
     * AdTest shows the landscape layout drawing into the MI container and the portrait layout into
     * the other.
     */
    private final BannerParams bannerParams = new BannerParams();
    /**
     * Native ads draw into this one container, and both the native and nativeclick commands pass
     * it on.
     */
    private FrameLayout nativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Both containers must be set before any banner call, because the chosen orientation
        // decides which of the two the SDK fills.
        bannerParams.setBannerContainer(new FrameLayout(this));
        bannerParams.setBannerContainerMI(new FrameLayout(this));
        nativeContainer = new FrameLayout(this);
        root.addView(bannerParams.getBannerContainer());
        root.addView(bannerParams.getBannerContainerMI());
        root.addView(nativeContainer);
        setContentView(root);
        // The callback must be registered before init, or the reports that init itself sends would
        // be lost; in the tests init sends codes 100 and 213.
        ProxySDK.getInstance().setCallBack(this);
        ProxySDK.getInstance().init(this);
    }

    @Override
    public void onCallBack(int what, Object parameter) {
        // The parameter is often null, which prints as "null", for example "callback 203 null".
        System.out.println("callback " + what + " " + parameter);
    }

    /**
     * Makes one SDK call; args holds what the call takes (native: the index, event: name and label,
     * supports: a ProxyUser.Method name).
     */
    public void call(String name, String... args) {
        // A name with no matching case reaches the default branch and throws, so a misspelt
        // command stops the run instead of being skipped.
        switch (name) {
            case "banner":
                ProxyBannerAd.getInstance().loadBanner(bannerParams);
                break;
            case "interstitial":
                ProxyInterstitialAd.getInstance().showInterstitialAd(new InterstitialParams());
                break;
            case "reward":
                ProxyRewardVideoAd.getInstance().showRewardVideo(new RewardVideoParams());
                break;
            case "fullscreen":
                ProxyFullScreenVideoAd.getInstance().showFullScreenAd(new FullScreenVideoParams());
                break;
            case "native":
            case "nativeclick":
                NativeADParams nativeParams = new NativeADParams();
                nativeParams.setNativeContainer(nativeContainer);
                // nativeclick sets no index and only acts on the ad shown last. AdTest shows a
                // click made before any show produces no callback at all.
                if (name.equals("nativeclick")) {
                    ProxyNativeAd.getInstance().clickNativeAd(nativeParams);
                } else {
                    // The index must parse as an int. A missing token arrives from GameStart as
                    // null, and parseInt then throws NumberFormatException. AdTest shows index 0
                    // sends only the image URL, while index 2 sends image|title|description.
                    nativeParams.setIndex(Integer.parseInt(args[0]));
                    ProxyNativeAd.getInstance().showNativeAd(nativeParams);
                }
                break;
            case "float":
                ProxyFloatAd.getInstance().loadFloatAd(new FloatAdParams());
                break;
            case "gameutils":
                ProxyGameUtils.getInstance().setGameUtils(new GameUtilsParams());
                break;
            case "pay":
                PayParams payParams = new PayParams();
                payParams.setOrderId("order-1");
                payParams.setProductName("60 gems");
                // 600 is 6.00 in the unit the field documents.
                payParams.setPrice(600);
                ProxyPay.getInstance().pay(payParams);
                break;
            case "exit":
                ProxyUser.getInstance().exit();
                break;
            case "pause":
                // pause and resume let a command line drive these two SDK hooks without the real
                // activity lifecycle running.
                ProxySDK.getInstance().onPause(this);
                break;
            case "resume":
                ProxySDK.getInstance().onResume(this);
                break;
            case "event":
                // args[1] is null when GameStart runs out of tokens, for example for a trailing
                // "event level".
                ProxySDK.getInstance().sendUMengMessage(args[0], args[1]);
                break;
            case "supports":
                System.out.println("supports " + args[0] + " "
                        + ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.valueOf(args[0])));
                break;
            default:
                throw new IllegalArgumentException("unknown call " + name);
        }
    }

    @Override
    protected void onStart() {
        // Each hook calls super first, so the SDK only sees an event after the framework has
        // handled it.
        super.onStart();
        ProxySDK.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ProxySDK.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProxySDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ProxySDK.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProxySDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProxySDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ProxySDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the SDK, whatever its request code.
        ProxySDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so by the time the SDK hears about the back press the activity may
        // already be finishing.
        super.onBackPressed();
        ProxySDK.getInstance().onBackPressed(this);
    }
}
