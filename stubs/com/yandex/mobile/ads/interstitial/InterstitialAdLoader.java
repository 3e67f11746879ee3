// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdLoader: "loads" any non-empty ad unit id after a short delay.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.AdStandIn;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {}

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    // The listener is read when the load answers, as a later call may have replaced it.
    public void loadAd(AdRequestConfiguration configuration) {
        String id = configuration.getAdUnitId();
        AdStandIn.load(id, () -> {
            if (listener != null) listener.onAdLoaded(new InterstitialAd(id));
        }, () -> {
            if (listener != null) listener.onAdFailedToLoad(new AdRequestError("empty ad unit id"));
        });
    }
}
