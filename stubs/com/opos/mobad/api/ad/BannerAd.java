package com.opos.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opos.mobad.api.listener.IBannerAdListener;

/**
 * Stand-in for the ad SDK's banner: getAdView is a strip, hidden until the ad loads, with the ad
 * (a tap is a click) and a close mark.
 */
public class BannerAd extends BaseAd {

    private IBannerAdListener listener;
    private final LinearLayout adView;

    public BannerAd(Activity activity, String posId) {
        super(posId);
        adView = new LinearLayout(activity);
        adView.setBackgroundColor(0xFF37474F);
        adView.setVisibility(View.GONE);
        TextView ad = new TextView(activity);
        ad.setTextColor(Color.WHITE);
        ad.setText("AD " + posId);
        ad.setOnClickListener(v -> post(() -> listener.onAdClick()));
        TextView close = new TextView(activity);
        close.setTextColor(Color.WHITE);
        close.setText("×");
        close.setOnClickListener(v -> {
            adView.setVisibility(View.GONE);
            post(() -> listener.onAdClose());
        });
        adView.addView(ad, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        adView.addView(close);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        load(listener, () -> {
            listener.onAdReady();
            adView.setVisibility(View.VISIBLE);
            listener.onAdShow();
        });
    }
}
