/*
 * Stands in for the ironSource SDK's native ad unit (R8 name com.ironsource.go), which no registry
 * serves; listed in the README. It keeps the ad content and binder it is handed.
 */
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class go {
    public AdapterNativeAdData adData;
    public AdapterNativeAdViewBinder viewBinder;

    public static void Q(go unit, AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder) {
        unit.adData = adData;
        unit.viewBinder = viewBinder;
    }
}
