// Stand-in for Cordova's CordovaInterface: what a plugin reaches its host through.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
