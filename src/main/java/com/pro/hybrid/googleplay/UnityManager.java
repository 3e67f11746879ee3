/*
 * Drives Unity Ads: initialization, interstitial and rewarded ads that are shown as soon as they
 * load, and a sized banner. Ids come from MainActivity. The class is its own initialization
 * listener, and its two callbacks only log the result. Each full-screen method loads its placement
 * and, from the load callback, shows the same placement with default options. Outcomes and
 * failures are only logged, with no retry. The banner is placed in a FrameLayout anchored by
 * getPositionGravity; once it loads it is added and shifted by the caller's offsets. removeBanner
 * destroys it.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityManager implements IUnityAdsInitializationListener {
    /**
     * Passed to UnityAds.initialize, and nothing in the class changes it, so every initialization
     * from here uses test mode.
     */
    private boolean testMode = true;
    private FrameLayout adContainerView;
    private BannerView bannerView;
    /**
     * The outcome arrives at onInitializationComplete or onInitializationFailed below, because
     * this object is passed as the listener.
     */
    public void initializeUnityAds(Activity activity) {
        UnityAds.initialize(activity, MainActivity.UNITY_GAMEID, testMode, this);
    }
    /**
     * Each call loads and shows one interstitial; a load or show failure is logged and nothing
     * else happens.
     */
    public void loadAndShowInterstitialAd(Activity activity) {
        UnityAds.load(MainActivity.UNITY_INTERSTITIAL, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The show uses the same placement id that was loaded and default
                // UnityAdsShowOptions.
                UnityAds.show(activity, MainActivity.UNITY_INTERSTITIAL, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        Log.e("UnityManager", "Failed to show interstitial: " + message);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.d("UnityManager", "Interstitial ad started: " + placementId);
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        Log.d("UnityManager", "Interstitial ad clicked: " + placementId);
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        Log.d("UnityManager", "Interstitial ad completed: " + placementId);
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityManager", "Failed to load interstitial: " + message);
            }
        });
    }

    /**
     * Loads the rewarded placement and shows it from the load callback; the handlers below log the
     * outcome and grant nothing.
     */
    public void loadAndShowRewardedAd(Activity activity) {
        UnityAds.load(MainActivity.UNITY_REWARED, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, MainActivity.UNITY_REWARED, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        Log.e("UnityManager", "Failed to show rewarded ad: " + message);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.d("UnityManager", "Rewarded ad started: " + placementId);
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        Log.d("UnityManager", "Rewarded ad clicked: " + placementId);
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Only COMPLETED counts as finished; any other state is logged as skipped.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            Log.d("UnityManager", "Rewarded ad completed: " + placementId);
                        } else {
                            Log.d("UnityManager", "Rewarded ad skipped: " + placementId);
                        }
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityManager", "Failed to load rewarded ad: " + message);
            }
        });
    }

    /**
     * width and height go straight into UnityBannerSize. placement picks the gravity, and moveX
     * and moveY become translation once the banner loads.
     */
    public void loadBanner(Activity activity, int placement, float moveX, float moveY, int width, int height) {
        adContainerView = new FrameLayout(activity);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = getPositionGravity(placement);
        // runOnUiThread runs the block at once on the UI thread and otherwise posts it, so the
        // container may join the layout after the BannerView below has been created.
        activity.runOnUiThread(() -> {
            activity.addContentView(adContainerView, adLayoutParams);
            Log.d("UnityManager", "Banner container added to the layout");
        });

        bannerView = new BannerView(activity, MainActivity.UNITY_BANNER, new UnityBannerSize(width, height));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                activity.runOnUiThread(() -> {
                    // The loaded banner goes into the container on the UI thread, then the offsets
                    // shift the container from its gravity position.
                    adContainerView.addView(bannerAdView);
                    adContainerView.setTranslationX(moveX);
                    adContainerView.setTranslationY(moveY);
                    Log.d("UnityManager", "Banner loaded and added to the view");
                });
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                // A failed load is only logged; calling loadBanner again is the only way to retry.
                Log.e("UnityManager", "Failed to load banner: " + errorInfo.errorMessage);
            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
                Log.d("UnityManager", "Banner ad clicked: " + bannerAdView.getPlacementId());
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerAdView) {
                Log.d("UnityManager", "Banner ad left application: " + bannerAdView.getPlacementId());
            }

            @Override
            public void onBannerShown(BannerView bannerAdView) {
            }
        });
        bannerView.load();
    }

    /**
     * Destroys the banner and empties the container, which stays in the layout; a new loadBanner
     * adds another container.
     */
    public void removeBanner() {
        if (adContainerView != null && bannerView != null) {
            adContainerView.removeAllViews();
            bannerView.destroy();
            // Detaching the listener stops further callbacks; clearing the field makes a second call a no-op.
            bannerView.setListener(null);
            bannerView = null;
        }
    }

    @Override
    public void onInitializationComplete() {
        Log.d("UnityManager", "Unity Ads initialization complete");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityManager", "Unity Ads initialization failed: " + message);
    }
    /**
     * Uses the same index-to-gravity table as IronsourceManager, so for example 7 gives CENTER and
     * any value outside 0–8 gives bottom centre.
     */
    private int getPositionGravity(int placement) {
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
