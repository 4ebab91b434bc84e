/*
 * Holds the AdController this slot reports to; it is null until set.
 */
package unnamed;

/**
 * Load callback of the second ad slot.
 */
public final class SecondaryLoadCallback {
    public AdController controller;
}
