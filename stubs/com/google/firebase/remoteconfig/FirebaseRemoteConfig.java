// Stand-in for Firebase Remote Config and its server. Defaults come from the app's XML resource; the server holds the
// parameters that only setServerParameters (a run's or a test's own call) gives it, none at first, like a new project.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> server = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The server side: replaces its parameters and tells each update listener, on the main thread. */
    public static void setServerParameters(Map<String, String> parameters) {
        synchronized (server) {
            server.clear();
            server.putAll(parameters);
        }
        FirebaseRemoteConfig config = getInstance();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConfigUpdateListener listener : new ArrayList<>(config.updateListeners)) {
                listener.onUpdate(new ConfigUpdate());
            }
        });
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(null);
    }

    /** Reads a defaults map: <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("key")) key = parser.nextText().trim();
                else if (parser.getName().equals("value") && key != null) read.put(key, parser.nextText());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Remote Config defaults not readable: " + resourceId, e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return new Task<>(null);
    }

    /** Fetches the server's parameters and makes them active; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    /**
     * Reads the server itself here, so it also fetches; the SDK's activate only makes the last
     * fetched values active.
     */
    public synchronized Task<Boolean> activate() {
        Map<String, String> fetched;
        synchronized (server) {
            fetched = new HashMap<>(server);
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return new Task<>(changed);
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.getOrDefault(key, "");
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Returns nothing here, where the SDK returns a registration whose remove stops the
        // updates.
        updateListeners.add(listener);
    }
}
