package unnamed;

/** Stands in for Play Billing's ProductDetails.PricingPhase: a phase's price as shown to the user. */
public final class PriceInfo {
    /**
     * Lacks amount, currency and period.
     */
    public final String formattedPrice;

    public PriceInfo(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
