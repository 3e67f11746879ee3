/*
 * Places an AdMob banner in a FrameLayout laid over the activity's content, and loads rewarded and
 * app-open ads that appear the moment they arrive. loadBanner anchors the container with
 * IronsourceManager.getPositionGravity and stores it and the banner in the two fields. It puts the
 * banner into the container only when AdMob reports a load. removeBanner reads those fields to
 * empty the container and destroy the banner. The full-screen methods keep no state: each call
 * starts one load, and its callback shows the ad on the activity passed in.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob banner, rewarded and app-open ads, with ad unit ids taken from MainActivity. The AdMob
 * interstitial lives in MainActivity itself. Full-screen ads are shown as soon as they load, one
 * new ad per call; a failed load shows nothing and starts no retry.
 */
public class AdMobManager {
    /**
     * Set by the latest loadBanner call and overwritten on every call, so removeBanner only ever
     * reaches the most recent banner.
     */
    private FrameLayout adContainerView;
    private AdView adMobBanner;

    /**
     * Call on the UI thread, because the container is attached to the content view right away.
     * placement picks a 0–8 anchor, and moveX/moveY translate the container in pixels once the
     * banner loads.
     */
    public void loadBanner(final Activity activity, int placement, float moveX, float moveY) {
        FrameLayout container = new FrameLayout(activity);
        // WRAP_CONTENT sizes the container to the banner, so the gravity anchor places the banner
        // itself rather than a full-screen frame.
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = IronsourceManager.getPositionGravity(placement);
        activity.addContentView(container, adLayoutParams);

        AdView banner = new AdView(activity);
        banner.setAdUnitId(MainActivity.ADMOB_BANNER);
        // The unit id and the size are set before the loadAd call below, which needs both.
        banner.setAdSize(AdSize.BANNER);
        // Kept for removeBanner. The listener below uses the locals, so a later call cannot
        // redirect this banner's load into another container.
        adContainerView = container;
        adMobBanner = banner;
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Load callbacks may arrive off the UI thread, and view changes must happen on it.
                activity.runOnUiThread(() -> {
                    container.addView(banner);
                    // The offset is added to the anchored position: placement 0 (TOP | START) with
                    // moveX 6 and moveY 8 ends 6 px right of and 8 px below the top-start corner.
                    container.setTranslationX(moveX);
                    container.setTranslationY(moveY);
                });
            }

            // The empty container stays in the content view, so a later removeBanner still finds
            // both fields set and cleans up.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        });
        // The listener is set before loading so the first load result is not missed.
        banner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing unless loadBanner ran and its banner is not yet removed. The emptied container
     * stays in the layout, and a later loadBanner creates a new one.
     */
    public void removeBanner() {
        if (adContainerView != null && adMobBanner != null) {
            adContainerView.removeAllViews();
            adMobBanner.destroy();
            // Detaching the listener stops further callbacks from reaching this banner. Clearing
            // the field makes a second call a no-op.
            adMobBanner.setAdListener(null);
            adMobBanner = null;
        }
    }

    /**
     * Loads and shows one rewarded ad. The reward callback is empty, so no reward is granted here.
     */
    public void showrewared(Activity activity) {
        // A fresh request is built on each call and nothing is cached, so two calls in a row load
        // and show two separate ads.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, MainActivity.ADMOB_REWARED, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // The ad is shown from inside its own load callback, so no reference to it
                // outlives this call.
                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        });
    }

    /**
     * Loads one app-open ad and shows it as soon as it loads, rather than holding it for a later
     * resume.
     */
    public void loadAndShowAppOpenAd(Activity activity) {
        // No load time or expiry is tracked, because the ad is used at once in the callback rather
        // than stored.
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(activity, MainActivity.ADMOB_OPPENAPP, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        });
    }
}
