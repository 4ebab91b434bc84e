/*
 * Holds the AdController for an interstitial load; it stores it and nothing more.
 */
package unnamed;

/** Load callback of the interstitial ad. */
public final class InterstitialLoadCallback {
    public final AdController manager;

    public InterstitialLoadCallback(AdController manager) {
        this.manager = manager;
    }
}
