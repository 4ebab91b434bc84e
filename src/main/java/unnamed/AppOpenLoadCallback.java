/*
 * Keeps a final reference to the AdController it was created for, and has no behaviour.
 */
package unnamed;

/** Load callback of the app-open ad. */
public final class AppOpenLoadCallback {
    public final AdController manager;

    public AppOpenLoadCallback(AdController manager) {
        this.manager = manager;
    }
}
