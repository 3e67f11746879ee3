// Stand-in for the Yandex Mobile Ads SDK's MobileAds: initialisation that reports success after a short delay.
package com.yandex.mobile.ads.common;

import android.content.Context;

import standin.AdStandIn;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            AdStandIn.later(listener::onInitializationCompleted);
        }
    }
}
