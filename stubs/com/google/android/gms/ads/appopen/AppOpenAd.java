// Stand-in for the Google Mobile Ads SDK's AppOpenAd: "loads" any non-empty ad unit id after a short delay, shows once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;

public class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        AdStandIn.later(() -> {
            if (AdStandIn.valid(adUnitId)) {
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // The callback is read before each event, as an event may replace or clear it.
    public void show(Activity activity) {
        if (shown) {
            AdStandIn.post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError("ad already shown"));
            });
            return;
        }
        shown = true;
        AdStandIn.log("AdMob", "app-open", adUnitId);
        AdStandIn.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
