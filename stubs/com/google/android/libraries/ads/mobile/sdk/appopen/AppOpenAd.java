/*
 * Stands in for the app-open ad of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.appopen;

public class AppOpenAd {
    public AppOpenAdEventCallback adEventCallback;

    public void setAdEventCallback(AppOpenAdEventCallback callback) {
        adEventCallback = callback;
    }
}
