/*
 * Adds no behavior of its own; the constructor passes the given parent straight to the superclass.
 */
package unnamed;

public final class AdsSdkDelegate extends ads_mobile_sdk.xs0 {
    public AdsSdkDelegate(ads_mobile_sdk.zs0 parent) {
        super(parent);
    }
}
