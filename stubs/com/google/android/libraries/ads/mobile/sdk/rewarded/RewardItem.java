/*
 * Stands in for the Google Mobile Ads next-gen SDK's RewardItem, which no registry serves; listed
 * in the README.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
}
