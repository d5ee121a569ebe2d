/*
 * Drives each ad module through GameHarness. Each helper makes one Proxy* call and then returns
 * the callbacks gathered over five seconds of looper time. Failures are forced by writing
 * "refused" into the Constants slot arrays, and slots left unset read "null". The expected lists
 * trace how each ad type moves its slot pointer after a show, a close or a failure, and how it
 * wraps back to slot 1.
 */
package com.dravavik.mixsdk;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.oppo.Constants;

import org.junit.Test;

import java.util.List;

public class AdTest extends GameHarness {

    /**
     * Loads a banner and returns what arrived, for example ["203 null", "201 null"] on a fresh
     * load.
     */
    private List<String> loadBanner() {
        ProxyBannerAd.getInstance().loadBanner(bannerParams);
        return run();
    }

    /**
     * A part of the banner in the landscape container: 0 the ad, 1 its close mark.
     */
    private View bannerPart(int part) {
        return ((ViewGroup) bannerParams.getBannerContainerMI().getChildAt(0)).getChildAt(part);
    }

    private String bannerText() {
        return ((TextView) bannerPart(0)).getText().toString();
    }

    private List<String> showInterstitial() {
        ProxyInterstitialAd.getInstance().showInterstitialAd(new InterstitialParams());
        return run();
    }

    private List<String> showRewardVideo() {
        ProxyRewardVideoAd.getInstance().showRewardVideo(new RewardVideoParams());
        return run();
    }

    private List<String> showNative(int index) {
        NativeADParams params = new NativeADParams();
        params.setIndex(index);
        // Each show gets a new container, so nothing drawn by an earlier show is reused.
        params.setNativeContainer(new FrameLayout(game));
        ProxyNativeAd.getInstance().showNativeAd(params);
        return run();
    }

    @Test
    public void bannerShowsInTheLandscapeContainerThenOnlyShowsItForThreeCalls() {
        init();
        // The first load after init reports 203 and then 201, in that order.
        assertEquals(asList("203 null", "201 null"), loadBanner());
        FrameLayout container = bannerParams.getBannerContainerMI();
        View ad = container.getChildAt(0);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("AD 100101", bannerText());
        // While a banner is loaded, each of the three next loads only makes the hidden container
        // visible again. It sends no callback and keeps the same view. The fourth load, below,
        // replaces the view with a new ad.
        for (int i = 0; i < 3; i++) {
            container.setVisibility(View.GONE);
            assertEquals(emptyList(), loadBanner());
            assertEquals(View.VISIBLE, container.getVisibility());
        }
        assertSame(ad, container.getChildAt(0));
        assertEquals(asList("203 null", "201 null"), loadBanner());
        assertNotSame(ad, container.getChildAt(0));
    }

    @Test
    public void bannerShowsInThePortraitContainer() {
        ProxySDK.getInstance().setOrientation(ScreenOrientation.PORTRAIT);
        init();
        assertEquals(asList("203 null", "201 null"), loadBanner());
        assertEquals(1, bannerParams.getBannerContainer().getChildCount());
        assertEquals(0, bannerParams.getBannerContainerMI().getChildCount());
    }

    @Test
    public void bannerClickReloadsAndCloseOrFailureMovesToTheNextSlotWrappingToOne() {
        init();
        loadBanner();
        // A click on the ad sends 204 and leaves nothing loaded, so the next load fetches a new
        // ad.
        bannerPart(0).performClick();
        assertEquals(asList("204 null"), run());
        assertEquals(asList("203 null", "201 null"), loadBanner());

        // The close mark sends 205 and moves to slot 2, so the next load shows "AD 100102".
        bannerPart(1).performClick();
        assertEquals(asList("205 null"), run());
        assertEquals(asList("203 null", "201 null"), loadBanner());
        assertEquals("AD 100102", bannerText());

        bannerPart(1).performClick();
        run();
        // The pointer is now at slot 3, which is unset and wraps to slot 1. Slot 1 is refused, so
        // 202 arrives, and the failure moves on to slot 2, which loads "AD 100102" again.
        Constants.BANNER_POS_ID[1] = "refused";
        assertEquals(asList("202 no ad for posId refused"), loadBanner());
        assertEquals(asList("203 null", "201 null"), loadBanner());
        assertEquals("AD 100102", bannerText());
    }

    @Test
    public void bannerHidesWhileAnInterstitialShows() {
        init();
        loadBanner();
        FrameLayout container = bannerParams.getBannerContainerMI();
        ProxyInterstitialAd.getInstance().showInterstitialAd(new InterstitialParams());
        // After 500 ms only 211 has arrived and the banner container is hidden. The rest of the
        // run brings 215 and 213 and shows the container again.
        assertEquals(asList("211 null"), run(500));
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(asList("215 null", "213 null"), run());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void interstitialShowsThePreloadedAdAndPreloadsTheNext() {
        // init already preloads an interstitial (213), so the first show plays it at once.
        assertEquals(asList("100 oppo", "213 null"), init());
        assertEquals(asList("211 null", "215 null", "213 null"), showInterstitial());
    }

    @Test
    public void interstitialFailureThenLoadsTheNextSlotWrappingToOne() {
        init();
        Constants.INTERSTITIAL_POS_ID[2] = "refused";
        // The show plays slot 1, then the preload of refused slot 2 fails with 212.
        assertEquals(asList("211 null", "215 null", "212 no ad for posId refused"), showInterstitial());
        // none loaded: the next slot (3) is unset and wraps to slot 1
        assertEquals(asList("213 null"), showInterstitial());
        assertEquals(asList("211 null", "215 null", "212 no ad for posId refused"), showInterstitial());
    }

    @Test
    public void slotTwentyIsUsedAndThePointerPastItWrapsToOne() {
        init();
        // Slots 2 to 19 are refused and slot 20 is set. The first show plays slot 1, and its
        // preload of slot 2 fails.
        for (int slot = 2; slot <= 19; slot++) {
            Constants.INTERSTITIAL_POS_ID[slot] = "refused";
        }
        Constants.INTERSTITIAL_POS_ID[20] = "100220";
        showInterstitial();
        // Nothing is loaded, so each of these 17 shows only tries the next slot, from 3 to 19, and
        // fails.
        for (int slot = 3; slot <= 19; slot++) {
            assertEquals(asList("212 no ad for posId refused"), showInterstitial());
        }
        // Slot 20 loads, then plays; the pointer past 20 wraps to slot 1, which preloads, giving
        // 213 at the end.
        assertEquals(asList("213 null"), showInterstitial());
        assertEquals(asList("211 null", "215 null", "213 null"), showInterstitial());

        Constants.NATIVE_POS_ID[20] = "refused";
        // Index 20 fails on the refused slot 20, and the following show gets slot 1's image.
        assertEquals(asList("232 2"), showNative(20));
        assertEquals(asList("235 https://example.com/ad/100501.png"), showNative(0));
    }

    @Test
    public void rewardVideoPlaysRewardsAndTheNextIsPreloaded() {
        init();
        // Each show plays and rewards (222, 224), and the next video is preloaded without a
        // callback.
        assertEquals(asList("222 null", "224 null"), showRewardVideo());
        assertEquals(asList("222 null", "224 null"), showRewardVideo());
    }

    @Test
    public void rewardVideoFailureGives224AndTheNextShowLoads() {
        init();
        Constants.REWARD_VIDEO_POS_ID[2] = "refused";
        // Slot 1 plays and rewards, then the failing preload of slot 2 sends a second 224.
        assertEquals(asList("222 null", "224 null", "224 null"), showRewardVideo());
        // none loaded: the next slot (3) is unset and wraps to slot 1
        assertEquals(emptyList(), showRewardVideo());
        assertEquals(asList("222 null", "224 null", "224 null"), showRewardVideo());
    }

    @Test
    public void fullScreenVideoPlaysAndTheNextSlotIsPreloaded() {
        init();
        ProxyFullScreenVideoAd.getInstance().showFullScreenAd(new FullScreenVideoParams());
        // A full-screen show reports only 215, both the first time and the second time.
        assertEquals(asList("215 null"), run());
        ProxyFullScreenVideoAd.getInstance().showFullScreenAd(new FullScreenVideoParams());
        assertEquals(asList("215 null"), run());
    }

    @Test
    public void nativeAdSendsTheImageForIndexZeroAndTheTextsOtherwiseAndIsClicked() {
        init();
        NativeADParams click = new NativeADParams();
        // A click with no native ad shown sends nothing, and the click params need no container.
        ProxyNativeAd.getInstance().clickNativeAd(click);
        assertEquals(emptyList(), run());
        assertEquals(asList("235 https://example.com/ad/100501.png"), showNative(0));
        // A non-zero index sends image URL, title and description joined by "|".
        assertEquals(asList("235 https://example.com/ad/100502.png|Title 100502|Desc 100502"), showNative(2));
        ProxyNativeAd.getInstance().clickNativeAd(click);
        assertEquals(asList("233 CLICK"), run());
    }

    @Test
    public void nativeAdFailureGives232AndMovesToTheNextSlot() {
        init();
        Constants.NATIVE_POS_ID[1] = "refused";
        // Slot 1 is refused, so 232 arrives with "2", and the next show uses slot 2.
        assertEquals(asList("232 2"), showNative(0));
        assertEquals(asList("235 https://example.com/ad/100502.png"), showNative(0));
    }
}
