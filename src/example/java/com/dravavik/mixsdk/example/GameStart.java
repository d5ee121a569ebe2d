/*
 * main cannot pass arguments to a JUnit test, so it stores them in a system property, runs Run
 * through JUnitCore, prints every failure trace and exits with 0 on success or 1 otherwise. play
 * reads that property back only after the splash has handed off and the SDK reports it has
 * started. It then splits the words into commands with their arguments. answerPermissions is
 * public so that SplashTest can reuse it.
 */
package com.dravavik.mixsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dravavik.mixsdk.ProxyUser;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android under Robolectric for the example game: the Application from the manifest, the
 * launcher started, the permissions it asks for granted, then the calls named on the command line
 * (GameActivity.call), each followed by the main looper running, with what comes back printed.
 */
public class GameStart {

    /**
     * This system property carries the command line from main into play, because JUnitCore creates
     * the test class with no arguments.
     */
    private static final String CALLS = "mixsdk.calls";

    public static void main(String[] args) {
        // The arguments are joined with spaces and play splits on whitespace, so an argument that
        // contains spaces becomes several tokens.
        System.setProperty(CALLS, String.join(" ", args));
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void play() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class comes from the manifest's launch intent. asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            ShadowActivity splash = shadowOf(Robolectric.buildActivity(launcher, launch).setup().get());
            // Each step first answers any pending permission request, then checks for a started
            // activity. It only peeks, so the intent is still queued for getNextStartedActivity
            // below.
            if (!runUntil(() -> {
                answerPermissions(splash, true);
                return splash.peekNextStartedActivity() != null;
            })) {
                throw new IllegalStateException("the splash did not hand off");
            }
            // GameActivity is built from the intent the splash started, so it receives exactly
            // that intent.
            ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, splash.getNextStartedActivity()).setup();
            if (!runUntil(() -> ProxyUser.getInstance().isInited())) {
                throw new IllegalStateException("init did not report");
            }
            // A supplier that is never true makes runUntil use all 100 steps, which is ten seconds
            // of looper time. This drains the startup work before the first command.
            runUntil(() -> false);
            // An empty command line becomes [""], and the check below skips that empty token.
            String[] calls = System.getProperty(CALLS).trim().split("\\s+");
            for (int i = 0; i < calls.length; i++) {
                String name = calls[i];
                if (name.isEmpty()) {
                    continue;
                }
                // The number of tokens each command takes is fixed here. For example, "native 2
                // event level start" gives native with [2], then event with [level, start].
                int taken = name.equals("native") || name.equals("supports") ? 1 : name.equals("event") ? 2 : 0;
                // copyOfRange pads with null when too few tokens remain, so "native" at the end
                // gives [null].
                String[] args = Arrays.copyOfRange(calls, i + 1, i + 1 + taken);
                i += taken;
                System.out.println("call " + name + (taken > 0 ? " " + String.join(" ", args) : ""));
                game.get().call(name, args);
                runUntil(() -> false);
            }
        }

        /**
         * Answers each permission request that the activity has made, as a player who allows
         * (grant) or denies it, and returns the permissions asked for.
         */
        public static List<String> answerPermissions(ShadowActivity activity, boolean grant) {
            List<String> names = new ArrayList<>();
            ShadowActivity.IntentForResult asked;
            // The loop only handles permission request intents. Any other for-result intent ends
            // the loop and stays queued.
            while ((asked = activity.peekNextStartedActivityForResult()) != null
                    && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
                // The request is removed from both the for-result queue and the started queue, so
                // a later peekNextStartedActivity sees only the real hand-off.
                activity.getNextStartedActivityForResult();
                activity.getNextStartedActivity();
                String[] permissions = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                names.addAll(Arrays.asList(permissions));
                if (grant) {
                    // The permissions are granted on the application before the result is
                    // delivered, so the activity sees them granted when it handles the result.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                }
                // The result carries no data; only OK or CANCELED tells the activity the answer.
                activity.receiveResult(asked.intent, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            }
            return names;
        }

        /**
         * Runs the main looper in 100 ms steps, letting other threads post to it, until done holds
         * or ten seconds of looper time have passed.
         */
        private static boolean runUntil(BooleanSupplier done) throws InterruptedException {
            // 100 steps of 100 ms make ten seconds of looper time. The 2 ms real sleep gives
            // background threads time to post before each idle.
            for (int step = 0; step < 100; step++) {
                if (done.getAsBoolean()) {
                    return true;
                }
                Thread.sleep(2);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // One last check after the final step, so work posted during that step still counts.
            return done.getAsBoolean();
        }
    }
}
