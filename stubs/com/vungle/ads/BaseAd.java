// Stand-in for the Vungle SDK's BaseAd: an ad that "loads" after a short delay and plays once per load.
package com.vungle.ads;

import standin.AdStandIn;

public abstract class BaseAd {
    private final String placementId;
    private final String format;
    BaseAdListener listener;
    boolean loaded;
    boolean finished;

    BaseAd(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    // The markup (bidding payload) is ignored.
    public void load(String markup) {
        AdStandIn.later(() -> {
            if (finished) {
                return;
            }
            BaseAdListener l = listener;
            loaded = AdStandIn.valid(placementId);
            if (!loaded) {
                if (l != null) {
                    l.onAdFailedToLoad(this, new VungleError("empty placement id"));
                }
                return;
            }
            // A banner shows once loaded, so it logs then; full-screen ads log when played.
            if (this instanceof BannerAd) {
                AdStandIn.log("Vungle", format, placementId);
            }
            if (l != null) {
                l.onAdLoaded(this);
            }
        });
    }

    void show() {
        boolean ready = loaded;
        loaded = false;
        AdStandIn.post(() -> {
            BaseAdListener l = listener;
            if (!ready) {
                if (l != null) {
                    l.onAdFailedToPlay(this, new VungleError("ad not loaded"));
                }
                return;
            }
            AdStandIn.log("Vungle", format, placementId);
            if (l != null) {
                l.onAdStart(this);
                l.onAdImpression(this);
                if (l instanceof RewardedAdListener) {
                    ((RewardedAdListener) l).onAdRewarded(this);
                }
                l.onAdEnd(this);
            }
        });
    }
}
