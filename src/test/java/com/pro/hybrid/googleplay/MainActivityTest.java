/*
 * Runs MainActivity under Robolectric and checks how it reads ad settings, reacts to connectivity,
 * opens its web dialog and paces the AdMob interstitial. Settings arrive two ways: Firebase Remote
 * Config server parameters fed through config and launchWith, and a JSON body served by a local
 * HttpServer and reached through url. Ad results are read from the text lines of adLog and from
 * Robolectric shadows of toasts, dialogs, WebViews and the connectivity manager. Many assertions
 * read MainActivity's static fields, so each test sets what it needs before checking them.
 */
package com.pro.hybrid.googleplay;

import static com.pro.hybrid.googleplay.MainActivity.*;
import static com.pro.hybrid.googleplay.TestSupport.*;
import static java.util.Collections.frequency;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startCopiesRemoteConfigAndStartsTheProvidersBanner() {
        // With config("VUNGLE", "NO"), unit ids take the form id-<KEY>, which is why the banner id
        // is id-VUNGLE_BANNER.
        MainActivity activity = launchWith(config("VUNGLE", "NO"));

        assertEquals("VUNGLE", MainActivity.ADS_PROVIDER);
        assertEquals("id-VUNGLE_BANNER", MainActivity.VUNGLE_BANNER);
        assertTrue(ShadowToast.showedToast("VUNGLE"));
        assertTrue(adLog().contains("Vungle banner shown: id-VUNGLE_BANNER"));
        // The WebView is expected as the first content child, ahead of any banner container added
        // later.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("file:///android_asset/www/index.html",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void withoutServerParametersTheXmlDefaultsApply() throws Exception {
        // apply first sets non-empty values. The asserts then prove that launching with an empty
        // map resets them to the XML defaults: ADS_VIDEO goes from YES to NO, and ADMOB_BANNER
        // becomes empty.
        apply(config("ADMOB", "YES"));
        launchWith(new HashMap<>());
        assertEquals("NO", ADS_VIDEO);
        assertEquals("", ADMOB_BANNER);
    }

    /**
     * Server parameters with provider X and video YES form the baseline, which the HTTP answer
     * must either overwrite or leave intact.
     */
    static MainActivity launchAt(HttpServer s) {
        FirebaseRemoteConfig.setServerParameters(config("X", "YES"));
        return launch(url(s));
    }

    @Test
    public void httpConfigSetsEveryFieldAndMovesTheBannerDown() throws Exception {
        HttpServer s = serve(200, "{\"ADS_PROVIDER\":\"VUNGLE\",\"VUNGLE_BANNER\":\"vb\"}");
        MainActivity a = launchAt(s);
        // await polls until the HTTP answer has been applied, because it does not arrive
        // synchronously with the launch.
        assertTrue(await(() -> "VUNGLE".equals(ADS_PROVIDER)));
        s.stop(0);
        idle(1000);
        // Keys absent from the JSON do not keep their remote config values: ADS_VIDEO drops from
        // YES to NO, and META_BANNER becomes empty.
        assertEquals("NO", ADS_VIDEO);
        assertEquals("", META_BANNER);
        assertTrue(ShadowToast.showedToast("VUNGLE"));
        assertTrue(adLog().contains("Vungle banner shown: vb"));
        ViewGroup c = a.findViewById(android.R.id.content);
        // The last content child is the banner container, and the HTTP path moves it down by 1800
        // px.
        assertEquals(1800, c.getChildAt(c.getChildCount() - 1).getTranslationY(), 0);
    }

    @Test
    public void nonObjectBodyOrHttpErrorLeavesTheFields() throws Exception {
        unchanged(200, "[1]", "JSONException");
        unchanged(500, "{\"ADS_PROVIDER\":\"VUNGLE\"}", "ServerError");
    }

    // The app's only trace of either answer is the stack trace it prints.
    static void unchanged(int status, String body, String error) throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        HttpServer s = serve(status, body);
        System.setErr(new PrintStream(err, true));
        try {
            launchAt(s);
            // The error name appearing in the captured stderr shows the answer was handled. The
            // field checks below therefore run after it rather than racing it.
            assertTrue(await(() -> err.toString().contains(error)));
        } finally {
            System.setErr(old);
            s.stop(0);
        }
        // Both values still equal the remote config baseline set in launchAt.
        assertEquals("X", ADS_PROVIDER);
        assertEquals("YES", ADS_VIDEO);
    }

    @Test
    public void realTimeUpdateIsActivated() {
        // Clearing the cached singleton makes this launch work on a new FirebaseRemoteConfig
        // instead of one left by an earlier test.
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig.class, "instance", null);
        launchWith(config("X", "NO"));
        FirebaseRemoteConfig.setServerParameters(Map.of("ADS_PROVIDER", "NEW"));
        // The new parameter becomes active within a 10 ms idle, without the test calling fetch or
        // activate.
        idle(10);
        assertEquals("NEW", FirebaseRemoteConfig.getInstance().getString("ADS_PROVIDER"));
    }

    static ShadowConnectivityManager net() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    }

    static void assertAlert(MainActivity a) {
        assertTrue(ShadowToast.showedToast("Network Lost!"));
        // The alert's custom view is a LinearLayout holding an image, a message and a button,
        // checked in that child order.
        LinearLayout l = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(ContextCompat.getColor(a, R.color.orange), ((ColorDrawable) l.getBackground()).getColor());
        assertEquals(R.drawable.net, shadowOf(((ImageView) l.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertTrue(((TextView) l.getChildAt(1)).getText().toString().startsWith("ACTIVATE YOUR INTERNITE"));
        Button b = (Button) l.getChildAt(2);
        assertEquals("CLOSE GAME", b.getText().toString());
        assertEquals(ContextCompat.getColor(a, R.color.moustard), ((ColorDrawable) b.getBackground()).getColor());
        b.performClick();
        // Clicking CLOSE GAME must finish the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineAtLaunchShowsTheAlert() {
        // A null active network makes the launch-time check see no connection.
        net().setActiveNetworkInfo(null);
        assertAlert(launchWith(config("X", "NO")));
    }

    @Test
    public void networkLostLaterThenRegained() {
        MainActivity a = launchWith(config("X", "NO"));
        ShadowConnectivityManager n = net();
        NetworkInfo on = a.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Exactly one network callback is registered at launch. It is driven by hand below to
        // simulate losing and regaining the network.
        assertEquals(1, n.getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback cb = n.getNetworkCallbacks().iterator().next();
        n.setActiveNetworkInfo(null);
        cb.onLost(null);
        assertAlert(a);
        n.setActiveNetworkInfo(on);
        cb.onAvailable(null);
        assertTrue(ShadowToast.showedToast("Network Available!"));
        // Destroying the activity must unregister that callback, leaving none.
        launched.destroy();
        assertTrue(n.getNetworkCallbacks().isEmpty());
    }

    static ViewGroup openWeb(MainActivity a) {
        a.openWebView("http://127.0.0.1:1/w");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog's content holds one layout whose children are the title, the WebView and the
        // close button.
        return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void webViewDialogClosesByButtonOrBackKey() {
        MainActivity a = launchWith(config("X", "NO"));
        ViewGroup l = openWeb(a);
        assertEquals("win money", ((TextView) l.getChildAt(0)).getText().toString());
        assertEquals("http://127.0.0.1:1/w", shadowOf((WebView) l.getChildAt(1)).getLastLoadedUrl());
        Button close = (Button) l.getChildAt(2);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        openWeb(a);
        Dialog d = ShadowDialog.getLatestDialog();
        // Only an ACTION_UP back key is sent, so the dialog must close on key-up.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(d.isShowing());
    }

    @Test
    public void admobInterstitialRetriesShowsOnceLoadedAndReloads() {
        MainActivity a = launchWith(config("X", "NO"));
        String shown = "AdMob interstitial shown: ai";
        // An empty unit id makes the first load fail and starts the retry delay.
        ADMOB_INTERSTITIAL = "";
        a.loadinter(a);
        idle(300);
        ADMOB_INTERSTITIAL = "ai";
        a.showinters(a);
        idle(200);
        a.showinters(a);
        // Before LOAD_RETRY_MS passes no ad has loaded, so both showinters calls show nothing even
        // though the id is now set.
        assertEquals(0, frequency(adLog(), shown));
        idle(LOAD_RETRY_MS);
        a.showinters(a);
        // After the retry delay the load with id ai succeeds, and this showinters shows it once.
        assertEquals(1, frequency(adLog(), shown));
        idle(200);
        a.showinters(a);
        // A show starts a new load, so 200 ms later a second ad is ready, and two shows are logged
        // in total.
        assertEquals(2, frequency(adLog(), shown));
    }
}
