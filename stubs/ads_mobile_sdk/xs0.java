/*
 * Stands in for a component of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.xs0),
 * which no registry serves; listed in the README. It keeps the parent it is built with.
 */
package ads_mobile_sdk;

public class xs0 {
    public final zs0 parent;

    public xs0(zs0 parent) {
        this.parent = parent;
    }
}
