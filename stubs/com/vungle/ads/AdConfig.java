// Stand-in for the Vungle SDK's AdConfig: no settings.
package com.vungle.ads;

public class AdConfig {
}
