/*
 * Wraps the system ConnectivityManager to tell whether an active network is connected right now
 * and to register or unregister callbacks for networks that have internet capability.
 */
package com.pro.hybrid.googleplay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public class NetworkMonitor {
    private final ConnectivityManager connectivityManager;
    /**
     * A single request shared by every instance; only networks that report NET_CAPABILITY_INTERNET
     * trigger the registered callbacks.
     */
    private static final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();

    public NetworkMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns false when there is no active network or it is not connected. It checks only the
     * connection, not internet capability.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void registerNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerNetworkCallback(networkRequest, callback);
    }

    /**
     * Pass the same callback object that was given to registerNetworkCallback.
     */
    public void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
