package com.opos.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

import com.opos.mobad.api.listener.IBaseAdListener;

/**
 * Shared part of the ad stand-ins (OPPO's ad service cannot be had here): a slot id of digits is
 * served, any other id is refused; every callback is posted to the main looper, never made from
 * inside the call that caused it, and none arrives once the ad is destroyed.
 */
abstract class BaseAd {

    static final int CODE_NO_AD = 10001;
    static final int CODE_NOT_LOADED = 10002;
    /**
     * How long the player stays on each step of an ad that plays.
     */
    static final long STEP_MILLIS = 1000;

    final String posId;
    boolean loaded;
    boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BaseAd(String posId) {
        this.posId = posId;
    }

    void post(Runnable callback) {
        post(callback, 0);
    }

    void post(final Runnable callback, long delayMillis) {
        handler.postDelayed(() -> {
            if (!destroyed) {
                callback.run();
            }
        }, delayMillis);
    }

    boolean servesPosId() {
        return posId != null && posId.matches("\\d+");
    }

    String refusal() {
        return "no ad for posId " + posId;
    }

    /**
     * Fetches the ad: onLoaded runs when the slot is served, the listener hears the failure
     * otherwise.
     */
    void load(final IBaseAdListener listener, final Runnable onLoaded) {
        post(() -> {
            if (servesPosId()) {
                loaded = true;
                onLoaded.run();
            } else {
                listener.onAdFailed(CODE_NO_AD, refusal());
            }
        });
    }

    /**
     * Plays a loaded ad once, as the given steps, one callback each, STEP_MILLIS apart; an ad not
     * loaded fails.
     */
    void play(final IBaseAdListener listener, Runnable... steps) {
        if (!loaded) {
            post(() -> listener.onAdFailed(CODE_NOT_LOADED, "ad not loaded"));
            return;
        }
        loaded = false;
        for (int i = 0; i < steps.length; i++) {
            post(steps[i], i * STEP_MILLIS);
        }
    }

    public void destroyAd() {
        destroyed = true;
        loaded = false;
    }
}
