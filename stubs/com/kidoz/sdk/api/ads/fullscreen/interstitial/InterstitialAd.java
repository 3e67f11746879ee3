// Stand-in for the Kidoz SDK's InterstitialAd: "loads" after a short delay once Kidoz has a publisher id; shows once.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import android.app.Activity;

import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.general.KidozError;

import standin.AdStandIn;

public class InterstitialAd {
    private final InterstitialAdCallback callback;
    private boolean shown;

    private InterstitialAd(InterstitialAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, InterstitialAdCallback callback) {
        boolean ok = AdStandIn.valid(Kidoz.publisherId());
        AdStandIn.later(() -> {
            if (ok) {
                callback.onAdLoaded(new InterstitialAd(callback));
            } else {
                callback.onAdFailedToLoad(new KidozError("Kidoz not initialised"));
            }
        });
    }

    public void show() {
        boolean first = !shown;
        shown = true;
        if (first) {
            AdStandIn.log("Kidoz", "interstitial", Kidoz.publisherId());
        }
        AdStandIn.post(() -> {
            if (!first) {
                callback.onAdFailedToShow(new KidozError("ad already shown"));
                return;
            }
            callback.onAdShown(this);
            callback.onAdImpression();
            callback.onAdClosed(this);
        });
    }
}
