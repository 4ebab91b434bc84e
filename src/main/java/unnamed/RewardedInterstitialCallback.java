/*
 * Rewarded interstitial event callback bound to one AdState; the reference is final, so each shown
 * ad needs its own callback instance.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;

/** The rewarded interstitial ad's event callback; it reports into the shown ad's state. */
public final class RewardedInterstitialCallback implements RewardedInterstitialAdEventCallback {
    public final AdState adState;

    public RewardedInterstitialCallback(AdState adState) {
        this.adState = adState;
    }
}
