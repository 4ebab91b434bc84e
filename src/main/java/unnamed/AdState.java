/*
 * Mutable record of the ad on screen: the ad as a plain Object plus typed slots, its type and
 * placement strings, the show time and the close listener.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

/** The ad being shown: the ad, its type and placement, and when it was shown (-1: none). */
public final class AdState {
    /** Set once an interstitial has been shown. */
    public static boolean sInterstitialShown;

    public Object currentAd;
    public String adType;
    public String placement = "none";
    public long showTime = -1L;
    public AdCloseListener listener;
    public InterstitialAd interstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public AppOpenAd appOpenAd;
}
