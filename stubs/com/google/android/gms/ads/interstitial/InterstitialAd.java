// Stand-in for the Google Mobile Ads SDK's InterstitialAd: "loads" any non-empty ad unit id after a short delay, shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.later(() -> {
            if (AdStandIn.valid(adUnitId)) {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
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
        AdStandIn.log("AdMob", "interstitial", adUnitId);
        AdStandIn.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
