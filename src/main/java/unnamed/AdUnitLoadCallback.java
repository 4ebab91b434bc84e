/*
 * Holds the unit whose load it reports; the reference is fixed at construction.
 */
package unnamed;

/** Load callback of one ad unit. */
public final class AdUnitLoadCallback {
    public final AdUnit unit;

    public AdUnitLoadCallback(AdUnit unit) {
        this.unit = unit;
    }
}
