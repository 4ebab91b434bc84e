/*
 * Stands in for the rewarded ad of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public class RewardedAd {
    public RewardedAdEventCallback adEventCallback;

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        adEventCallback = callback;
    }
}
