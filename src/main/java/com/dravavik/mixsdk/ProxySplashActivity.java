/*
 * Base splash screen that loads the splash plugin, lets it set up and fetch its ad, then polls
 * until the plugin reports it is finished while the screen is in front, and then calls the
 * subclass's onSplashStop. With no splash plugin, onSplashStop runs at once from onCreate. Back
 * and Home presses are consumed during the splash.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public abstract class ProxySplashActivity extends Activity {

	protected ISplash splashComponent;
	protected Handler handler = new Handler();
	protected boolean canIntent = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splashComponent = (ISplash) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_SPLASH);
		if (splashComponent == null) {
			SDKLog.e("splash 未接入渠道!");
			onSplashStop();
			return;
		}
		if (splashComponent.isCusstomLayout()) {
			// The layout id is looked up by name in this app's package, so the plugin can name a
			// layout unknown at compile time.
			setContentView(getResources().getIdentifier(splashComponent.cusstomLayoutName(this), "layout", getPackageName()));
		}
		splashComponent.onSplashCreate(this);
		splashComponent.fetchSplashAd(this);
		delay2Main();
	}

	/**
	 * Re-posts itself every 200 ms; for example an ad that finishes while paused waits until
	 * onResume sets canIntent back to true.
	 */
	protected void delay2Main() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (splashComponent.isSplashFinifh() && canIntent) {
					SDKLog.e("splash stop");
					onSplashStop();
				} else
					delay2Main();
			}
		}, 200);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKLog.e("=====onPause");
		// Keeps the poll from leaving the splash while another screen is in front.
		canIntent = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		canIntent = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The polling stops with the activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (splashComponent != null) {
			splashComponent.onSplashNewIntent(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so Back cannot close the splash.
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			return true;
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public abstract void onSplashStop();
}
