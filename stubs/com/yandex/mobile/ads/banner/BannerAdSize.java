// Stand-in for the Yandex Mobile Ads SDK's BannerAdSize: a fixed banner size in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize fixedSize(Context context, int widthDp, int heightDp) {
        return new BannerAdSize(widthDp, heightDp);
    }
}
