/*
 * Holds the AdController a rewarded load reports to; it is null until set.
 */
package unnamed;

/**
 * Load callback of the rewarded ad.
 */
public final class RewardedLoadCallback {
    public AdController controller;
}
