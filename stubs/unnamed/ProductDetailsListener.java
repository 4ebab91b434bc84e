package unnamed;

/** Stands in for Play Billing's ProductDetailsResponseListener. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse response, ProductQueryResult result);
}
