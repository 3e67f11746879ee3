// Stand-in for the Google Mobile Ads SDK's AdListener: the load events of a banner AdView.
package com.google.android.gms.ads;

/**
 * Has only the load events; the SDK's AdListener also has click, open, close and impression
 * events.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdLoaded() {}
}
