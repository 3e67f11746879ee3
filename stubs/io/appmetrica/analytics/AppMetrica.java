// Stand-in for the AppMetrica analytics SDK: activation is recorded in the log and nothing is sent.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig config) {
        Log.i("AppMetrica", "activated for " + context.getPackageName() + " with API key " + config.apiKey);
    }
}
