// Stand-in for the Yandex Mobile Ads SDK's Reward: handed to onRewarded, carries nothing here.
package com.yandex.mobile.ads.rewarded;

public final class Reward {
    Reward() {}
}
