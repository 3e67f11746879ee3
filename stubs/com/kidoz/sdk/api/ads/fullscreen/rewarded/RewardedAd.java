// Stand-in for the Kidoz SDK's RewardedAd: "loads" after a short delay once Kidoz has a publisher id; shows once.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import android.app.Activity;

import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.general.KidozError;

import standin.AdStandIn;

public class RewardedAd {
    private final RewardedAdCallback callback;
    private boolean shown;

    private RewardedAd(RewardedAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, RewardedAdCallback callback) {
        boolean ok = AdStandIn.valid(Kidoz.publisherId());
        AdStandIn.later(() -> {
            if (ok) {
                callback.onAdLoaded(new RewardedAd(callback));
            } else {
                callback.onAdFailedToLoad(new KidozError("Kidoz not initialised"));
            }
        });
    }

    public void show() {
        boolean first = !shown;
        shown = true;
        if (first) {
            AdStandIn.log("Kidoz", "rewarded", Kidoz.publisherId());
        }
        AdStandIn.post(() -> {
            if (!first) {
                callback.onAdFailedToShow(new KidozError("ad already shown"));
                return;
            }
            callback.onAdShown(this);
            callback.onAdImpression();
            callback.onRewardReceived();
            callback.onAdClosed(this);
        });
    }
}
