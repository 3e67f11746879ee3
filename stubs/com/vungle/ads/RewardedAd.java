// Stand-in for the Vungle SDK's RewardedAd: a rewarded ad that "loads" after a short delay and plays once.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    public RewardedAd(Context context, String placementId, AdConfig config) {
        super(placementId, "rewarded");
    }

    public void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean canPlayAd() {
        return loaded;
    }

    public void play(Context context) {
        show();
    }
}
