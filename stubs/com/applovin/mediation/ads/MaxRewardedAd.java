// Stand-in for AppLovin MAX's MaxRewardedAd: "loads" after a short delay; a show answers displayed, rewarded, hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends StandInFullscreenAd {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, "rewarded");
    }

    // A fresh ad per call: the stand-in keeps no ads between calls.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }
}
