package unnamed;

import java.util.List;

/** Stands in for Play Billing's ProductDetails.PricingPhases: the offer's phases (PriceInfo). */
public final class PricingPhases {
    public final List phaseList;

    public PricingPhases(List phaseList) {
        this.phaseList = phaseList;
    }
}
