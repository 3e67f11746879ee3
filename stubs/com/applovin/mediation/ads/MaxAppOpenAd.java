// Stand-in for AppLovin MAX's MaxAppOpenAd: "loads" after a short delay and "shows" by answering its listener.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends StandInFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, "app-open");
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
