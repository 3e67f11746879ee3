/*
 * Shows Kidoz banner, interstitial and rewarded ads. The banner view is placed by the SDK's own
 * Position value and wrapped in a FrameLayout that is moved with setX and setY; it is shown once
 * it loads. Interstitial and rewarded ads are loaded and shown in one step. The loaded ad is kept
 * in a field so showInterstitial and showRewarded can show it again. Every failed load is retried
 * after MainActivity.LOAD_RETRY_MS on the main thread.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.ads.banner.BannerAdCallback;
import com.kidoz.sdk.api.ads.banner.KidozBannerView;
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd;
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback;
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAd;
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAdCallback;
import com.kidoz.sdk.api.general.KidozError;

public class KidozManager {

    /**
     * Null until the first successful interstitial load, so showInterstitial needs a
     * loadInterstitial that has already reached onAdLoaded.
     */
    InterstitialAd mInterstitialAd;
    RewardedAd mRewardedAd;
    FrameLayout adContainerView;
    KidozBannerView kidozBannerView;
    /**
     * The banner's place on screen comes from setBannerPosition plus the container offsets set at
     * the end. Those offsets are applied right away rather than after the load.
     */
    public void loadBanner(Activity activity, int placement, float moveX, float moveY) {
        kidozBannerView = new KidozBannerView(activity);
        // Set the banner position
        kidozBannerView.setBannerPosition(getBannerPosition(placement));
        kidozBannerView.setKidozBannerListener(new BannerAdCallback() {
            @Override
            public void onAdLoaded() {
                // The view is made visible only after its content has loaded.
                kidozBannerView.show();
            }

            @Override
            public void onAdFailedToLoad(KidozError kidozError) {
                // Each failed load starts another after a pause, so loading repeats until one succeeds.
                new Handler(Looper.getMainLooper()).postDelayed(kidozBannerView::load, MainActivity.LOAD_RETRY_MS);
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToShow(KidozError kidozError) {
            }

            @Override
            public void onAdImpression() {
            }
        });

        // Load the banner
        kidozBannerView.load();
        adContainerView = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adContainerView.addView(kidozBannerView);
        activity.addContentView(adContainerView, adLayoutParams);
        // setX and setY set the container's position inside its parent directly, rather than
        // adding translation to a gravity anchor as the other managers do.
        adContainerView.setX(moveX);
        adContainerView.setY(moveY);

    }

    /**
     * The emptied container stays in the layout, and each loadBanner adds another one.
     */
    public void removeBanner() {
        if (adContainerView != null && kidozBannerView != null) {
            adContainerView.removeAllViews();
            kidozBannerView.close();
            // Detaching the listener stops further callbacks; clearing the field makes a second call a no-op.
            kidozBannerView.setKidozBannerListener(null);
            kidozBannerView = null;
        }
    }
    // Helper method to map placement index to KidozBannerView.Position
    private KidozBannerView.Position getBannerPosition(int placement) {
        // Only 0–5 have their own positions; 6, 7 and 8, which the gravity-based managers map to
        // the middle row, fall to the default here, as does any other value.
        switch (placement) {
            case 0:
                return KidozBannerView.Position.TOP_LEFT;
            case 1:
                return KidozBannerView.Position.TOP_CENTER;
            case 2:
                return KidozBannerView.Position.TOP_RIGHT;
            case 3:
                return KidozBannerView.Position.BOTTOM_LEFT;
            case 4:
                return KidozBannerView.Position.BOTTOM_CENTER;
            case 5:
                return KidozBannerView.Position.BOTTOM_RIGHT;
            default:
                return KidozBannerView.Position.BOTTOM_CENTER; // Default position
        }
    }


    /**
     * Shows the ad as soon as it loads. A failed load starts a new one after MainActivity.LOAD_RETRY_MS.
     */
    public void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, new InterstitialAdCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is stored before it is shown so that showInterstitial can reach the same
                // ad later.
                mInterstitialAd=ad;
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(KidozError kidozError) {
                // Each retry calls loadInterstitial again with a fresh callback, and there is no
                // retry count, so repeated failures keep retrying every LOAD_RETRY_MS.
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitial(activity), MainActivity.LOAD_RETRY_MS);
            }

            @Override
            public void onAdShown(InterstitialAd ad) {

            }

            @Override
            public void onAdClosed(InterstitialAd ad) {

            }

            @Override
            public void onAdFailedToShow(KidozError kidozError) {

            }

            @Override
            public void onAdImpression() {

            }
        });
    }

    /**
     * Requires mInterstitialAd to have been set by a successful load.
     */
    public void showInterstitial() {
        mInterstitialAd.show();
    }

    /**
     * Uses the same load-and-show pattern for rewarded ads, including the delayed retry on
     * failure. onRewardReceived is empty, so no reward is granted here.
     */
    public void loadRewarded(Activity activity) {
        RewardedAd.load(activity, new RewardedAdCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Kept for showRewarded, like mInterstitialAd for interstitials.
                mRewardedAd=ad;
                mRewardedAd.show();
            }

            @Override
            public void onAdFailedToLoad(KidozError kidozError) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadRewarded(activity), MainActivity.LOAD_RETRY_MS);
            }

            @Override
            public void onAdShown(RewardedAd ad) {

            }

            @Override
            public void onAdClosed(RewardedAd ad) {

            }

            @Override
            public void onAdFailedToShow(KidozError kidozError) {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onRewardReceived() {

            }
        });
    }

    /**
     * Requires mRewardedAd to have been set by a successful loadRewarded.
     */
    public void showRewarded() {
        mRewardedAd.show();
    }
}
