/*
 * Calls the ad manager classes directly on a plain Activity, with MainActivity's static settings
 * written by TestSupport.apply instead of a launch. For AdMob, AppLovin and Meta it checks the
 * banner path: a centred container is added at once and stays empty; after 150 ms it holds the
 * network's ad view and is moved by the given offsets. It also checks that the full-screen formats
 * log their lines, and that with every setting emptied no line is logged and the banner containers
 * stay empty. The last test maps placement indexes to gravities across the ironSource, Unity,
 * Vungle, Yandex and Kidoz banners.
 */
package com.pro.hybrid.googleplay;

import static android.view.Gravity.*;
import static com.pro.hybrid.googleplay.TestSupport.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.Kidoz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewManagersTest {
    private Activity a;

    private void start(boolean noIds) throws Exception {
        Map<String, String> c = config("X", "NO");
        // replaceAll also empties ADS_PROVIDER and ADS_VIDEO, so every setting, ids included,
        // holds the empty string; emptyIdsShowNothingAndLeaveTheBannersOut depends on this.
        if (noIds) c.replaceAll((k, v) -> "");
        apply(c);
        // A plain Activity is used rather than MainActivity, so no launch-time ads are added to
        // content or the log.
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View added(Runnable call) {
        ViewGroup content = a.findViewById(android.R.id.content);
        int n = content.getChildCount();
        call.run();
        // Reads the child at the old count, which is the first view the call added. getChildAt
        // returns null if nothing was added, and the callers' casts or gravity reads then fail.
        return content.getChildAt(n);
    }

    private static int gravity(View v) {
        return ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity;
    }

    /**
     * Checks the container synchronously: centred and still empty. After 150 ms it must hold a
     * view of the given type. The calls pass 7, 7, 1800, which come back as translationX 7 and
     * translationY 1800.
     */
    private void banner(Runnable call, Class<?> type) {
        ViewGroup box = (ViewGroup) added(call);
        assertEquals(CENTER, gravity(box));
        assertEquals(0, box.getChildCount());
        idle(150);
        assertTrue(type.isInstance(box.getChildAt(0)));
        assertEquals(7, box.getTranslationX(), 0);
        assertEquals(1800, box.getTranslationY(), 0);
    }

    private static void shown(String... lines) {
        idle(150);
        // containsAll is used rather than equality, so other lines such as the banner's may also
        // be present; on failure the message prints the whole log.
        assertTrue(adLog().toString(), adLog().containsAll(asList(lines)));
    }

    @Test
    public void adMobBannerRewardedAndAppOpen() throws Exception {
        start(false);
        AdMobManager m = new AdMobManager();
        banner(() -> m.loadBanner(a, 7, 7, 1800), com.google.android.gms.ads.AdView.class);
        m.showrewared(a);
        m.loadAndShowAppOpenAd(a);
        shown("AdMob rewarded shown: id-ADMOB_REWARED", "AdMob app-open shown: id-ADMOB_OPPENAPP");
    }

    @Test
    public void applovinBannerInterstitialRewardedAndAppOpen() throws Exception {
        start(false);
        ApplovinManager m = new ApplovinManager();
        banner(() -> m.loadbannar(a, 7, 7, 1800), com.applovin.mediation.ads.MaxAdView.class);
        m.loadapplovininters(a);
        m.loadapplovinrewared(a);
        m.loadappoppenad(a);
        shown("AppLovin interstitial shown: id-APPLOVIN_INTERSTITIAL", "AppLovin rewarded shown: id-APPLOVIN_REWARED",
                "AppLovin app-open shown: id-APPLOVIN_OPPENAPP");
    }

    @Test
    public void fanBannerInterstitialAndRewardedVideo() throws Exception {
        start(false);
        FanManager m = new FanManager();
        banner(() -> m.loadFacebookBanner(a, 7, 7, 1800), com.facebook.ads.AdView.class);
        m.loadFacebookInterstitial(a);
        m.loadFacebookRewardedVideo(a);
        shown("Meta interstitial shown: id-META_INTERSTITIAL", "Meta rewarded shown: id-META_REWARED");
    }

    @Test
    public void emptyIdsShowNothingAndLeaveTheBannersOut() throws Exception {
        start(true);
        AdMobManager ad = new AdMobManager();
        ApplovinManager al = new ApplovinManager();
        FanManager fan = new FanManager();
        // Each container is still added even with empty ids, since the cast and child count below
        // need a view.
        for (View box : asList(added(() -> ad.loadBanner(a, 1, 0, 9)), added(() -> al.loadbannar(a, 1, 0, 9)),
                added(() -> fan.loadFacebookBanner(a, 1, 0, 9)))) {
            idle(150);
            assertEquals(0, ((ViewGroup) box).getChildCount());
            // Zero children and no vertical shift mean the banner was left out, although offsets
            // 1, 0, 9 were passed.
            assertEquals(0, box.getTranslationY(), 0);
        }
        ad.showrewared(a);
        ad.loadAndShowAppOpenAd(a);
        al.loadapplovininters(a);
        al.loadapplovinrewared(a);
        al.loadappoppenad(a);
        fan.loadFacebookInterstitial(a);
        fan.loadFacebookRewardedVideo(a);
        // 500 ms gives every full-screen call time to show before the log is required to be empty.
        idle(500);
        assertEquals(asList(), adLog());
    }

    @Test
    public void placementsMapToTheGridElseBottomCentre() throws Exception {
        start(false);
        // Kidoz is initialised once, before the loop, with the publisher id value that config
        // produces.
        Kidoz.initialize(a, "id-KIDOZ_PUBLISHERID", "t", null);
        int[] grid = {TOP | START, TOP | CENTER_HORIZONTAL, TOP | END, BOTTOM | START, BOTTOM | CENTER_HORIZONTAL,
                BOTTOM | END, CENTER_VERTICAL | START, CENTER, CENTER_VERTICAL | END};
        // The range -1 to 9 goes one step past both ends of the nine-entry grid. For example, p =
        // 2 gives TOP | END, while p = -1 and p = 9 fall back to BOTTOM | CENTER_HORIZONTAL.
        for (int p = -1; p < 10; p++) {
            int q = p, want = p >= 0 && p < 9 ? grid[p] : BOTTOM | CENTER_HORIZONTAL;
            String at = "placement " + p;
            assertEquals(at, want, IronsourceManager.getPositionGravity(p));
            assertEquals(at, want, gravity(added(() -> new UnityManager().loadBanner(a, q, 0, 0, 320, 50))));
            assertEquals(at, want, gravity(added(() -> new VungleManager().loadVungleBanner(a, q, 0, 0))));
            assertEquals(at, want, gravity(added(() -> new YandexManager().loadBanner(a, q, 320, 50, 0, 0))));
            // For Kidoz, the gravity is read from the first child of the added container after 150
            // ms, not from the container itself.
            View kidoz = ((ViewGroup) added(() -> new KidozManager().loadBanner(a, q, 0, 0))).getChildAt(0);
            idle(150);
            // Kidoz follows the grid only for the first six placements. For example, p = 7 gives
            // CENTER for the other networks but BOTTOM | CENTER_HORIZONTAL for Kidoz.
            assertEquals(at, p < 6 ? want : BOTTOM | CENTER_HORIZONTAL, gravity(kidoz));
        }
    }
}
