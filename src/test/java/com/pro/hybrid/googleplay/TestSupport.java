/*
 * Holds the static helpers that every test here shares. config builds a settings map from
 * MainActivity's public static String fields, and apply writes such a map back into those fields.
 * launchWith hands a map to Remote Config and then launch starts MainActivity with an HTTP config
 * URL that cannot connect, so the settings set before launching are the ones the activity sees.
 * launch keeps its controller in launched and idles one second; idle and await advance the main
 * looper, and adLog reads the lines logged under tag AdStandIn. serve and url provide a loopback
 * HTTP server for tests that want the config served.
 */
package com.pro.hybrid.googleplay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared by the tests: Robolectric's clock, the stand-ins' log lines, the app's ad settings and its launch. */
final class TestSupport {
    /** Nothing listens on port 1 here, so the HTTP config fails at once. */
    static final String NO_SERVER = "http://127.0.0.1:1/config.json";

    /** The controller of the last launch, to drive its lifecycle on. */
    static ActivityController<MainActivity> launched;

    private TestSupport() {}

    /** Advances Robolectric's clock, running what falls due; a bounded step, as some loads retry forever. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages the ad stand-ins logged, in order. */
    static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps entries until ShadowLog.clear, so the list covers everything logged
        // since then; ProvidersTest depends on this by slicing from an earlier size.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** Every key of MainActivity's settings: "id-" + key, with the provider and the video switch given. */
    static Map<String, String> config(String provider, String video) {
        Map<String, String> config = new HashMap<>();
        // getFields returns public fields only, and the filter keeps the static String ones. A
        // field named ADMOB_BANNER, for example, maps to "id-ADMOB_BANNER".
        for (Field field : MainActivity.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                config.put(field.getName(), "id-" + field.getName());
            }
        }
        // These two puts come after the loop, so they overwrite any "id-" value the loop gave
        // those keys.
        config.put("ADS_PROVIDER", provider);
        config.put("ADS_VIDEO", video);
        return config;
    }

    /** Sets MainActivity's static fields from a config, as callAds and loadData do. */
    static void apply(Map<String, String> config) throws ReflectiveOperationException {
        for (Map.Entry<String, String> entry : config.entrySet()) {
            // getField throws NoSuchFieldException for a key that is not a public field of
            // MainActivity, so a map must hold field names only. Passing null as the target sets
            // the static field.
            MainActivity.class.getField(entry.getKey()).set(null, entry.getValue());
        }
    }

    /** Launches MainActivity as Android does, with its HTTP config at url, and runs its first second. */
    static MainActivity launch(String url) {
        launched = Robolectric.buildActivity(MainActivity.class);
        // The url is set on the instance before setup, so the create step reads it.
        launched.get().url = url;
        MainActivity activity = launched.setup().get();
        idle(1000);
        return activity;
    }

    /** Launches MainActivity with Remote Config's server holding config, and no HTTP config. */
    static MainActivity launchWith(Map<String, String> config) {
        // The server parameters must be in place before launch, which is when the activity reads
        // its settings.
        FirebaseRemoteConfig.setServerParameters(config);
        return launch(NO_SERVER);
    }

    /** A loopback server answering every request with status and body; stop it after use. */
    static HttpServer serve(int status, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port; url reads the chosen port back from the
        // server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // With an empty body, a length of 0 makes HttpServer use chunked encoding, and close
            // still ends the response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    /** Waits, in real time and Robolectric's, for an answer from another thread such as Volley's. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms in both clocks, about five seconds of real time, followed by
        // one final check.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
