// Stand-in for Firebase's FirebaseRemoteConfigException: a failed Remote Config operation.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
}
