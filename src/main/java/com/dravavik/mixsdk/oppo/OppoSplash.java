/*
 * Shows a splash ad from the com.opos.mobad library once the app holds the phone-state and storage
 * permissions, and reports completion through mCanJump, which isSplashFinifh returns.
 * fetchSplashAd stores the activity and enters checkPermission. That method either re-polls
 * through the shared static Handler or initialises MobAdManager and, one second later, builds a
 * landscape or portrait splash ad depending on the orientation ProxySDK reports. Dismissal,
 * failure and exception paths all call next, which sets the flag; clicks and shows do nothing. The
 * flag never resets, so an instance finishes at most once.
 */
package com.dravavik.mixsdk.oppo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.opos.mobad.api.InitParams;
import com.opos.mobad.api.MobAdManager;
import com.opos.mobad.api.ad.LandSplashAd;
import com.opos.mobad.api.ad.SplashAd;
import com.opos.mobad.api.listener.ISplashAdListener;
import com.opos.mobad.api.params.SplashAdParams;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.util.SDKLog;

public class OppoSplash extends ISplash {

	private static final String TAG = "SplashActivity";
	// 开屏广告
	private SplashAd mSplashAd;
	/**
	 * Only one of mSplashAd or mLandSplashAd is created per request, chosen by the orientation
	 * ProxySDK reports.
	 */
	private LandSplashAd mLandSplashAd;

	/**
	 * Fetch timeout in milliseconds, passed to SplashAdParams.
	 */
	private static final int FETCH_TIME_OUT = 3000;
	/**
	 * Set true by next() and never cleared, so it stays true for the life of the instance.
	 */
	private boolean mCanJump = false;

	/**
	 * Static, so every instance shares it; Handler() binds to the looper of the thread that loads
	 * this class, and both the delayed ad start and the permission re-check run there.
	 */
	static Handler handler = new Handler();
	/**
	 * Filled only by fetchSplashAd; checkPermission and hasNecessaryPMSGranted read this field
	 * rather than their argument, so fetchSplashAd has to run before either of them.
	 */
	private Activity scontext;

	/**
	 * The activity passed here is not stored; scontext is set only in fetchSplashAd.
	 */
	public OppoSplash(Activity context) {

	}

	@Override
	public boolean isSplashFinifh() {
		return mCanJump;
	}

	@Override
	public void fetchSplashAd(Activity context) {
		this.scontext = context;
		checkPermission(context);
	}

	/**
	 * Only the first call changes state; repeated listener events such as a failure followed by a
	 * dismissal change nothing.
	 */
	private void next() {

		if (!mCanJump) {
			mCanJump = true;
		}
	}

	/**
	 * Starts the ad only after both permissions are granted; otherwise it re-checks every 500 ms
	 * until the activity is destroyed, so the splash never finishes while a permission stays denied.
	 */
	private void checkPermission(final Activity context) {
		if (hasNecessaryPMSGranted()) {
			// Initialisation happens on the pass that first finds both permissions granted, with
			// debug off and the stored activity's application context.
			InitParams params = new InitParams.Builder().setDebug(false).build();

			MobAdManager.getInstance().init(scontext.getApplicationContext(), Constants.APP_ID, params);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// 开屏广告位id(正式接入的时候，一定要填写开屏的广告位)
					if (Constants.SPLASH_POS_ID.equals("null")) {
						// A position id equal to the literal text "null" skips the ad and finishes
						// the splash at once.
						next();
					} else {

						try {
							// One parameter set serves both orientations: a 3000 ms timeout, the
							// app name as title and description, and no preload page.
							SplashAdParams build = new SplashAdParams.Builder().setFetchTimeout(FETCH_TIME_OUT)
									.setTitle(Constants.appName)
									.setDesc(Constants.appName)
									.setShowPreLoadPage(false)
									.build();

							SDKLog.e("code SPLASH_POS_ID" + Constants.SPLASH_POS_ID);
							// Landscape gets LandSplashAd; every other orientation value falls
							// through to the portrait SplashAd.
							if (ProxySDK.getInstance().getOrientation() == ScreenOrientation.LANDSCAPE) {
								mLandSplashAd = new LandSplashAd(scontext, Constants.SPLASH_POS_ID, new ISplashAdListener() {
									@Override
									public void onAdDismissed() {
										next();
									}

									// The landscape listener logs failure details before
									// finishing; the portrait listener below finishes without
									// logging.
									@Override
									public void onAdFailed(String s) {
										SDKLog.e("s=" + s);
										next();
									}

									@Override
									public void onAdFailed(int i, String s) {
										SDKLog.e("s=" + i + "_" + s);
										next();
									}

									// Click and show need no action, because only dismissal or
									// failure ends the splash.
									@Override
									public void onAdClick() {

									}

									@Override
									public void onAdShow() {

									}
								}, build);
							} else {

								mSplashAd = new SplashAd(scontext, Constants.SPLASH_POS_ID, new ISplashAdListener() {
									@Override
									public void onAdDismissed() {
										next();
									}

									@Override
									public void onAdFailed(String s) {
										next();
									}

									@Override
									public void onAdFailed(int i, String s) {
										next();
									}

									@Override
									public void onAdClick() {

									}

									@Override
									public void onAdShow() {

									}
								}, build);
							}
						} catch (Exception e) {
							// Any exception while building or creating the ad still calls next, so
							// isSplashFinifh turns true instead of staying false.
							e.printStackTrace();
							SDKLog.e("Exception=" + e.getMessage());
							next();
						}

					}
				}
			}, 1000);
		} else {
			// hasNecessaryPMSGranted has already raised requests for the missing permissions; this
			// re-check runs 500 ms later and raises them again on each pass that still finds one
			// denied.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// A destroyed splash is checked no more, so it is let go.
					if (!scontext.isDestroyed()) {
						checkPermission(scontext);
					}
				}
			}, 500);

		}
	}

	/**
	 * Returns true only when READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are both granted to the
	 * application context. Otherwise it requests each missing one separately, both with request
	 * code 1, and returns false at once without waiting for the user's answer.
	 */
	private boolean hasNecessaryPMSGranted() {
		if (ActivityCompat.checkSelfPermission(OppoApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(OppoApplication.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			if (ActivityCompat.checkSelfPermission(OppoApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(scontext, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
			}

			if (ActivityCompat.checkSelfPermission(OppoApplication.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(scontext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			}
			return false;
		}
	}

	/**
	 * Name of the layout used for this splash; isCusstomLayout below returns true for it.
	 */
	@Override
	public String cusstomLayoutName(Activity context) {
		return "activity_splash_oppo";
	}

	@Override
	public boolean isCusstomLayout() {
		return true;
	}
}
