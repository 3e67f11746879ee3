// Stand-in for the Google Mobile Ads SDK's AppOpenAd: "loads" any non-empty ad unit id after a short delay, shows once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;
import standin.FullScreenAd;

public class AppOpenAd {
    private final FullScreenAd ad;

    private AppOpenAd(String adUnitId) {
        ad = new FullScreenAd("AdMob", "app-open", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        AdStandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError("empty ad unit id")));
    }

    // A shown ad has no events to report: the app sets no content callback on it.
    public void show(Activity activity) {
        ad.show(() -> {}, null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
