/*
 * Stands in for the ironSource SDK's impression-data dispatcher (R8 name com.ironsource.d5), which
 * no registry serves; listed in the README. It hands the data to the listener.
 */
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5 {
    public static void b(d5 dispatcher, ImpressionDataListener listener, ImpressionData data) {
        listener.onImpressionSuccess(data);
    }
}
