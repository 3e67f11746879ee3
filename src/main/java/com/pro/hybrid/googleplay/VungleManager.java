/*
 * Loads and plays Vungle interstitial, rewarded, app-open and banner ads, with placement ids from
 * MainActivity. The class is itself the listener for the main interstitial. loadInterstitialAd
 * keeps the activity, loads the ad, and onAdLoaded plays it through showInterstitialAd. The
 * rewarded and app-open ads use their own listeners that play on load; app-open is an
 * InterstitialAd with its own placement. loadVungleBanner first clears any earlier banner and its
 * container. It then anchors a new container with getPositionGravity and adds the banner view,
 * shifted by the caller's offsets, when the load completes.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleError;

public class VungleManager implements InterstitialAdListener {
    /**
     * Set only by loadInterstitialAd and used by showInterstitialAd; before the first load
     * interstitialAd is null, so showInterstitialAd does nothing.
     */
    private Activity activity;
    private FrameLayout adContainerView;
    private BannerAd vungleBanner;
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Held in a field so its listener can check canPlayAd and play the ad once loaded.
     */
    private InterstitialAd appOpenAd;
    public void loadInterstitialAd(Activity activity) {
        this.activity = activity;
        // Each call builds a new ad that replaces the one held before, using default AdConfig.
        interstitialAd = new InterstitialAd(activity, MainActivity.VUNGLE_INTERSTITIAL, new AdConfig());
        interstitialAd.setAdListener(this);
        interstitialAd.load(null);
    }
    public void showInterstitialAd() {
        // Plays only when an ad exists and the SDK reports it playable; otherwise the call does
        // nothing.
        if (interstitialAd != null && interstitialAd.canPlayAd()) {
            interstitialAd.play(activity);
        }
    }
    /**
     * This object is registered only on interstitialAd, so this callback plays the main
     * interstitial as soon as it loads.
     */
    @Override
    public void onAdLoaded(@NonNull BaseAd baseAd) {
        showInterstitialAd();
    }
    @Override
    public void onAdStart(@NonNull BaseAd baseAd) {

    }
    @Override
    public void onAdImpression(@NonNull BaseAd baseAd) {

    }
    @Override
    public void onAdEnd(@NonNull BaseAd baseAd) {

    }
    @Override
    public void onAdClicked(@NonNull BaseAd baseAd) {

    }
    @Override
    public void onAdLeftApplication(@NonNull BaseAd baseAd) {

    }
    /**
     * Failed loads and plays are ignored; another attempt needs a new loadInterstitialAd call.
     */
    @Override
    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

    }
    @Override
    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

    }

    /**
     * Each call creates, loads and then plays one rewarded ad; onAdRewarded is empty, so no reward
     * is granted here.
     */
    public void loadAndShowRewardedAd(Activity activity) {
        rewardedAd = new RewardedAd(activity, MainActivity.VUNGLE_REWARED, new AdConfig());
        rewardedAd.setAdListener(new RewardedAdListener() {
            @Override
            public void onAdLoaded(@NonNull BaseAd baseAd) {
                // The play happens only if the SDK still reports the ad playable when the load
                // completes.
                if (rewardedAd.canPlayAd()) {
                    rewardedAd.play(activity);
                }
            }
            @Override
            public void onAdStart(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdEnd(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdRewarded(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdImpression(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdClicked(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdLeftApplication(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
            @Override
            public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
        });

        rewardedAd.load(null);
    }
    /**
     * Same create, load and play-on-load steps as the rewarded ad, using the app-open placement.
     */
    public void loadAndShowAppOpenAd(Activity activity) {
        appOpenAd = new InterstitialAd(activity, MainActivity.VUNGLE_OPPENAPP, new AdConfig());
        appOpenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(@NonNull BaseAd baseAd) {
                if (appOpenAd.canPlayAd()) {
                    appOpenAd.play(activity);
                }
            }
            @Override
            public void onAdStart(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdImpression(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdEnd(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdClicked(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdLeftApplication(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
            @Override
            public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
        });
        appOpenAd.load(null);
    }

    public void loadVungleBanner(final Activity activity, int placement, float moveX, float moveY) {
        // A banner loaded before by this manager is finished and its container taken out first.
        removeBanner();
        // removeBanner leaves the empty container in the layout, so it is taken out of its parent
        // here; on the first call the field is null and this is skipped.
        if (adContainerView != null) {
            ((ViewGroup) adContainerView.getParent()).removeView(adContainerView);
        }
        FrameLayout container = adContainerView = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // For example, placement 2 gives TOP | END, anchoring the banner at the top right before
        // the offsets apply.
        adLayoutParams.gravity = getPositionGravity(placement);
        activity.addContentView(adContainerView, adLayoutParams);

        // The standard BANNER size is fixed here, unlike UnityManager, which takes a width and
        // height.
        BannerAd banner = vungleBanner = new BannerAd(activity, MainActivity.VUNGLE_BANNER, BannerAdSize.BANNER);
        vungleBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(@NonNull BaseAd baseAd) {
                // Load callbacks may arrive off the UI thread, and view changes must happen on it.
                // The locals, not the fields, so a later load or removeBanner can't swap them.
                activity.runOnUiThread(() -> {
                    container.addView(banner.getBannerView());
                    container.setTranslationX(moveX);
                    container.setTranslationY(moveY);
                });
            }
            @Override
            public void onAdStart(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdImpression(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdEnd(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdClicked(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdLeftApplication(@NonNull BaseAd baseAd) {

            }
            @Override
            public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
            @Override
            public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

            }
        });
        // The banner view is added only from onAdLoaded, so a failed load leaves the new container
        // empty.
        vungleBanner.load(null);
    }
    /**
     * Does nothing unless a banner was loaded and not yet removed. The emptied container stays in
     * the layout until a later loadVungleBanner takes it out and creates a new one.
     */
    public void removeBanner() {
        if (adContainerView != null && vungleBanner != null) {
            adContainerView.removeAllViews();
            vungleBanner.finishAd();
            // Detaching the listener keeps a late load callback from adding a view to the
            // container.
            vungleBanner.setAdListener(null);
            vungleBanner = null;
        }
    }
    /**
     * Same index-to-gravity table as the other managers: 0–8 pick a spot, and any other value
     * gives bottom centre.
     */
    private int getPositionGravity(int placement) {
        switch (placement) {
            case 0:
                return Gravity.TOP | Gravity.START;
            case 1:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case 2:
                return Gravity.TOP | Gravity.END;
            case 3:
                return Gravity.BOTTOM | Gravity.START;
            case 4:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case 5:
                return Gravity.BOTTOM | Gravity.END;
            case 6:
                return Gravity.CENTER_VERTICAL | Gravity.START;
            case 7:
                return Gravity.CENTER;
            case 8:
                return Gravity.CENTER_VERTICAL | Gravity.END;
            default:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }
}
