/*
 * Carries a public AdController field, which stays null until its creator assigns it.
 */
package unnamed;

/**
 * Load callback of the rewarded interstitial ad.
 */
public final class BannerLoadTask {
    public AdController controller;
}
