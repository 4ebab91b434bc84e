/*
 * Stores the BannerState it reports into as a final field given at construction.
 */
package unnamed;

/** The banner ad's event callback; it reports into the slot's state. */
public final class BannerCallback {
    public final BannerState bannerState;

    public BannerCallback(BannerState bannerState) {
        this.bannerState = bannerState;
    }
}
