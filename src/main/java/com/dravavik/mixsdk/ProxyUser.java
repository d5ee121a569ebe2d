/*
 * Singleton front for the user plugin loaded by key TYPE_USER. initPlugin, run from ProxySDK.init,
 * must come before the other methods; without a plugin they log and return false or do nothing.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.code.ProxyCode;
import com.dravavik.mixsdk.listener.IUser;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyUser {

	public enum Method {
		login, logout, switchLogin, exit, realNameRegister
	}

	private static ProxyUser instance;
	private static Object Lock = new Object();
	private IUser userComponent;

	public static ProxyUser getInstance() {
		if (instance == null) {
			synchronized (Lock) {
				if (instance == null) {
					instance = new ProxyUser();
				}
			}
		}
		return instance;
	}

	public void initPlugin() {
		userComponent = (IUser) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_USER);
		if (userComponent == null) {
			SDKLog.e("初始完成,未接入渠道!");
			// With no plugin, init success is simulated so the host still proceeds.
			ProxySDK.getInstance().onCallBack(ProxyCode.CODE_INIT_SUCCESS, "未接入渠道,模拟初始化完成!");
		} else
			userComponent.initSDK();
	}

	public void exit() {
		if (userComponent == null) {
			SDKLog.e("exit = 未接入渠道!");
			return;
		}
		// The plugin's exit always runs on the main thread, whatever thread called this.
		ProxySDK.getInstance().runOnMainThread(new Runnable() {

			@Override
			public void run() {
				SDKLog.e("===user exit call!===");
				userComponent.exit();

			}
		});
	}

	public boolean isSupportMethord(Method method) {

		if (userComponent == null) {
			SDKLog.e("isSupportMethord==未接入渠道!");
			return false;
		}
		return userComponent.isSupportMethord(method);

	}

	public boolean isInited() {

		if (userComponent == null) {
			SDKLog.e("isInited = 未接入渠道!");
			return false;
		}
		return userComponent.isInited();

	}
}
