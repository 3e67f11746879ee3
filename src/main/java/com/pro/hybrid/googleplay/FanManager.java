/*
 * Shows Meta Audience Network banner, interstitial and rewarded video ads on the given activity.
 * loadFacebookBanner anchors a FrameLayout over the content view with
 * IronsourceManager.getPositionGravity and creates the AdView into the fields. When onAdLoaded
 * fires, it adds the banner and applies the pixel offset. removeBanner empties that container and
 * destroys the banner. The interstitial and rewarded methods keep no fields: the listener passed
 * through buildLoadAdConfig shows the ad from onAdLoaded.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Meta Audience Network ads, with placement ids taken from MainActivity constants. The banner and
 * its container are kept in fields for removeBanner. Each interstitial or rewarded video call
 * creates a fresh ad that is shown as soon as it loads; a failed load shows nothing and starts no
 * retry.
 */
public class FanManager {
    /**
     * Written by loadFacebookBanner and read both by its onAdLoaded callback and by removeBanner.
     * The callback uses whatever the fields hold when it runs.
     */
    private FrameLayout adContainerView;
    private AdView facebookBanner;

    /**
     * Call on the UI thread, because the container is attached to the content view right away.
     * placement picks a 0–8 anchor (see IronsourceManager.getPositionGravity), and moveX/moveY
     * translate the container in pixels once the banner loads.
     */
    public void loadFacebookBanner(final Activity activity, int placement, float moveX, float moveY) {
        // A new container is made on each call and attached at once. It therefore sits empty in
        // the layout until a load succeeds.
        adContainerView = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = IronsourceManager.getPositionGravity(placement);
        activity.addContentView(adContainerView, adLayoutParams);

        // BANNER_HEIGHT_50 requests the 50 dp high banner format. The placement id is read from
        // MainActivity once, at construction.
        facebookBanner = new AdView(activity, MainActivity.META_BANNER, AdSize.BANNER_HEIGHT_50);
        // The listener goes in with the load config, so it is in place before loading starts.
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(new AdListener() {
            // An error leaves the attached container empty, and no retry starts.
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Load callbacks may arrive off the UI thread, and view changes must happen on it.
                activity.runOnUiThread(() -> {
                    adContainerView.addView(facebookBanner);
                    // The offset moves the anchored container: with moveX 10 and moveY -5, a
                    // bottom-anchored banner shifts 10 px right and 5 px up.
                    adContainerView.setTranslationX(moveX);
                    adContainerView.setTranslationY(moveY);
                });
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Does nothing unless a banner was loaded and not yet removed. The emptied container stays in
     * the layout, and a later loadFacebookBanner creates a new one.
     */
    public void removeBanner() {
        if (adContainerView != null && facebookBanner != null) {
            adContainerView.removeAllViews();
            // This SDK sets the listener only through the load config and has no call that
            // detaches it; destroy stops the banner and its callbacks. Clearing the field makes a
            // second call a no-op.
            facebookBanner.destroy();
            facebookBanner = null;
        }
    }

    /**
     * A new InterstitialAd is built per call. No field holds it, so only its listener keeps a
     * reference while the callbacks run.
     */
    public void loadFacebookInterstitial(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, MainActivity.META_INTERSTITIAL);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // show runs straight from onAdLoaded, so the ad is known to have just finished
                // loading.
                interstitialAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * onRewardedVideoCompleted is empty, so no reward is granted here.
     */
    public void loadFacebookRewardedVideo(Activity activity) {
        // Built per call like the interstitial, with the placement id read from MainActivity at
        // construction.
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, MainActivity.META_REWARED);
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The video plays as soon as it loads. The completion and close callbacks below do
                // nothing.
                rewardedVideoAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
            @Override
            public void onRewardedVideoCompleted() {

            }
            @Override
            public void onRewardedVideoClosed() {

            }
        }).build());
    }
}
