// Stand-in for the Vungle SDK's BannerAd: a solid view that "loads" after a short delay.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class BannerAd extends BaseAd {
    private final FrameLayout view;

    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(placementId, "banner");
        view = new FrameLayout(context);
        AdStandIn.paint(view, size.width, size.height);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return view;
    }

    // A finished banner answers no load still pending.
    public void finishAd() {
        finished = true;
    }
}
