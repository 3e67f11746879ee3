/*
 * Runs MyAdPlugin's Cordova actions once for each of eight ad providers and checks the dialog, the
 * ad log line and the callback reply each one produces. start launches MainActivity through
 * TestSupport.launchWith, with remote settings naming the provider and ADS_VIDEO "NO", and binds a
 * new plugin to it through CordovaInterfaceImpl. exec then runs one action with empty arguments
 * and keeps a fresh CallbackContext in cb, so the assertions read that call's reply. activity,
 * plugin and cb are all replaced on every pass of each provider loop, so start must come before
 * exec. line builds the single log line expected from the action.
 */
package com.pro.hybrid.googleplay;

import static com.pro.hybrid.googleplay.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ski.plugin.corgames.MyAdPlugin;

@RunWith(RobolectricTestRunner.class)
public class MyAdPluginTest {
    /**
     * Each pair holds the ADS_PROVIDER value handed to config and the network name that begins
     * that network's log lines; line() reads index 0 for the first and index 1 for the second.
     */
    private static final String[][] NETS = {{"YANDEX", "Yandex"}, {"UNITY", "Unity"}, {"APPLOVIN", "AppLovin"},
            {"IRONSOURCE", "ironSource"}, {"VUNGLE", "Vungle"}, {"META", "Meta"}, {"KIDOZ", "Kidoz"}, {"ADMOB", "AdMob"}};
    private MainActivity activity;
    private MyAdPlugin plugin;
    private CallbackContext cb;

    private void start(String provider) {
        activity = launchWith(config(provider, "NO"));
        plugin = new MyAdPlugin();
        plugin.cordova = new CordovaInterfaceImpl(activity);
        // The launch itself logs lines, such as the banner. Clearing here leaves adLog holding
        // only what the action adds, which the exact one-line equality checks below need.
        ShadowLog.clear();
    }

    private boolean exec(String action) throws Exception {
        cb = new CallbackContext();
        return plugin.execute(action, new JSONArray(), cb);
    }

    /** Unity's full-screen ads log no format; Kidoz's ads log the publisher id. */
    private static List<String> line(String[] net, String format, String key) {
        String f = net[0].equals("UNITY") && !key.equals("BANNER") ? "full-screen" : format;
        String id = net[0].equals("KIDOZ") ? "KIDOZ_PUBLISHERID" : net[0] + "_" + key;
        // Worked example: for {"UNITY","Unity"} with "rewarded" and "REWARED" this gives ["Unity
        // full-screen shown: id-UNITY_REWARED"]. For {"KIDOZ","Kidoz"} with "banner" and "BANNER"
        // it gives ["Kidoz banner shown: id-KIDOZ_PUBLISHERID"]. The id part matches the "id-" +
        // key values that config gives every setting.
        return List.of(net[1] + " " + f + " shown: id-" + id);
    }

    @Test
    public void showInterstitialShowsTheDialogAndTheProvidersInterstitial() throws Exception {
        for (String[] net : NETS) {
            start(net[0]);
            assertTrue(exec("showinterstitial"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The provider name in the message tells which pass of the loop failed.
            assertTrue(net[0], dialog instanceof ProgressDialog && dialog.isShowing());
            assertEquals("AD Loading...", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Two seconds of Robolectric time must cover the plugin's delayed work: by then the
            // dialog has to be dismissed, the interstitial logged and the reply sent.
            idle(2000);
            assertFalse(dialog.isShowing());
            assertEquals(line(net, "interstitial", "INTERSTITIAL"), adLog());
            assertEquals("Interstitial ad shown successfully", cb.getReply());
        }
    }

    @Test
    public void showRewardedShowsTheProvidersRewardedAd() throws Exception {
        for (String[] net : NETS) {
            start(net[0]);
            assertTrue(exec("showrewarded"));
            idle(1000);
            assertEquals(line(net, "rewarded", "REWARED"), adLog());
            assertEquals("Rewarded ad shown successfully", cb.getReply());
        }
    }

    @Test
    public void showBannerAddsTheProvidersBannerAndHideBannerRemovesIt() throws Exception {
        for (String[] net : NETS) {
            start(net[0]);
            ViewGroup content = activity.findViewById(android.R.id.content);
            int n = content.getChildCount();
            assertTrue(exec("showbanner"));
            idle(1000);
            assertEquals("Banner ad shown successfully", cb.getReply());
            assertEquals(line(net, "banner", "BANNER"), adLog());
            assertEquals(n + 1, content.getChildCount());
            View added = content.getChildAt(n);
            // The comparison is on the exact class, so only a plain FrameLayout wrapper is
            // unwrapped. A subclass such as MaxAdView, which extends FrameLayout, is itself
            // treated as the banner.
            View banner = added.getClass() == FrameLayout.class ? ((ViewGroup) added).getChildAt(0) : added;
            assertTrue(net[0], banner.isShown());
            assertTrue(exec("hidebanner"));
            // No idle runs between hidebanner and this check, so the banner must be detached while
            // execute is still running.
            assertNull(net[0], banner.getParent());
            assertEquals("Banner ad hidden successfully", cb.getReply());
        }
    }

    @Test
    public void anyOtherActionIsNotHandled() throws Exception {
        start("ADMOB");
        // Action names are matched case-sensitively here: "showInterstitial", with a capital I,
        // returns false and leaves cb with no reply.
        assertFalse(exec("showInterstitial"));
        assertNull(cb.getReply());
    }
}
