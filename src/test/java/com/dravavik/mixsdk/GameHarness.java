package com.dravavik.mixsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.oppo.OppoSDK;
import com.dravavik.mixsdk.tool.ComponentFactory;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game's part for the tests: an activity that sets its ICallBack and calls
 * ProxySDK.init, as a game does; every callback is kept as "code message".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {

    /**
     * Filled on the main looper; run drains it.
     */
    protected final List<String> callbacks = new ArrayList<>();
    protected Activity game;
    protected BannerParams bannerParams;

    @Before
    public void startGame() {
        // The singletons outlive a test in one sandbox: each test starts from a new channel SDK.
        OppoSDK.instance = null;
        // Reset along with the channel SDK, so nothing a previous test set carries over.
        ProxySDK.getInstance().setActivityCallback(null);
        // Landscape by default; a test that wants portrait sets it before init.
        ProxySDK.getInstance().setOrientation(ScreenOrientation.LANDSCAPE);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        bannerParams = new BannerParams();
        bannerParams.setBannerContainer(new FrameLayout(game));
        bannerParams.setBannerContainerMI(new FrameLayout(game));
        // Each callback is kept as "code parameter", e.g. "203 null".
        ProxySDK.getInstance().setCallBack((what, parameter) -> callbacks.add(what + " " + parameter));
    }

    /**
     * Drops the component map read from assets/config.properties, as for a game with no channel.
     */
    protected static void forgetChannelConfig() throws ReflectiveOperationException {
        Field instance = ComponentFactory.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static singleton is what the no-channel tests rely on to see no components.
        instance.set(null, null);
    }

    protected List<String> init() {
        ProxySDK.getInstance().init(game);
        return run();
    }

    /**
     * Runs the main looper (five seconds of its time unless told), letting other threads post to
     * it, and returns the callbacks that came since the last call.
     */
    protected List<String> run() {
        return run(5000);
    }

    protected List<String> run(long millis) {
        // millis/100 whole steps: 5000 gives 50, 150 gives 1, and below 100 the looper does not
        // run at all.
        for (long i = 0; i < millis / 100; i++) {
            try {
                // A short real sleep gives background threads the chance to post before each step.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Copied before clearing, so the returned list keeps what came.
        List<String> came = new ArrayList<>(callbacks);
        callbacks.clear();
        return came;
    }
}
