package com.nearme.game.sdk.callback;

/**
 * Stand-in for OPPO's game-centre payment result callback.
 */
public interface PayCallback {

    int CODE_NOT_PAID = 1;

    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
