/*
 * Static forwarders that either construct platform objects (a blend-mode color filter, a codec
 * performance point, a comparator-ordered priority queue) or read or set one property on views and
 * popup windows from the imported UI libraries. No state is kept between calls and no call order
 * is required, and each non-empty method hands back exactly what the wrapped constructor, getter
 * or setter produces.
 */
package com.ironsource

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.transition.Transition
import android.view.WindowInsets

import com.unity3d.services.ads.adunit.AdUnitRelativeLayout
import com.unity3d.services.ads.video.VideoPlayerView
import com.yandex.div.core.util.SafePopupWindow
import com.yandex.div.internal.widget.EllipsizedTextView
import com.yandex.div.internal.widget.FrameContainerLayout

import java.util.Comparator
import java.util.PriorityQueue

// Static forwarders to platform API calls.
class ExternalSyntheticApiModelOutline0 {
    companion object {
        @JvmStatic
        fun createBlendModeColorFilter(color: Int, mode: BlendMode): BlendModeColorFilter {
            // The color is a packed ARGB int, combined with drawn pixels according to the blend
            // mode.
            return BlendModeColorFilter(color, mode)
        }

        @JvmStatic
        fun createPerformancePoint(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
            // For example, 1920, 1080 and 30 describe a 1080p stream at 30 frames per second, for
            // comparison against a codec's supported points.
            return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
        }

        @JvmStatic
        fun <T> createPriorityQueue(comparator: Comparator<T>): PriorityQueue<T> {
            // The head is the smallest element under the comparator rather than under natural
            // ordering.
            return PriorityQueue(comparator)
        }

        @JvmStatic
        fun getForeground(frameContainerLayout: FrameContainerLayout): Drawable? {
            // The result is null when the layout has no foreground drawable set.
            return frameContainerLayout.foreground
        }

        @JvmStatic
        fun getForegroundGravity(frameContainerLayout: FrameContainerLayout): Int {
            return frameContainerLayout.foregroundGravity
        }

        @JvmStatic
        fun getHyphenationFrequency(ellipsizedTextView: EllipsizedTextView): Int {
            return ellipsizedTextView.hyphenationFrequency
        }

        @JvmStatic
        fun getRootWindowInsets(adUnitRelativeLayout: AdUnitRelativeLayout): WindowInsets? {
            // The result is null while the view is not attached to a window.
            return adUnitRelativeLayout.rootWindowInsets
        }

        @JvmStatic
        fun reserved() {}

        @JvmStatic
        fun reserved1() {}

        @JvmStatic
        fun reserved2() {}

        @JvmStatic
        fun reserved3() {}

        @JvmStatic
        fun setAudioFocusRequest(videoPlayerView: VideoPlayerView, focusGain: Int) {
            videoPlayerView.setAudioFocusRequest(focusGain)
        }

        @JvmStatic
        fun setEnterTransition(safePopupWindow: SafePopupWindow, transition: Transition?) {
            // A null transition is passed through unchanged, since the parameter type allows it.
            safePopupWindow.setEnterTransition(transition)
        }

        @JvmStatic
        fun setExitTransition(safePopupWindow: SafePopupWindow, transition: Transition?) {
            safePopupWindow.setExitTransition(transition)
        }
    }
}
