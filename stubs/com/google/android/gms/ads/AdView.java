// Stand-in for the Google Mobile Ads SDK's AdView: a solid banner view that "loads" after a short delay.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        AdStandIn.paint(this, 320, 50);
    }

    public void setAdSize(AdSize size) {
        AdStandIn.paint(this, size.widthDp, size.heightDp);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // A banner destroyed before its load answers stays silent.
    public void loadAd(AdRequest request) {
        String id = adUnitId;
        AdStandIn.later(() -> {
            if (destroyed) {
                return;
            }
            // A rejected id fails through the listener here, where the SDK's loadAd throws
            // IllegalStateException if no ad unit id was set.
            if (AdStandIn.valid(id)) {
                AdStandIn.log("AdMob", "banner", id);
                if (listener != null) listener.onAdLoaded();
            } else if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
