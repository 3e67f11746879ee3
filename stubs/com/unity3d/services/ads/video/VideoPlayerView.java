// Stand-in for the Unity Ads SDK's VideoPlayerView, named only by the Kotlin forwarders: a plain VideoView.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
