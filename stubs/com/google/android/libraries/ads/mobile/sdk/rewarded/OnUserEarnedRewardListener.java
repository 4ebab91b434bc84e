/*
 * Stands in for the Google Mobile Ads next-gen SDK's OnUserEarnedRewardListener, which no registry
 * serves; listed in the README. No ad loads, so no reward is ever earned.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
