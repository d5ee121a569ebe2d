package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.PayCallback;

/**
 * Stand-in for OPPO's game-centre SDK, which cannot be had here: once started it answers the exit
 * dialog as a player who confirms leaving and, as a billing stand-in, every payment as unpaid
 * unless a test sets it to pay. Answers are posted to the main looper, never given from inside the
 * call.
 */
public class GameCenterSDK {

    private static GameCenterSDK sInstance;
    private static boolean answersPaid = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(String appSecret, Context context) {
        sInstance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    /**
     * For tests only: makes the stand-in answer later payments as paid (true) or unpaid (false).
     */
    public static void setAnswersPaid(boolean paid) {
        answersPaid = paid;
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.exitGame();
            }
        });
    }

    public void doPay(Context context, final String orderId, String productName, int price, final PayCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (answersPaid) {
                    callback.onSuccess("支付成功:" + orderId);
                } else {
                    callback.onFailure("支付未完成:" + orderId, PayCallback.CODE_NOT_PAID);
                }
            }
        });
    }
}
