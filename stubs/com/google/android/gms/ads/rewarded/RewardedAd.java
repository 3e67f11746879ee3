// Stand-in for the Google Mobile Ads SDK's RewardedAd: "loads" any non-empty ad unit id after a short delay, shows once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.AdStandIn;
import standin.FullScreenAd;

public class RewardedAd {
    private final FullScreenAd ad;

    private RewardedAd(String adUnitId) {
        ad = new FullScreenAd("AdMob", "rewarded", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdStandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError("empty ad unit id")));
    }

    // A shown ad reports only its reward: the app sets no content callback on it.
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The reward is reported from the show itself, where the SDK reports it only once the user
        // has earned it by watching.
        ad.show(() -> rewardListener.onUserEarnedReward(new RewardItem() {}), null);
    }
}
