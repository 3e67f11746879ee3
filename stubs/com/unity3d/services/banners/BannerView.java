// Stand-in for the Unity Ads SDK's BannerView: a solid view that "loads" after a short delay.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        /**
         * This stub never calls onBannerClick, onBannerLeftApplication or onBannerShown; it
         * reports only load results.
         */
        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);
    }

    private final String placementId;
    private IListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        AdStandIn.paint(this, size.width, size.height);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.later(() -> {
            if (destroyed) {
                return;
            }
            IListener l = listener;
            if (!AdStandIn.valid(placementId)) {
                if (l != null) {
                    l.onBannerFailedToLoad(this, new BannerErrorInfo("empty placement id"));
                }
                return;
            }
            AdStandIn.log("Unity", "banner", placementId);
            if (l != null) {
                l.onBannerLoaded(this);
            }
        });
    }

    public String getPlacementId() {
        return placementId;
    }

    // A destroyed banner answers no load still pending.
    public void destroy() {
        destroyed = true;
    }
}
