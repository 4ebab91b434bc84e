/*
 * Stands in for the ironSource SDK's ImpressionData (what an ad impression earned), which no
 * registry serves; listed in the README.
 */
package com.ironsource.mediationsdk.impressionData;

/**
 * Lacks revenue getters.
 */
public class ImpressionData {
}
