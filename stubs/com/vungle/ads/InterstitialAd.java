// Stand-in for the Vungle SDK's InterstitialAd: a full-screen ad that "loads" after a short delay and plays once.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig config) {
        super(placementId, "interstitial");
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean canPlayAd() {
        return loaded;
    }

    public void play(Context context) {
        show();
    }
}
