/*
 * Stands in for the ironSource SDK's ImpressionDataListener, which no registry serves; listed in
 * the README.
 */
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
