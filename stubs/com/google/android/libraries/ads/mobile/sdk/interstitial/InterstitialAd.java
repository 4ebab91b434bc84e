/*
 * Stands in for the interstitial ad of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.interstitial;

public class InterstitialAd {
    public InterstitialAdEventCallback adEventCallback;

    public void setAdEventCallback(InterstitialAdEventCallback callback) {
        adEventCallback = callback;
    }
}
