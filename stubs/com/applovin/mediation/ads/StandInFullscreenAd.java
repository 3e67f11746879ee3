// Stand-in support, not an AppLovin class: load, ready and show shared by the MAX interstitial, rewarded and app-open stand-ins.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import standin.AdStandIn;

abstract class StandInFullscreenAd {
    private final String adUnitId;
    private final String format;
    private boolean loaded;
    MaxAdListener listener;

    StandInFullscreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void loadAd() {
        AdStandIn.later(() -> {
            loaded = AdStandIn.valid(adUnitId);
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

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        MaxAd ad = new MaxAd() {};
        if (!loaded) {
            AdStandIn.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, () -> "ad not ready");
                }
            });
            return;
        }
        loaded = false;
        AdStandIn.log("AppLovin", format, adUnitId);
        AdStandIn.post(() -> {
            MaxAdListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdDisplayed(ad);
            // The reward is granted at once, between displayed and hidden; in AppLovin's SDK it
            // follows the user finishing the ad.
            if (l instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) l).onUserRewarded(ad, new MaxReward() {});
            }
            l.onAdHidden(ad);
        });
    }
}
