/*
 * Pairs an interstitial load with the AdResultCallback given at construction; nothing else is
 * stored.
 */
package unnamed;

/** Loads an interstitial ad; callback hears how the load ended. */
public final class InterstitialTask {
    public final AdResultCallback callback;

    public InterstitialTask(AdResultCallback callback) {
        this.callback = callback;
    }
}
