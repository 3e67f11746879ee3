// Stand-in for ironSource's AdInfo: the (empty) description of the ad that a callback is about.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty here; the SDK's AdInfo describes the ad, such as its network and revenue.
 */
public class AdInfo {
}
