// Stand-in for ironSource's IronSourceBannerLayout: a solid banner view that IronSource.loadBanner "loads".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import standin.AdStandIn;

public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        // Paints a solid block of the requested size, whereas ironSource renders a fetched ad in
        // the layout.
        AdStandIn.paint(this, size.width, size.height);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    // The posted answer to IronSource.loadBanner: failure is null when the banner loaded.
    void answer(String placementName, String failure) {
        if (destroyed) {
            return;
        }
        if (failure == null) {
            AdStandIn.log("ironSource", "banner", placementName);
        }
        LevelPlayBannerListener l = listener;
        if (l == null) {
            return;
        }
        if (failure == null) {
            l.onAdLoaded(new AdInfo());
        } else {
            l.onAdLoadFailed(new IronSourceError(failure));
        }
    }
}
