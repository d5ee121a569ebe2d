package com.opos.mobad.api.listener;

/**
 * Stand-in for the ad SDK's failure callbacks shared by every ad listener.
 */
public interface IBaseAdListener {
    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
