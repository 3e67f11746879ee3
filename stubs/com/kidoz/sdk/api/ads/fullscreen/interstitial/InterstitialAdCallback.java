// Stand-in for the Kidoz SDK's InterstitialAdCallback: the interstitial callbacks the app overrides.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import com.kidoz.sdk.api.general.KidozError;

public interface InterstitialAdCallback {
    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(KidozError error);

    void onAdShown(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);

    void onAdFailedToShow(KidozError error);

    void onAdImpression();
}
