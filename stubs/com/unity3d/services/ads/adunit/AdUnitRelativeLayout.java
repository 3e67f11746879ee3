// Stand-in for the Unity Ads SDK's AdUnitRelativeLayout, named only by the Kotlin forwarders: a plain RelativeLayout.
package com.unity3d.services.ads.adunit;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdUnitRelativeLayout extends RelativeLayout {
    public AdUnitRelativeLayout(Context context) {
        super(context);
    }
}
