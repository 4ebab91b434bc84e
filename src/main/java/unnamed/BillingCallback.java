/*
 * Two notifications: one when setup finishes, and one with the product query's response and
 * result.
 */
package unnamed;

/** What BillingManager tells its screen. */
public interface BillingCallback {
    void onBillingClientSetupFinished();

    void onProductDetailsLoaded(BillingResponse billingResult, ProductQueryResult result);
}
