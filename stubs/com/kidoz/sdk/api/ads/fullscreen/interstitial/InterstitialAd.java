// Stand-in for the Kidoz SDK's InterstitialAd: "loads" after a short delay once Kidoz has a publisher id; shows once.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import android.app.Activity;

import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.general.KidozError;

import standin.AdStandIn;
import standin.FullScreenAd;

public class InterstitialAd {
    private final InterstitialAdCallback callback;
    private final FullScreenAd ad = new FullScreenAd("Kidoz", "interstitial", Kidoz.publisherId());

    private InterstitialAd(InterstitialAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, InterstitialAdCallback callback) {
        AdStandIn.load(Kidoz.publisherId(), () -> callback.onAdLoaded(new InterstitialAd(callback)),
                () -> callback.onAdFailedToLoad(new KidozError("Kidoz not initialised")));
    }

    public void show() {
        // Shown, impression and closed fire back to back, whereas the Kidoz SDK reports closed
        // only once the user dismisses the ad.
        ad.show(() -> {
            callback.onAdShown(this);
            callback.onAdImpression();
            callback.onAdClosed(this);
        }, () -> callback.onAdFailedToShow(new KidozError("ad already shown")));
    }
}
