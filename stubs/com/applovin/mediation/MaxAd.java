// Stand-in for AppLovin MAX's MaxAd: the ad handed to listener callbacks.
package com.applovin.mediation;

/**
 * Empty here; AppLovin's MaxAd exposes getAdUnitId and getFormat.
 */
public interface MaxAd {
}
