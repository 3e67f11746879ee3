/*
 * Checks that the static helpers of ExternalSyntheticApiModelOutline0 pass their arguments to the
 * matching Android framework calls and return what those calls return. Views from several ad and
 * UI libraries, built on a Robolectric activity, serve as receivers. Each helper's result is
 * compared with the framework getter on the same object. A helper that dropped, reordered or
 * altered an argument would therefore fail here.
 */
package com.ironsource;

import static android.view.Gravity.*;
import static com.ironsource.ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.BlendMode;
import android.graphics.drawable.ColorDrawable;
import android.transition.Fade;

import com.unity3d.services.ads.adunit.AdUnitRelativeLayout;
import com.unity3d.services.ads.video.VideoPlayerView;
import com.yandex.div.core.util.SafePopupWindow;
import com.yandex.div.internal.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutline0Test {
    @Test
    public void forwardersReturnAndApplyThePlatformValues() {
        // A set-up activity supplies the context for the views and a window, which
        // getRootWindowInsets needs.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        var b = createBlendModeColorFilter(7, BlendMode.SCREEN);
        assertEquals(7, b.getColor());
        assertEquals(BlendMode.SCREEN, b.getMode());
        // Width 640, height 480 and frame rate 30 must print exactly this text, which proves the
        // helper keeps the arguments in that order.
        assertEquals("PerformancePoint(640x480@30)", createPerformancePoint(640, 480, 30).toString());
        var c = String.CASE_INSENSITIVE_ORDER;
        // assertSame requires the very comparator instance to be kept, not an equal one.
        assertSame(c, createPriorityQueue(c).comparator());
        var f = new FrameContainerLayout(a);
        var d = new ColorDrawable();
        f.setForeground(d);
        // BOTTOM | END combines two gravity flags, so the getter is checked to return the full
        // mask.
        f.setForegroundGravity(BOTTOM | END);
        assertSame(d, getForeground(f));
        assertEquals(BOTTOM | END, getForegroundGravity(f));
        var t = new EllipsizedTextView(a);
        t.setHyphenationFrequency(2);
        assertEquals(2, getHyphenationFrequency(t));
        var r = new AdUnitRelativeLayout(a);
        // The layout is attached as content first. Without a window the root insets would be null,
        // and the assertNotNull would fail.
        a.setContentView(r);
        assertNotNull(getRootWindowInsets(r));
        assertEquals(r.getRootWindowInsets(), getRootWindowInsets(r));
        var v = new VideoPlayerView(a);
        setAudioFocusRequest(v, 0);
        // The effect of setAudioFocusRequest is checked by reading mAudioFocusType directly
        // through reflection.
        assertEquals(0, (int) ReflectionHelpers.getField(v, "mAudioFocusType"));
        var w = new SafePopupWindow(a);
        var in = new Fade();
        var out = new Fade();
        setEnterTransition(w, in);
        setExitTransition(w, out);
        assertSame(in, w.getEnterTransition());
        assertSame(out, w.getExitTransition());
        // The reserved helpers return nothing, so these calls only prove they run without
        // throwing.
        reserved();
        reserved1();
        reserved2();
        reserved3();
    }
}
