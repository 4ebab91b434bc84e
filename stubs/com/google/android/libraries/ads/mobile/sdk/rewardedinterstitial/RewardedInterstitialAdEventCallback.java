/*
 * Stands in for the rewarded interstitial ad's event callback of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

public interface RewardedInterstitialAdEventCallback {
}
