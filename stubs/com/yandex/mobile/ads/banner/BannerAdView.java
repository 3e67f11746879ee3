// Stand-in for the Yandex Mobile Ads SDK's BannerAdView: a solid view, hidden until it "loads" after a short delay.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

import standin.AdStandIn;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
        AdStandIn.paint(this, 320, 50);
        setVisibility(GONE);
    }

    public void setAdSize(BannerAdSize size) {
        AdStandIn.paint(this, size.widthDp, size.heightDp);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // No listener: a banner with an empty ad unit id simply stays hidden.
    public void loadAd(AdRequest request) {
        String id = adUnitId;
        AdStandIn.later(() -> {
            if (!destroyed && AdStandIn.valid(id)) {
                setVisibility(VISIBLE);
                AdStandIn.log("Yandex", "banner", id);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        setVisibility(GONE);
    }
}
