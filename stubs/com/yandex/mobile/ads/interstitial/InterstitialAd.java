// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: a loaded ad that can be shown once.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

import standin.FullScreenAd;

public class InterstitialAd {
    private final FullScreenAd ad;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        ad = new FullScreenAd("Yandex", "interstitial", adUnitId);
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    // The listener is read before each callback, as a callback may replace or clear it.
    public void show(Activity activity) {
        ad.show(() -> {
            if (listener != null) listener.onAdShown();
            if (listener != null) listener.onAdImpression(new ImpressionData());
            if (listener != null) listener.onAdDismissed();
        }, () -> {
            if (listener != null) listener.onAdFailedToShow(new AdError("ad already shown"));
        });
    }
}
