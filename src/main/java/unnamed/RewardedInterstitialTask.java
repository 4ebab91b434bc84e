/*
 * Pairs a fixed AdState with a load-result callback that stays null until it is assigned after
 * construction.
 */
package unnamed;

/** Shows a rewarded interstitial ad; adState tracks the ad being shown. */
public final class RewardedInterstitialTask {
    public final AdState adState;
    /** Hears how the ad's load ended. */
    public AdResultCallback callback;

    public RewardedInterstitialTask(AdState adState) {
        this.adState = adState;
    }
}
