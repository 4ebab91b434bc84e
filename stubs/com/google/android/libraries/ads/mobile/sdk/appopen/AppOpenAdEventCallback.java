/*
 * Stands in for the app-open ad's event callback of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.appopen;

public interface AppOpenAdEventCallback {
}
