// Stand-in for the Kidoz SDK's SDKInitializationListener: the init callbacks the app overrides.
package com.kidoz.sdk.api;

public interface SDKInitializationListener {
    void onInitSuccess();

    void onInitError(String message);
}
