// Stand-in for the Unity Ads SDK's UnityAds: placements "load" after a short delay and show once per load.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import standin.AdStandIn;

public final class UnityAds {
    public enum UnityAdsInitializationError { }
    public enum UnityAdsLoadError { INVALID_ARGUMENT }
    public enum UnityAdsShowError { NOT_READY }
    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    // Placements loaded and not yet shown.
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            // Always reports completion, whatever the game id, so onInitializationFailed never
            // fires here.
            AdStandIn.later(listener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdStandIn.later(() -> {
            if (AdStandIn.valid(placementId)) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "empty placement id");
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        AdStandIn.post(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "placement not loaded");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            // Unity's placements carry no format, so the log line says "full-screen".
            AdStandIn.log("Unity", "full-screen", placementId);
            // Always COMPLETED here, whereas Unity Ads reports SKIPPED for a skipped ad.
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
