/*
 * Holds the state of the app's full-screen ads in public fields for other code to drive. There is
 * one slot per ad type (rewarded, rewarded interstitial, app open, interstitial) with its event
 * callbacks, plus the app-open status and load time. The load states and request times of the two
 * slots are tracked separately. Subclasses supply onAdLoaded.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;

/**
 * The app's full-screen ads: the loaded ads, their load states ("suc", "fail", "none") and the
 * request times of its two ad slots, reported once per request.
 */
public abstract class AdController {
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public AppOpenAd appOpenAd;
    public InterstitialAd interstitialAd;
    public InterstitialAdEventCallback interstitialCallback;
    /**
     * One of "suc", "fail" or "none", starting at "none" before any load.
     */
    public String appOpenStatus = "none";
    public long appOpenLoadTime;
    public RewardedAdEventCallback rewardedCallback;
    public RewardedInterstitialAdEventCallback rewardedInterstitialCallback;
    public String loadState = "none";
    public String secondLoadState = "none";
    /**
     * A time of -1 marks a slot with no request yet; the pending flag beside it tells whether that
     * request has been reported.
     */
    public long firstRequestTime = -1L;
    public boolean firstRequestPending;
    public long secondRequestTime = -1L;
    public boolean secondRequestPending;

    /** An ad is ready to show. */
    public abstract void onAdLoaded();
}
