/*
 * Ad SDK event callback for rewarded ads that keeps the AdController it reports to, fixed at
 * construction.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

/** The rewarded ad's event callback; it reports into the ad controller. */
public final class RewardedEventCallback implements RewardedAdEventCallback {
    public final AdController manager;

    public RewardedEventCallback(AdController manager) {
        this.manager = manager;
    }
}
