// Stand-in for Meta Audience Network's RewardedVideoAd: "loads" after a short delay and "shows" by reporting its events.
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;
import standin.FullScreenAd;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;
    private FullScreenAd ad;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        AdStandIn.load(placementId, () -> {
            ad = new FullScreenAd("Meta", "rewarded", placementId);
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null) listener.onError(this, new AdError("empty placement id"));
        });
    }

    /** Returns false, and shows nothing, when no loaded ad is waiting to be shown. */
    public boolean show() {
        // The SDK has no "shown" event for rewarded video: the impression comes first.
        return ad != null && ad.show(() -> {
            // Completion and close come in one run here, where the SDK reports completion when the
            // video ends and the close when the user leaves it.
            if (listener != null) {
                listener.onLoggingImpression(this);
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        }, null);
    }

    public static final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static final class RewardedVideoLoadAdConfig {
        private final RewardedVideoAdListener listener;

        private RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
