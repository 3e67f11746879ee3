// Stand-in for Meta Audience Network's AudienceNetworkAds: initialisation, which has nothing to set up here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    /**
     * Empty here, unlike the SDK's, which sets up Audience Network.
     */
    public static void initialize(Context context) {
    }
}
