package com.opos.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opos.mobad.api.listener.ISplashAdListener;
import com.opos.mobad.api.params.SplashAdParams;

/**
 * Stand-in for the ad SDK's portrait splash: it fetches when made, then covers the activity with
 * its title over its description for SHOW_MILLIS and is dismissed.
 */
public class SplashAd extends BaseAd {

    static final long SHOW_MILLIS = 3000;

    public SplashAd(final Activity activity, String posId, final ISplashAdListener listener, final SplashAdParams params) {
        super(posId);
        load(listener, () -> show(activity, listener, params));
    }

    int orientation() {
        return LinearLayout.VERTICAL;
    }

    private void show(Activity activity, final ISplashAdListener listener, SplashAdParams params) {
        final LinearLayout page = new LinearLayout(activity);
        page.setOrientation(orientation());
        page.setBackgroundColor(0xFF263238);
        for (String text : new String[]{params.title, params.desc}) {
            TextView line = new TextView(activity);
            line.setTextColor(Color.WHITE);
            line.setText(text);
            page.addView(line);
        }
        activity.addContentView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        post(() -> {
            ((ViewGroup) page.getParent()).removeView(page);
            listener.onAdDismissed();
        }, SHOW_MILLIS);
    }
}
