// Stand-in for the Google Mobile Ads SDK's MobileAds: nothing to set up, as the stand-ins serve ads offline.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
