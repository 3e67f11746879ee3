// Stand-in for the Yandex Mobile Ads SDK's AppOpenAdLoader: "loads" any non-empty ad unit id after a short delay.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.AdStandIn;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {}

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        String id = configuration.getAdUnitId();
        AdStandIn.later(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.valid(id)) {
                listener.onAdLoaded(new AppOpenAd(id));
            } else {
                listener.onAdFailedToLoad(new AdRequestError("empty ad unit id"));
            }
        });
    }
}
