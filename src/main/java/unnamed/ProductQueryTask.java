/*
 * Buys one product in two steps. run asks the manager's client for the details of productId under
 * productType and passes this task as the listener. The reply then opens the purchase flow on the
 * manager's activity for the first product in the list.
 */
package unnamed;

import java.util.Collections;

/** Buys one product: asks the billing client for its details, then opens its purchase flow. */
public final class ProductQueryTask implements Runnable, ProductDetailsListener {
    public final BillingManager manager;
    public final String productId;
    public final String productType;

    public ProductQueryTask(BillingManager manager, String productId, String productType) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
    }

    /**
     * The query takes a list, and here that list holds only productId.
     */
    @Override
    public void run() {
        ((BillingConnection) manager.client).queryProductDetailsAsync(Collections.singletonList(productId), productType, this);
    }

    /**
     * A non-zero response code or an empty product list ends the purchase silently, and nothing
     * reports it to the caller.
     */
    @Override
    public void onProductDetailsResponse(BillingResponse response, ProductQueryResult result) {
        // The purchase flow opens only for a product the store knows.
        if (response.responseCode == 0 && !result.productList.isEmpty()) {
            ((BillingConnection) manager.client).launchBillingFlow(manager.activity, (ProductInfo) result.productList.get(0));
        }
    }
}
