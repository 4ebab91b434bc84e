/*
 * Holds a mutable AdController reference, null until a caller assigns it.
 */
package unnamed;

/**
 * Show callback of the app-open ad.
 */
public final class AppOpenShowCallback {
    public AdController controller;
}
