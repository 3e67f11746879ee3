// Stand-in for Firebase's ConfigUpdate: news that the server's Remote Config parameters changed.
package com.google.firebase.remoteconfig;

/**
 * Carries no updated keys here; the SDK's ConfigUpdate lists them through getUpdatedKeys.
 */
public class ConfigUpdate {
    ConfigUpdate() {}
}
