/*
 * Stands in for a component of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.zs0),
 * which no registry serves; listed in the README. It is only the parent handed to xs0.
 */
package ads_mobile_sdk;

public class zs0 {
}
