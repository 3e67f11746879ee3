// Stand-in for Meta Audience Network's RewardedVideoAdListener: adds the reward (completed) and close events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
