// Stand-in for the AppLovin SDK's AppLovinSdk: one shared instance; initialisation reports success after a short delay.
package com.applovin.sdk;

import android.content.Context;

import standin.AdStandIn;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            // Always succeeds here with an empty configuration; AppLovin's carries country and
            // consent data.
            AdStandIn.later(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {}));
        }
    }
}
