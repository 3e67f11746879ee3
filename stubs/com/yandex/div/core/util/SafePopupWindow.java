// Stand-in for a Yandex Div internal view that only the platform forwarders name: a plain PopupWindow.
package com.yandex.div.core.util;

import android.content.Context;
import android.widget.PopupWindow;

public class SafePopupWindow extends PopupWindow {
    public SafePopupWindow(Context context) {
        super(context);
    }
}
