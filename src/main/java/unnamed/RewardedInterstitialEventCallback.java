/*
 * Rewarded interstitial event callback bound to an AdController rather than to a single ad's
 * AdState; the controller cannot change once constructed.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;

/** The rewarded interstitial ad's event callback; it reports into the ad controller. */
public final class RewardedInterstitialEventCallback implements RewardedInterstitialAdEventCallback {
    public final AdController manager;

    public RewardedInterstitialEventCallback(AdController manager) {
        this.manager = manager;
    }
}
