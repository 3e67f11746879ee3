// Stand-in for AppLovin MAX's MaxReward: the reward handed to onUserRewarded.
package com.applovin.mediation;

/**
 * Empty here; AppLovin's MaxReward offers getLabel and getAmount.
 */
public interface MaxReward {
}
