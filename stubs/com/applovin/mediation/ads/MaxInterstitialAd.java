// Stand-in for AppLovin MAX's MaxInterstitialAd: "loads" after a short delay and "shows" by answering its listener.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, "interstitial");
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
