// Stand-in for the Yandex Mobile Ads SDK's RewardedAd: a loaded ad that can be shown once and rewards when shown.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

import standin.FullScreenAd;

public class RewardedAd {
    private final FullScreenAd ad;
    private RewardedAdEventListener listener;

    RewardedAd(String adUnitId) {
        ad = new FullScreenAd("Yandex", "rewarded", adUnitId);
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    // The listener is read before each callback, as a callback may replace or clear it.
    public void show(Activity activity) {
        ad.show(() -> {
            if (listener != null) listener.onAdShown();
            if (listener != null) listener.onAdImpression(new ImpressionData());
            if (listener != null) listener.onRewarded(new Reward());
            if (listener != null) listener.onAdDismissed();
        }, () -> {
            if (listener != null) listener.onAdFailedToShow(new AdError("ad already shown"));
        });
    }
}
