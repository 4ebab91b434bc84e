/*
 * Stands in for the Google Mobile Ads next-gen SDK's JSON adapter factory for Bundles, which no
 * registry serves; listed in the README. Only added to a builder's factories, never asked for an
 * adapter.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.util;

public final class AndroidBundleTypeAdapterFactory {
}
