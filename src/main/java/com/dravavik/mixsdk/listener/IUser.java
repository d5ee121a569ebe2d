/*
 * Contract for SDK initialization, its status, per-method capability checks, and exit.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.ProxyUser;

public interface IUser {

    void initSDK();
    boolean isInited();
    boolean isSupportMethord(ProxyUser.Method method);
    void exit();
}
