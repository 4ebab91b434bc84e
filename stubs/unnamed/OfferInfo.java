package unnamed;

/** Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails: an offer's pricing phases. */
public final class OfferInfo {
    /**
     * Lacks offerToken and basePlanId.
     */
    public final PricingPhases pricingPhases;

    public OfferInfo(PricingPhases pricingPhases) {
        this.pricingPhases = pricingPhases;
    }
}
