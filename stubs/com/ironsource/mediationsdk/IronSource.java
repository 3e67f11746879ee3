// Stand-in for the ironSource SDK's static IronSource API: ads "load" after a short delay once init has an app key.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import standin.AdStandIn;

// The listeners are SDK-wide and each answer reads them when it runs, as an app may set one after loading.
public final class IronSource {
    private static String appKey;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;
    private static boolean interstitialReady;
    private static boolean rewardedReady;

    private IronSource() {}

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        String failure = !AdStandIn.valid(appKey) ? "not initialised"
                : AdStandIn.valid(placementName) ? null : "empty placement name";
        AdStandIn.later(() -> banner.answer(placementName, failure));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        boolean ok = AdStandIn.valid(appKey);
        AdStandIn.later(() -> {
            interstitialReady = ok;
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdReady(new AdInfo());
            } else {
                l.onAdLoadFailed(new IronSourceError("not initialised"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        boolean ok = interstitialReady;
        interstitialReady = false;
        if (ok) {
            AdStandIn.log("ironSource", "interstitial", placementName);
        }
        AdStandIn.post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) {
                return;
            }
            AdInfo info = new AdInfo();
            if (!ok) {
                l.onAdShowFailed(new IronSourceError("no interstitial ready"), info);
                return;
            }
            // Opened, show-succeeded and closed come in one run here, where the SDK reports the
            // close only when the user dismisses the ad.
            l.onAdOpened(info);
            l.onAdShowSucceeded(info);
            l.onAdClosed(info);
        });
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        boolean ok = AdStandIn.valid(appKey);
        AdStandIn.later(() -> {
            rewardedReady = ok;
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdAvailable(new AdInfo());
            } else {
                l.onAdUnavailable();
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedReady;
    }

    public static void showRewardedVideo(String placementName) {
        boolean ok = rewardedReady;
        rewardedReady = false;
        if (ok) {
            AdStandIn.log("ironSource", "rewarded", placementName);
        }
        AdStandIn.post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) {
                return;
            }
            AdInfo info = new AdInfo();
            if (!ok) {
                l.onAdShowFailed(new IronSourceError("no rewarded video available"), info);
                return;
            }
            l.onAdOpened(info);
            // The reward always comes before the close here; in the ironSource SDK the two events
            // are asynchronous and the reward may arrive after the close.
            l.onAdRewarded(new Placement(placementName), info);
            l.onAdClosed(info);
        });
    }
}
