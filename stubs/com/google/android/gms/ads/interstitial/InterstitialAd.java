// Stand-in for the Google Mobile Ads SDK's InterstitialAd: "loads" any non-empty ad unit id after a short delay, shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;
import standin.FullScreenAd;

public class InterstitialAd {
    private final FullScreenAd ad;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        ad = new FullScreenAd("AdMob", "interstitial", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError("empty ad unit id")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // The callback is read before each event, as an event may replace or clear it.
    public void show(Activity activity) {
        // Showed, impression and dismissed come in one run here, where the SDK reports the
        // dismissal only when the user closes the ad.
        ad.show(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        }, () -> {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError("ad already shown"));
        });
    }
}
