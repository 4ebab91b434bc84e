/*
 * Stands in for the ironSource SDK's AdapterNativeAdData (a loaded native ad's content), which no
 * registry serves; listed in the README.
 */
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
