// Stand-in for the Google Mobile Ads SDK's RewardItem: the reward a rewarded ad grants (the app reads nothing of it).
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the SDK's RewardItem gives the reward's amount and type.
 */
public interface RewardItem {
}
