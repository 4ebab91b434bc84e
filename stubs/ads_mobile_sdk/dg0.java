/*
 * Stands in for a parcelled value of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.dg0),
 * which no registry serves; listed in the README. It holds the one string the app's creator reads.
 */
package ads_mobile_sdk;

public final class dg0 {
    public final String value;

    public dg0(String value) {
        this.value = value;
    }
}
