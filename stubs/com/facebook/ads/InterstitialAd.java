// Stand-in for Meta Audience Network's InterstitialAd: "loads" after a short delay and "shows" by reporting its events.
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;
import standin.FullScreenAd;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private FullScreenAd ad;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdStandIn.load(placementId, () -> {
            ad = new FullScreenAd("Meta", "interstitial", placementId);
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null) listener.onError(this, new AdError("empty placement id"));
        });
    }

    /** Returns false, and shows nothing, when no loaded ad is waiting to be shown. */
    public boolean show() {
        // Display, impression and dismissal come in one run here, where the SDK reports the
        // dismissal only when the user closes the ad.
        return ad != null && ad.show(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
                listener.onInterstitialDismissed(this);
            }
        }, null);
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
