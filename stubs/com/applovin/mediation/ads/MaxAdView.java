// Stand-in for AppLovin MAX's MaxAdView: a solid 320x50 dp banner view that "loads" after a short delay.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import standin.AdStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        AdStandIn.paint(this, 320, 50);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.later(() -> {
            // A destroyed banner answers nothing more.
            if (destroyed) {
                return;
            }
            // Success here rests only on the id and nothing is fetched, unlike AppLovin's network
            // load.
            boolean loaded = AdStandIn.valid(adUnitId);
            if (loaded) {
                AdStandIn.log("AppLovin", "banner", adUnitId);
            }
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(new MaxAd() {});
            } else {
                listener.onAdLoadFailed(adUnitId, () -> "empty ad unit id");
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
