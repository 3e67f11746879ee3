// Stand-in for the Kidoz SDK's RewardedAd: "loads" after a short delay once Kidoz has a publisher id; shows once.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import android.app.Activity;

import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.general.KidozError;

import standin.AdStandIn;
import standin.FullScreenAd;

public class RewardedAd {
    private final RewardedAdCallback callback;
    private final FullScreenAd ad = new FullScreenAd("Kidoz", "rewarded", Kidoz.publisherId());

    private RewardedAd(RewardedAdCallback callback) {
        this.callback = callback;
    }

    public static void load(Activity activity, RewardedAdCallback callback) {
        AdStandIn.load(Kidoz.publisherId(), () -> callback.onAdLoaded(new RewardedAd(callback)),
                () -> callback.onAdFailedToLoad(new KidozError("Kidoz not initialised")));
    }

    public void show() {
        // Reward and close follow at once, whereas the Kidoz SDK grants the reward after the video
        // plays and closes on dismissal.
        ad.show(() -> {
            callback.onAdShown(this);
            callback.onAdImpression();
            callback.onRewardReceived();
            callback.onAdClosed(this);
        }, () -> callback.onAdFailedToShow(new KidozError("ad already shown")));
    }
}
