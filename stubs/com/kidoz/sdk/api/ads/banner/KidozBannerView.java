// Stand-in for the Kidoz SDK's KidozBannerView: a solid 320x50 banner that "loads" after a short delay and shows on show().
package com.kidoz.sdk.api.ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.general.KidozError;

import standin.AdStandIn;

public class KidozBannerView extends FrameLayout {
    public enum Position {
        TOP_LEFT(Gravity.TOP | Gravity.START),
        TOP_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        TOP_RIGHT(Gravity.TOP | Gravity.END),
        BOTTOM_LEFT(Gravity.BOTTOM | Gravity.START),
        BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL),
        BOTTOM_RIGHT(Gravity.BOTTOM | Gravity.END);

        final int gravity;

        Position(int gravity) {
            this.gravity = gravity;
        }
    }

    private Position position = Position.BOTTOM_CENTER;
    private BannerAdCallback listener;
    private boolean loaded;
    private boolean closed;

    public KidozBannerView(Context context) {
        super(context);
        // Paints a fixed 320x50 block, whereas the Kidoz SDK fills the banner with a fetched ad.
        AdStandIn.paint(this, 320, 50);
        // Hidden until show().
        setVisibility(INVISIBLE);
    }

    public void setBannerPosition(Position position) {
        this.position = position;
    }

    public void setKidozBannerListener(BannerAdCallback listener) {
        this.listener = listener;
    }

    public void load() {
        boolean ok = AdStandIn.valid(Kidoz.publisherId());
        AdStandIn.later(() -> {
            if (closed) {
                return;
            }
            loaded = ok;
            BannerAdCallback l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdLoaded();
            } else {
                l.onAdFailedToLoad(new KidozError("Kidoz not initialised"));
            }
        });
    }

    // A loaded banner becomes visible, placed by its position within a FrameLayout parent.
    public void show() {
        boolean ok = loaded && !closed;
        if (ok) {
            if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) getLayoutParams()).gravity = position.gravity;
            }
            setVisibility(VISIBLE);
            AdStandIn.log("Kidoz", "banner", Kidoz.publisherId());
        }
        AdStandIn.post(() -> {
            BannerAdCallback l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onAdShown();
                l.onAdImpression();
            } else {
                l.onAdFailedToShow(new KidozError("banner not loaded"));
            }
        });
    }

    public void close() {
        closed = true;
        loaded = false;
        setVisibility(GONE);
    }
}
