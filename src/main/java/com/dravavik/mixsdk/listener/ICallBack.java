/*
 * Single callback that carries an int event code and an untyped payload.
 */
package com.dravavik.mixsdk.listener;

public interface ICallBack {

    void onCallBack(int what, Object parameter);
}
