/*
 * Shows ironSource banner, interstitial and rewarded video ads through the static IronSource API,
 * with placement names taken from MainActivity. A banner goes into a new FrameLayout laid over the
 * activity's content. That layout is anchored by getPositionGravity and gets the banner, shifted
 * by the caller's offsets, only once the load callback fires. Interstitials are shown from the
 * ready callback. Rewarded videos start a new load after each close or failed show, and
 * loadRewarded2 also shows the first one as soon as it is available. The interstitial and rewarded
 * listeners are set on the shared IronSource class, so a later set call replaces the listener an
 * earlier call installed.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public class IronsourceManager {
    /**
     * Created anew by each loadBanner and added to the activity content; removeBanner empties it
     * but leaves it in the layout.
     */
    private FrameLayout adContainerView;
    private IronSourceBannerLayout ironsourceBanner;

    /**
     * placement is an index from 0 to 8 turned into a gravity; moveX and moveY are pixel offsets
     * applied as translation only after the ad loads, so the empty container sits at its anchored
     * spot until then.
     */
    public void loadBanner(final Activity activity, int placement, float moveX, float moveY) {
        adContainerView = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // For example, placement 4 gives BOTTOM | CENTER_HORIZONTAL, so the banner is centred
        // along the bottom edge.
        adLayoutParams.gravity = getPositionGravity(placement);
        activity.addContentView(adContainerView, adLayoutParams);
        ironsourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        ironsourceBanner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
            @Override
            public void onAdLoaded(AdInfo adInfo) {
                // runOnUiThread makes the view changes happen on the UI thread whichever thread
                // delivers the load callback.
                activity.runOnUiThread(() -> {
                    adContainerView.addView(ironsourceBanner);
                    // Translation moves the container away from its gravity position without
                    // changing its layout parameters.
                    adContainerView.setTranslationX(moveX);
                    adContainerView.setTranslationY(moveY);
                });
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onAdScreenPresented(AdInfo adInfo) {

            }

            @Override
            public void onAdScreenDismissed(AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdLeftApplication(AdInfo adInfo) {

            }
        });
        // The listener is attached before the load starts, so the load result reaches onAdLoaded.
        IronSource.loadBanner(ironsourceBanner, MainActivity.IRONSOURCE_BANNER);
    }

    public void removeBanner() {
        if (adContainerView != null && ironsourceBanner != null) {
            adContainerView.removeAllViews();
            IronSource.destroyBanner(ironsourceBanner);
            // Detaching the listener stops further callbacks; clearing the field makes a second call a no-op.
            ironsourceBanner.setLevelPlayBannerListener(null);
            ironsourceBanner = null;
        }
    }

    /**
     * Starts an interstitial load and installs a listener that shows the ad as soon as onAdReady
     * fires; a failed load or show is ignored.
     */
    public void loadInterstitial(final Activity activity) {
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial(MainActivity.IRONSOURCE_INTERSTITIAL);
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {

            }
        });
    }

    /**
     * These static helpers work on the same SDK state, so a caller can load, check readiness and
     * show in separate steps instead of showing on ready.
     */
    public static boolean isInterstitialReady(){
        return IronSource.isInterstitialReady();
    }
    public static void loadInterstitial(){
        IronSource.loadInterstitial();
    }
    public static void showInterstitial(){
        IronSource.showInterstitial(MainActivity.IRONSOURCE_INTERSTITIAL);
    }

    /**
     * Installs a listener that only reloads, then starts a load; nothing here shows the video, so
     * a caller shows it later through showRewardedVideo.
     */
    public void loadRewarded(final Activity activity) {
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {

            }

            @Override
            public void onAdUnavailable() {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                // This is not direct recursion: the new load starts from a later callback and
                // replaces this listener with an equal one.
                loadRewarded(activity);
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                loadRewarded(activity);
            }
        });
        IronSource.loadRewardedVideo();
    }

    /**
     * Shows the first rewarded video as soon as it becomes available; after a close or failed show
     * it switches to loadRewarded's listener, so following videos load without being shown
     * automatically.
     */
    public void loadRewarded2(final Activity activity) {
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {
                showRewardedVideo(activity);
            }

            @Override
            public void onAdUnavailable() {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                loadRewarded(activity);
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                loadRewarded(activity);
            }
        });
        IronSource.loadRewardedVideo();
    }

    public boolean isRewardedVideoAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }

    public void showRewardedVideo(Activity activity) {
        // When no video is ready the call does nothing; the activity argument plays no part in the
        // result.
        if (isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(MainActivity.IRONSOURCE_REWARED);
        }
    }

    /**
     * Indices 0–2 give top left, centre and right, 3–5 the bottom row and 6–8 the vertical middle
     * row. Any other value, such as -1 or 9, gives bottom centre, the same as 4.
     */
    static int getPositionGravity(int placement) {
        switch (placement) {
            case 0:
                return Gravity.TOP | Gravity.START;
            case 1:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case 2:
                return Gravity.TOP | Gravity.END;
            case 3:
                return Gravity.BOTTOM | Gravity.START;
            case 4:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case 5:
                return Gravity.BOTTOM | Gravity.END;
            case 6:
                return Gravity.CENTER_VERTICAL | Gravity.START;
            case 7:
                return Gravity.CENTER;
            case 8:
                return Gravity.CENTER_VERTICAL | Gravity.END;
            default:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }
}
