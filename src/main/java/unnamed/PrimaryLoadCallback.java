/*
 * Holds one public AdController reference, which is unset by default.
 */
package unnamed;

/**
 * Load callback of the first ad slot.
 */
public final class PrimaryLoadCallback {
    public AdController controller;
}
