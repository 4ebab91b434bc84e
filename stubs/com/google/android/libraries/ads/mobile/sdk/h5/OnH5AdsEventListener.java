/*
 * Stands in for the Google Mobile Ads next-gen SDK's OnH5AdsEventListener, which no registry
 * serves; listed in the README.
 */
package com.google.android.libraries.ads.mobile.sdk.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
