// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: the empty configuration handed to the init listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
