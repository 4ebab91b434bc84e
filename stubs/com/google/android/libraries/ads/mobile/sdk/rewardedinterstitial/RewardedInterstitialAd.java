/*
 * Stands in for the rewarded interstitial ad of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

public class RewardedInterstitialAd {
    public RewardedInterstitialAdEventCallback adEventCallback;

    public void setAdEventCallback(RewardedInterstitialAdEventCallback callback) {
        adEventCallback = callback;
    }
}
