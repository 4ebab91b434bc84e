package unnamed;

import java.util.List;

/** Stands in for Play Billing's ProductDetails: a product, its type and its subscription offers (OfferInfo). */
public final class ProductInfo {
    /**
     * Lacks title, description and one-time offer.
     */
    public final String productId;
    public final String productType;
    public final List offerDetails;

    public ProductInfo(String productId, String productType, List offerDetails) {
        this.productId = productId;
        this.productType = productType;
        this.offerDetails = offerDetails;
    }
}
