package unnamed;

/** Shows a rewarded interstitial ad; adState tracks the ad being shown. */
public final class RewardedInterstitialTask {
    public final AdState adState;

    public RewardedInterstitialTask(AdState adState) {
        this.adState = adState;
    }
}
