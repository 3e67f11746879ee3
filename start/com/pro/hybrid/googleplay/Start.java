// The README's start example, not a test: launches MainActivity under Robolectric with its config served from a
// loopback HTTP server, then calls MyAdPlugin as the web page would, and prints what happened.
package com.pro.hybrid.googleplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import ski.plugin.corgames.MyAdPlugin;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The path is resolved against the working directory the run starts in.
        byte[] config = Files.readAllBytes(Paths.get("stubs/sample-config.json"));
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs on the server's own thread and blocks on the latch until the main
        // thread has finished create and its first 10 ms.
        server.createContext("/config.json", exchange -> {
            try {
                answer.await(); // the file arrives after the Remote Config path has started the SDKs
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        activity.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
        // Only create runs here; the 10 ms idle lets create's queued work run before the latch
        // opens and the HTTP answer is sent.
        controller.create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        answer.countDown();
        controller.start().resume().visible();
        // Polls for up to 100 rounds of 50 ms in both clocks. It stops early once ADS_PROVIDER
        // equals "YANDEX", which this run takes as the sign that the served settings were applied.
        for (int i = 0; i < 100 && !"YANDEX".equals(MainActivity.ADS_PROVIDER); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // One more second of Robolectric time lets the work started by the new settings run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.stop(0);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of content must be a WebView, or the cast throws.
        System.out.println("Start page loaded: " + shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            // The toast text is read by reflection from the shadow's "text" field.
            System.out.println("Toast: \"" + ReflectionHelpers.getField(shadowOf(toast), "text") + "\"");
        }

        MyAdPlugin plugin = new MyAdPlugin();
        plugin.cordova = new CordovaInterfaceImpl(activity);
        // The order matters: hidebanner follows showbanner so that there is a banner to remove,
        // and each call gets three seconds to finish.
        for (String action : new String[] {"showinterstitial", "showrewarded", "showbanner", "hidebanner"}) {
            CallbackContext callback = new CallbackContext();
            plugin.execute(action, new JSONArray(), callback);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("Plugin " + action + ": " + callback.getReply());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String what = dialog instanceof ProgressDialog ? "\"" + shadowOf((ProgressDialog) dialog).getMessage() + "\"" : dialog.getClass().getSimpleName();
            System.out.println("Dialog: " + what + (dialog.isShowing() ? ", showing" : ", dismissed"));
        }
        // Nothing clears the log in this run, so this prints the launch's lines and the plugin's
        // lines together, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn")) {
            System.out.println("AdStandIn: " + item.msg);
        }
    }
}
