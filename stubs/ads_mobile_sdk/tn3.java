/*
 * Stands in for the value types of the Google Mobile Ads next-gen SDK's settings (R8 name
 * ads_mobile_sdk.tn3), which no registry serves; listed in the README.
 */
package ads_mobile_sdk;

public enum tn3 {
    STRING,
    BOOL
}
