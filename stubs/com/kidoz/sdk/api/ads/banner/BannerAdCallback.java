// Stand-in for the Kidoz SDK's BannerAdCallback: the banner callbacks the app overrides.
package com.kidoz.sdk.api.ads.banner;

import com.kidoz.sdk.api.general.KidozError;

public interface BannerAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(KidozError error);

    void onAdShown();

    void onAdClosed();

    void onAdFailedToShow(KidozError error);

    void onAdImpression();
}
