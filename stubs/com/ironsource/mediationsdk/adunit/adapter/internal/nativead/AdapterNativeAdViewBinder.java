/*
 * Stands in for the ironSource SDK's AdapterNativeAdViewBinder (binds a native ad to its views),
 * which no registry serves; listed in the README.
 */
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
