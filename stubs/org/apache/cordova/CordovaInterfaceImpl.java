// Stand-in for Cordova's CordovaInterfaceImpl: the CordovaInterface that hands the host activity to plugins.
package org.apache.cordova;

import android.app.Activity;

public class CordovaInterfaceImpl implements CordovaInterface {
    private final Activity activity;

    public CordovaInterfaceImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
