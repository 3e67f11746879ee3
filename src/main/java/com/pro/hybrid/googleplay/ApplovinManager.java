/*
 * Loads AppLovin MAX banner, interstitial, rewarded and app-open ads for the activity it is given.
 * loadbannar anchors a FrameLayout over the content view with
 * IronsourceManager.getPositionGravity. The container and MaxAdView go into the fields for
 * removeBanner, and the banner enters the container only on its first successful load. Each
 * full-screen method builds its ad, attaches a listener whose onAdLoaded calls showAd when isReady
 * is true, then starts the load. Control returns at once, and the ad appears later from the
 * callback.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * AppLovin MAX ads, with ad unit ids taken from MainActivity. Each full-screen call creates a
 * fresh ad and shows it as soon as it loads; failed loads and shows are not retried. The banner
 * and its container are kept in fields for removeBanner.
 */
public class ApplovinManager {
    /**
     * Set on each loadbannar call and read by removeBanner. A second loadbannar replaces them, and
     * the earlier container and banner are no longer referenced here.
     */
    private FrameLayout adContainerView;
    private MaxAdView maxBanner;

    /**
     * Call on the UI thread, because the container is attached to the content view right away.
     * placement picks a 0–8 anchor, and moveX/moveY translate the container in pixels once the
     * banner loads.
     */
    public void loadbannar(final Activity activity, int placement, float moveX, float moveY) {
        // The listener captures these locals rather than the fields, so each banner loads into its
        // own container even after a later call overwrites the fields.
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = IronsourceManager.getPositionGravity(placement);
        activity.addContentView(container, adLayoutParams);

        // The ad unit id is passed to the constructor and read once here, so a later change to
        // MainActivity.APPLOVIN_BANNER affects only later calls.
        MaxAdView banner = new MaxAdView(MainActivity.APPLOVIN_BANNER, activity);
        banner.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                activity.runOnUiThread(() -> {
                    // MAX calls onAdLoaded again on each banner refresh; the view is added once.
                    if (banner.getParent() == null) {
                        container.addView(banner);
                    }
                    // The translation is applied again on every refresh with the same values, so
                    // the banner stays where it first appeared.
                    container.setTranslationX(moveX);
                    container.setTranslationY(moveY);
                });
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }
            @Override
            public void onAdHidden(MaxAd maxAd) {

            }
            @Override
            public void onAdClicked(MaxAd maxAd) {

            }
            // A failed load leaves the attached container empty, and nothing here retries.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }
            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });
        adContainerView = container;
        maxBanner = banner;
        // The listener is set before loading so the first load result is not missed.
        banner.loadAd();
    }

    /**
     * Does nothing unless a banner was loaded and not yet removed. The emptied container stays in
     * the layout, and a later loadbannar creates a new one.
     */
    public void removeBanner() {
        if (adContainerView != null && maxBanner != null) {
            adContainerView.removeAllViews();
            maxBanner.destroy();
            // Detaching the listener after destroy leaves the SDK nothing to call back for this
            // banner.
            maxBanner.setListener(null);
            maxBanner = null;
        }
    }

    /**
     * Builds a new MaxInterstitialAd on every call. Only its listener references it, so nothing
     * else here can show it or release it later.
     */
    public void loadapplovininters(Activity activity) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(MainActivity.APPLOVIN_INTERSTITIAL, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // If isReady is false at this point the ad is dropped, since no later call reaches
                // this instance.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }
            @Override
            public void onAdHidden(MaxAd maxAd) {

            }
            @Override
            public void onAdClicked(MaxAd maxAd) {

            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });
        // The listener is attached before loading, so onAdLoaded is delivered to it.
        interstitialAd.loadAd();
    }

    /**
     * onUserRewarded is empty, so no reward is granted here.
     */
    public void loadapplovinrewared(Activity activity) {
        // getInstance is keyed by ad unit id, so repeated calls share one MaxRewardedAd. Each call
        // replaces its listener before loading it again.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(MainActivity.APPLOVIN_REWARED, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The ad shows only when MAX reports it ready. Otherwise it stays loaded but
                // unshown, because nothing else here calls showAd.
                if (rewardedAd.isReady()) {
                    rewardedAd.showAd();
                }
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }
            @Override
            public void onAdHidden(MaxAd maxAd) {

            }
            @Override
            public void onAdClicked(MaxAd maxAd) {

            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

            }
        });
        rewardedAd.loadAd();
    }

    public void loadappoppenad(Activity activity) {
        // Unlike the rewarded ad, a new MaxAppOpenAd is constructed on each call, so overlapping
        // calls load separate ads that each show when ready.
        MaxAppOpenAd appOpenAd = new MaxAppOpenAd(MainActivity.APPLOVIN_OPPENAPP, activity);
        appOpenAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (appOpenAd.isReady()) {
                    appOpenAd.showAd();
                }
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }
            @Override
            public void onAdHidden(MaxAd maxAd) {

            }
            @Override
            public void onAdClicked(MaxAd maxAd) {

            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });
        appOpenAd.loadAd();
    }
}
