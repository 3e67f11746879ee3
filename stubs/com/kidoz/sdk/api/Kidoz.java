// Stand-in for the Kidoz SDK's Kidoz entry point: initialising keeps the publisher id and reports success.
package com.kidoz.sdk.api;

import android.content.Context;

import standin.AdStandIn;

public final class Kidoz {
    private static String publisherId;

    private Kidoz() {}

    public static void initialize(Context context, String publisherId, String token, SDKInitializationListener listener) {
        Kidoz.publisherId = publisherId;
        // Reports success for any publisher id and token, where the SDK can report an init error
        // instead.
        AdStandIn.later(() -> {
            if (listener != null) {
                listener.onInitSuccess();
            }
        });
    }

    // Stand-in only: the ad stand-ins load when this is non-empty and name it in their log line.
    public static String publisherId() {
        return publisherId;
    }
}
