/*
 * Launches MainActivity once per provider with remote settings, calls showinters on it, and
 * compares the log lines that launch added against the expected ones. Both lists are sorted first,
 * so their order does not matter. It also counts the children of content: one with no ad, two once
 * a banner was added. Calls within a test share one growing log, which check handles by slicing
 * from the size taken before the launch.
 */
package com.pro.hybrid.googleplay;

import static com.pro.hybrid.googleplay.TestSupport.*;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /** Launches with provider and video; the ad lines this launch added (plus the AdMob preload, shown) and its banner. */
    private static void check(String provider, String video, String... lines) {
        // Nothing clears ShadowLog between check calls in one test, so only the lines after this
        // index belong to this launch.
        int before = adLog().size();
        MainActivity activity = launchWith(config(provider, video));
        // No idle follows showinters, so only lines logged by the time it returns are compared.
        activity.showinters(activity);
        List<String> log = adLog();
        assertEquals(provider, sorted(Stream.of(lines)), sorted(log.subList(before, log.size()).stream()));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no expected lines, content must hold only its one starting child; any expected line
        // implies a banner was added as a second child.
        assertEquals(provider, lines.length == 0 ? 1 : 2, content.getChildCount());
    }

    private static List<String> sorted(Stream<String> lines) {
        return lines.sorted().collect(toList());
    }

    @Test
    public void eachProviderShowsItsBannerAndVideoAtStart() {
        check("YANDEX", "YES", "Yandex banner shown: id-YANDEX_BANNER", "Yandex rewarded shown: id-YANDEX_REWARED");
        // Unity's video logs as "full-screen" with the REWARED id, AppLovin's as app-open, and
        // Vungle's as an interstitial under the OPPENAPP id.
        check("UNITY", "YES", "Unity banner shown: id-UNITY_BANNER", "Unity full-screen shown: id-UNITY_REWARED");
        check("APPLOVIN", "YES", "AppLovin banner shown: id-APPLOVIN_BANNER",
                "AppLovin app-open shown: id-APPLOVIN_OPPENAPP");
        check("IRONSOURCE", "YES", "ironSource banner shown: id-IRONSOURCE_BANNER",
                "ironSource rewarded shown: id-IRONSOURCE_REWARED");
        check("VUNGLE", "YES", "Vungle banner shown: id-VUNGLE_BANNER", "Vungle interstitial shown: id-VUNGLE_OPPENAPP");
        check("META", "YES", "Meta banner shown: id-META_BANNER", "Meta rewarded shown: id-META_REWARED");
        check("KIDOZ", "YES", "Kidoz banner shown: id-KIDOZ_PUBLISHERID",
                "Kidoz interstitial shown: id-KIDOZ_PUBLISHERID");
        check("ADMOB", "YES", "AdMob banner shown: id-ADMOB_BANNER", "AdMob app-open shown: id-ADMOB_OPPENAPP",
                "AdMob interstitial shown: id-ADMOB_INTERSTITIAL");
    }

    @Test
    public void videoNoShowsOnlyTheBannerAndAnotherProviderNoAd() {
        check("KIDOZ", "NO", "Kidoz banner shown: id-KIDOZ_PUBLISHERID");
        check("ADMOB", "NO", "AdMob banner shown: id-ADMOB_BANNER", "AdMob interstitial shown: id-ADMOB_INTERSTITIAL");
        // "admob" in lower case does not match the upper-case provider names here: no line is
        // logged and content keeps one child.
        check("admob", "YES");
    }
}
