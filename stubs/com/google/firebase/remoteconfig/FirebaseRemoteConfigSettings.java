// Stand-in for Firebase's FirebaseRemoteConfigSettings. The stand-in's fetch always reaches its server, as it does with
// the minimum fetch interval of 0 that the app sets.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Negative values are accepted here, where the SDK throws IllegalArgumentException.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
