/*
 * Drives each ad manager against a plain Robolectric Activity. It checks each banner container's
 * gravity and offset, and when and how often full-screen ads are shown. setUp applies
 * config("NONE", "NO"), so every id reads id-<KEY>, and adLog lines record which ad was shown with
 * which id. Time is advanced with idle, so loads, retries and shows happen in the order the
 * managers schedule them on the main looper. Small helpers read the newest content child, its
 * gravity and translation, count log lines and measure the main queue.
 */
package com.pro.hybrid.googleplay;

import static android.view.Gravity.*;
import static com.pro.hybrid.googleplay.MainActivity.*;
import static com.pro.hybrid.googleplay.TestSupport.*;
import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.SDKInitializationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    /**
     * Expected log lines, with the ids that config produces.
     */
    static final String KI = "Kidoz interstitial shown: id-KIDOZ_PUBLISHERID", KR = "Kidoz rewarded shown: id-KIDOZ_PUBLISHERID",
            KB = "Kidoz banner shown: id-KIDOZ_PUBLISHERID", IR = "ironSource rewarded shown: id-IRONSOURCE_REWARED";
    Activity a;

    @Before
    public void setUp() throws Exception {
        apply(config("NONE", "NO"));
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Managers append their container to android.R.id.content, so the last child is the one just
     * created.
     */
    ViewGroup last() {
        ViewGroup c = a.findViewById(android.R.id.content);
        return (ViewGroup) c.getChildAt(c.getChildCount() - 1);
    }

    static int grav(View v) {
        return ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity;
    }

    static void xy(View v, float x, float y) {
        assertEquals(x, v.getTranslationX(), 0);
        assertEquals(y, v.getTranslationY(), 0);
    }

    static long count(String line) {
        return adLog().stream().filter(line::equals).count();
    }

    /**
     * Size of the paused main looper queue, used to count the tasks that show() calls post.
     */
    static int queued() {
        return ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Kidoz loads must run after SDK initialization, so each test passes them in as the success
     * action. An init error runs nothing.
     */
    void kidoz(String id, Runnable loads) {
        Kidoz.initialize(a, id, KIDOZ_TOKEN, new SDKInitializationListener() {
            public void onInitSuccess() { loads.run(); }
            public void onInitError(String message) {}
        });
    }

    @Test
    public void ironsourceBannerAndInterstitial() {
        IronSource.init(a, IRONSOURCE_ID);
        // With the LevelPlay listener cleared, the static load and show are still expected to
        // work.
        IronSource.setLevelPlayInterstitialListener(null);
        IronsourceManager.loadInterstitial();
        idle(150);
        assertTrue(IronsourceManager.isInterstitialReady());
        IronsourceManager.showInterstitial();
        // Showing uses up the ad, so it is not ready again until another load.
        assertFalse(IronsourceManager.isInterstitialReady());

        IronsourceManager m = new IronsourceManager();
        m.loadBanner(a, 2, 5, 7);
        ViewGroup c = last();
        // placement 2 maps to TOP | END, and the offset stays 0 until the banner loads, then
        // becomes 5 and 7 px.
        assertEquals(TOP | END, grav(c));
        xy(c, 0, 0);
        m.loadInterstitial(a);
        idle(150);
        assertTrue(c.getChildAt(0) instanceof IronSourceBannerLayout);
        xy(c, 5, 7);
        // Two shows in total: the static showInterstitial above, and the instance
        // loadInterstitial, which shows on load.
        assertEquals(2, count("ironSource interstitial shown: id-IRONSOURCE_INTERSTITIAL"));
    }

    @Test
    public void ironsourceRewardedShowsOnlyWhenAvailableAndReloads() {
        IronsourceManager m = new IronsourceManager();
        // Initialising with an empty id means the first load and show produce nothing.
        IronSource.init(a, "");
        m.loadRewarded(a);
        idle(150);
        m.showRewardedVideo(a);
        IronSource.init(a, IRONSOURCE_ID);
        idle(150);
        // Re-initialising with the real id does not by itself make a video available.
        assertFalse(m.isRewardedVideoAvailable());
        IronSource.showRewardedVideo(IRONSOURCE_REWARED);
        idle(150);
        assertTrue(m.isRewardedVideoAvailable());
        // The manager's show plays the one ready video, which gives a count of 1, and a
        // replacement is available again 150 ms later.
        m.showRewardedVideo(a);
        assertFalse(m.isRewardedVideoAvailable());
        idle(150);
        assertTrue(m.isRewardedVideoAvailable());
        assertEquals(1, count(IR));

        // loadRewarded2 shows once on load and no more during a further 300 ms, while a video
        // stays available.
        m.loadRewarded2(a);
        idle(150);
        assertEquals(2, count(IR));
        idle(300);
        assertEquals(2, count(IR));
        assertTrue(m.isRewardedVideoAvailable());
    }

    @Test
    public void kidozBannerIsPlacedAndShownOnLoad() {
        KidozManager m = new KidozManager();
        // placement 5 puts BOTTOM | END on the banner view itself, while the offset is applied as
        // the container's x and y.
        kidoz(KIDOZ_PUBLISHERID, () -> m.loadBanner(a, 5, 10, 20));
        idle(300);
        ViewGroup c = last();
        assertEquals(10, c.getX(), 0);
        assertEquals(20, c.getY(), 0);
        View b = c.getChildAt(0);
        assertEquals(View.VISIBLE, b.getVisibility());
        assertEquals(BOTTOM | END, grav(b));
        assertEquals(of(KB), adLog());
    }

    @Test
    public void kidozFullScreenAdsAreShownOnceOnLoad() {
        KidozManager m = new KidozManager();
        kidoz(KIDOZ_PUBLISHERID, () -> {});
        idle(150);
        m.loadInterstitial(a);
        m.loadRewarded(a);
        int n = queued();
        // Each load answers and its ad's show() posts its events: one task a show, so a second show would leave n + 1.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(n, queued());
        m.showInterstitial();
        // Each explicit show posts one task, giving n + 2. Yet the log below still holds one line
        // per ad, so these calls add no show line.
        m.showRewarded();
        assertEquals(n + 2, queued());
        idle(100);
        assertEquals(of(KI, KR), adLog());
    }

    @Test
    public void kidozRetriesFailedLoads() {
        KidozManager m = new KidozManager();
        // An empty publisher id makes all three loads fail and schedule retries.
        kidoz("", () -> {
            m.loadBanner(a, 0, 0, 0);
            m.loadInterstitial(a);
            m.loadRewarded(a);
        });
        idle(450);
        // Initialising with the real id before the retries fire lets them succeed, but nothing
        // shows until LOAD_RETRY_MS has elapsed.
        kidoz(KIDOZ_PUBLISHERID, () -> {});
        idle(350);
        assertTrue(adLog().isEmpty());
        idle(LOAD_RETRY_MS);
        // The retries complete in the original call order: banner, interstitial, rewarded.
        assertEquals(of(KB, KI, KR), adLog());
    }

    @Test
    public void unityLoadsThenShowsAndPlacesItsBanner() {
        UnityManager u = new UnityManager();
        u.initializeUnityAds(a);
        // placement 7 maps to CENTER, and 300 and 250 become the banner view's minimum width and
        // height.
        u.loadBanner(a, 7, 3, 4, 300, 250);
        ViewGroup c = last();
        u.loadAndShowInterstitialAd(a);
        u.loadAndShowRewardedAd(a);
        // Gravity is set when the container is created, before any load completes.
        assertEquals(CENTER, grav(c));
        idle(150);
        assertEquals(of("Unity banner shown: id-UNITY_BANNER", "Unity full-screen shown: id-UNITY_INTERSTITIAL",
                "Unity full-screen shown: id-UNITY_REWARED"), adLog());
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("UnityManager").forEach(l -> logs.add(l.msg));
        // The rewarded completion is also written to the UnityManager log tag, besides the show
        // line.
        assertTrue(logs.containsAll(of("Unity Ads initialization complete", "Rewarded ad completed: id-UNITY_REWARED")));
        View b = c.getChildAt(0);
        assertEquals(300, b.getMinimumWidth());
        assertEquals(250, b.getMinimumHeight());
        xy(c, 3, 4);
    }

    @Test
    public void vungleLoadsThenPlaysAndRemovesItsBanner() {
        VungleManager v = new VungleManager();
        v.loadVungleBanner(a, 0, 6, 8);
        // After two calls, the newest container still holds exactly one banner once loading
        // finishes.
        v.loadVungleBanner(a, 0, 6, 8);
        ViewGroup c = last();
        v.loadInterstitialAd(a);
        v.loadAndShowRewardedAd(a);
        v.loadAndShowAppOpenAd(a);
        assertEquals(TOP | START, grav(c));
        idle(150);
        // The app-open call is logged as an interstitial show, with the app-open id.
        assertEquals(of("Vungle banner shown: id-VUNGLE_BANNER", "Vungle interstitial shown: id-VUNGLE_INTERSTITIAL",
                "Vungle rewarded shown: id-VUNGLE_REWARED", "Vungle interstitial shown: id-VUNGLE_OPPENAPP"), adLog());
        assertEquals(1, c.getChildCount());
        xy(c, 6, 8);
        v.removeBanner();
        assertEquals(0, c.getChildCount());
    }

    @Test
    public void yandexBannerAndLoadThenShowAds() throws Exception {
        YandexManager y = new YandexManager();
        // Asking to show an app-open ad before any load shows nothing and does not throw.
        y.showAppOpenAdIfAvailable(a);
        y.loadBanner(a, 3, 300, 60, 11, -12);
        View b = last();
        // For Yandex the banner view itself is the last content child: placement 3 gives BOTTOM |
        // START, and 300 becomes its minimum width.
        assertEquals(BOTTOM | START, grav(b));
        assertEquals(300, b.getMinimumWidth());
        xy(b, 11, -12);
        List<Object> rewards = new ArrayList<>();
        y.loadAndShowInterstitialAd(a);
        y.loadAndShowRewardedAd(a, rewards::add);
        // A null reward listener is accepted: its show is still logged, while rewards receives
        // only the single entry from y.
        new YandexManager().loadAndShowRewardedAd(a, null);
        y.loadAppOpenAd(a);
        idle(150);
        assertEquals(of("Yandex banner shown: id-YANDEX_BANNER", "Yandex interstitial shown: id-YANDEX_INTERSTITIAL",
                "Yandex rewarded shown: id-YANDEX_REWARED", "Yandex rewarded shown: id-YANDEX_REWARED",
                "Yandex app-open shown: id-YANDEX_OPPENAPP"), adLog());
        assertEquals(1, rewards.size());
        // The interstitial reference is cleared after showing, while the app-open ad is kept until
        // clearAppOpenAd.
        assertNull(field(y, "mInterstitialAd"));
        assertNotNull(field(y, "mAppOpenAd"));
        y.clearAppOpenAd();
        assertNull(field(y, "mAppOpenAd"));
    }

    @Test
    public void emptyIdsShowNothing() {
        // With these ids empty, loads and shows must log nothing, and the Unity container must
        // stay empty.
        UNITY_INTERSTITIAL = UNITY_BANNER = VUNGLE_INTERSTITIAL = YANDEX_INTERSTITIAL = "";
        VungleManager v = new VungleManager();
        // showInterstitialAd before any load does nothing, and the same holds after the failed
        // load below.
        v.showInterstitialAd();
        v.loadInterstitialAd(a);
        UnityManager u = new UnityManager();
        u.loadAndShowInterstitialAd(a);
        u.loadBanner(a, 4, 0, 0, 300, 250);
        ViewGroup c = last();
        new YandexManager().loadAndShowInterstitialAd(a);
        idle(300);
        v.showInterstitialAd();
        assertTrue(adLog().isEmpty());
        assertEquals(0, c.getChildCount());
    }
}
