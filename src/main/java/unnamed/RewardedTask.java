/*
 * Holds one final AdResultCallback, set at construction and never replaced.
 */
package unnamed;

/** Loads a rewarded ad; callback hears how the load ended. */
public final class RewardedTask {
    public final AdResultCallback callback;

    public RewardedTask(AdResultCallback callback) {
        this.callback = callback;
    }
}
