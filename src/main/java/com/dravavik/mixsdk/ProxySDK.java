/*
 * Process-wide singleton that holds the host Activity, a result callback and an activity listener,
 * and forwards the host's lifecycle events to that listener. init stores the Activity, has each
 * feature proxy (user, pay, ads, game utils) load its plugin, and only then reports onCreate to
 * the listener. Results reach the host through onCallBack, which posts them to the main thread.
 * setCallBack and setActivityCallback should be called before init, or init-time events are lost.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.listener.ICallBack;

public class ProxySDK {

	private static ProxySDK instance;
	private static Object lock = new Object();
	private Activity context = null;
	private IActivityListener activityCallback;
    private ICallBack iCallBack;
	private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private ScreenOrientation orientation = ScreenOrientation.LANDSCAPE;
    private boolean isDebug=false;

	/**
	 * Creates the instance lazily; the second null check inside the lock stops two threads that
	 * both saw null from building two instances.
	 */
	public static ProxySDK getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ProxySDK();
				}
			}
		}
		return instance;
	}

	/**
	 * 运行在主线程
	 * 
	 * @param run
	 */
	public void runOnMainThread(Runnable run) {
		if (mainThreadHandler != null) {
			// Posting to the main looper queues the runnable, so it runs later even when the
			// caller is already on the main thread.
			mainThreadHandler.post(run);
		} else {
			if (context != null) {
				context.runOnUiThread(run);
			}
		}
	}

	/**
	 * Drops the event when no callback is set; code and msg are captured now, so the callback sees
	 * the values from the time of this call.
	 */
	public void onCallBack(final int code,final Object msg) {
		if (iCallBack != null) {
            Runnable callBackRunnable=new Runnable() {
                @Override
                public void run() {
                    iCallBack.onCallBack(code,msg);
                }
            };
            runOnMainThread(callBackRunnable);
		}
	}

	public void setActivityCallback(IActivityListener iActivityListener) {
		this.activityCallback = iActivityListener;
	}

	public void setCallBack(ICallBack iCallBack) {
		this.iCallBack = iCallBack;
	}

	public Activity getContext() {
		return context;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Activity context) {

		// Stored first so getContext returns this Activity while the plugins below load.
		this.context = context;

		// If no user plugin is configured, this reports init success through onCallBack, so a
		// callback set after init misses it.
		ProxyUser.getInstance().initPlugin();
		ProxyPay.getInstance().initPlugin();
		ProxyBannerAd.getInstance().initPlugin();
		ProxyInterstitialAd.getInstance().initPlugin();
		ProxyRewardVideoAd.getInstance().initPlugin();
		ProxyFullScreenVideoAd.getInstance().initPlugin();
		ProxyFloatAd.getInstance().initPlugin();
		ProxyNativeAd.getInstance().initPlugin();
		ProxyGameUtils.getInstance().initPlugin();
		// onCreate reaches the listener only if setActivityCallback ran before init.
		if (activityCallback != null)
			activityCallback.onCreate(context);

	}

	/**
	 * Keys of this kind are passed to ComponentFactory.initComponent to load a plugin, as
	 * ProxyUser and ProxySplashActivity do.
	 */
	public static final String TYPE_USER = "iuser";
	public static final String TYPE_PAY = "ipay";
	public static final String TYPE_SPLASH = "isplash";

	public static final String TYPE_BannerAD = "ibannerad";
	public static final String TYPE_InterstitialAD = "iinterstitialad";
	public static final String TYPE_FloatAD = "ifloatad";
	public static final String TYPE_NativeAD = "inativead";
	public static final String TYPE_RewardVideoAD = "irewardvideoad";
	public static final String TYPE_FullScreenVideoAD = "ifullscreenad";

	public static final String TYPE_GAMEUTIL = "igameutil";

	/**
	 * Each forwarder below does nothing when no listener is set; the host Activity must call them
	 * from its own matching callbacks.
	 */
	public void onPause(Activity context) {
		if (activityCallback != null)
			activityCallback.onPause(context);
	}

	public void onResume(Activity context) {
		if (activityCallback != null)
			activityCallback.onResume(context);
	}

	public void onRestart(Activity context) {
		if (activityCallback != null)
			activityCallback.onRestart(context);
	}

	public void onBackPressed(Activity context) {
		if (activityCallback != null)
			activityCallback.onBackPressed(context);
	}

	public void onStart(Activity context) {
		if (activityCallback != null)
			activityCallback.onStart(context);
	}

	public void onNewIntent(Intent intent) {
		if (activityCallback != null)
			activityCallback.onNewIntent(intent);
	}

	public void onStop(Activity context) {
		if (activityCallback != null)
			activityCallback.onStop(context);
	}

	public void onDestroy(Activity context) {
		if (activityCallback != null)
			activityCallback.onDestroy(context);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityCallback != null)
			activityCallback.onActivityResult(requestCode, resultCode, data);
	}

    public ScreenOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Passes a named event and its data to the listener, or drops it when none is set.
     */
    public void sendUMengMessage(String name,String data) {
        if (activityCallback != null)
            activityCallback.sendUMengMessage(name,data);
    }
}
