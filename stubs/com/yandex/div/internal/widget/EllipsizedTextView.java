// Stand-in for a Yandex Div internal view that only the platform forwarders name: a plain TextView.
package com.yandex.div.internal.widget;

import android.content.Context;
import android.widget.TextView;

public class EllipsizedTextView extends TextView {
    public EllipsizedTextView(Context context) {
        super(context);
    }
}
