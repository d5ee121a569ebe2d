/*
 * Runs a ProxySplashActivity subclass that records the hand-off instead of starting a game. It
 * answers permission requests with GameStart's helper in 100 ms steps until the ad appears as the
 * second child of the content view. The tests check the layout, the permissions asked, the
 * orientation of the ad, the timing of the hand-off, and when the hand-off is held back or
 * skipped.
 */
package com.dravavik.mixsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.example.GameStart;
import com.dravavik.mixsdk.oppo.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

public class SplashTest extends GameHarness {

    /**
     * onSplashStop only sets a flag, so a test can see when the splash hands off.
     */
    public static class GameSplash extends ProxySplashActivity {
        boolean stopped;

        @Override
        public void onSplashStop() {
            stopped = true;
        }
    }

    private ActivityController<GameSplash> splash;
    private final Set<String> asked = new HashSet<>();

    private GameSplash startSplash() {
        splash = Robolectric.buildActivity(GameSplash.class).setup();
        return splash.get();
    }

    private ViewGroup content() {
        // In the content view, child 0 is the splash layout and child 1 is the ad while it shows.
        return splash.get().findViewById(android.R.id.content);
    }

    /**
     * Answers the permission requests for the given time, in 100 ms steps, until the ad shows.
     */
    private void answerUntilTheAdShows(boolean grant, int steps) {
        // The loop ends early once a second child exists, so the time spent depends on when the ad
        // appears.
        for (int i = 0; i < steps && content().getChildCount() < 2; i++) {
            asked.addAll(GameStart.Run.answerPermissions(shadowOf(splash.get()), grant));
            run(100);
        }
    }

    private LinearLayout ad() {
        return (LinearLayout) content().getChildAt(1);
    }

    @Test
    public void splashShowsItsLayoutAsksPermissionsShowsTheAdAndHandsOffWhenItIsOver() {
        GameSplash activity = startSplash();
        assertEquals(0xFF1E3A5F, ((ColorDrawable) content().getChildAt(0).getBackground()).getColor());
        answerUntilTheAdShows(true, 50);
        // Both permissions are asked across the requests, whatever their order.
        assertEquals(Set.of(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked);
        assertEquals(LinearLayout.HORIZONTAL, ad().getOrientation());
        assertEquals("MixSDK Demo", ((TextView) ad().getChildAt(0)).getText().toString());
        assertFalse(activity.stopped);
        // Four more seconds end the ad: the splash hands off and removes the ad, leaving one
        // child.
        run(4000);
        assertTrue(activity.stopped);
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void portraitSplashShowsThePortraitAd() {
        ProxySDK.getInstance().setOrientation(ScreenOrientation.PORTRAIT);
        startSplash();
        answerUntilTheAdShows(true, 50);
        assertEquals(LinearLayout.VERTICAL, ad().getOrientation());
    }

    @Test
    public void noHandOffWhilePausedOrWhileAPermissionIsRefused() {
        GameSplash activity = startSplash();
        // With every request refused, no ad appears and no hand-off happens within the five
        // seconds.
        answerUntilTheAdShows(false, 50);
        assertEquals(1, content().getChildCount());
        assertFalse(activity.stopped);

        answerUntilTheAdShows(true, 50);
        // While paused, five seconds pass without a hand-off, but half a second after resume it
        // happens.
        splash.pause();
        run(5000);
        assertFalse(activity.stopped);
        splash.resume();
        run(500);
        assertTrue(activity.stopped);
    }

    @Test
    public void splashIdNullGoesStraightOnAndBackAndHomeAreSwallowed() {
        // The "null" id skips the ad entirely. Back and Home are both consumed, since onKeyDown
        // returns true.
        Constants.SPLASH_POS_ID = "null";
        GameSplash activity = startSplash();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        answerUntilTheAdShows(true, 30);
        assertTrue(activity.stopped);
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void noSplashComponentGoesStraightOn() throws Exception {
        forgetChannelConfig();
        // With no channel config, the hand-off already happened during setup.
        assertTrue(startSplash().stopped);
    }
}
