// Stand-in for Meta Audience Network's AdView: a solid banner view that "loads" after a short delay.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        // The SDK's banner spans the screen width; 320 dp stands in for it.
        AdStandIn.paint(this, 320, adSize.height);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        AdStandIn.later(() -> {
            // destroy() clears the listener, so a destroyed banner answers nothing.
            if (listener == null) {
                return;
            }
            if (AdStandIn.valid(placementId)) {
                AdStandIn.log("Meta", "banner", placementId);
                listener.onAdLoaded(this);
                // The impression follows the load at once, whether or not the banner is on screen,
                // where the SDK logs it only once the banner becomes visible.
                if (listener != null) {
                    listener.onLoggingImpression(this);
                }
            } else {
                listener.onError(this, new AdError("empty placement id"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        private final AdListener listener;

        private AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
