// Stand-in for the Vungle SDK's VungleAds: initialisation that reports success after a short delay.
package com.vungle.ads;

import android.content.Context;

import standin.AdStandIn;

public final class VungleAds {
    private VungleAds() {}

    public static void init(Context context, String appId, InitializationListener listener) {
        if (listener != null) {
            // Always succeeds here; onError never fires.
            AdStandIn.later(listener::onSuccess);
        }
    }
}
