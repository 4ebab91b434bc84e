/*
 * Stands in for a rewarded ad of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.my0),
 * which no registry serves; listed in the README. It keeps the reward it is told of.
 */
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public final class my0 {
    public RewardItem earnedReward;

    public static void a(my0 ad, RewardItem reward) {
        ad.earnedReward = reward;
    }
}
