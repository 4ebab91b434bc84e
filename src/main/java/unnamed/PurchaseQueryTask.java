/*
 * Queries product details for two id lists through the manager's client and uses this task as the
 * listener for both. run sends the subscription query first and the one-time query second. Each
 * reply the client gives goes to the callback unchanged, with nothing marking which list it
 * answers, so the callback cannot rely on the order of replies.
 */
package unnamed;

import java.util.ArrayList;

/** Asks the billing client for the details of the subscriptions and one-time products, for the callback. */
public final class PurchaseQueryTask implements Runnable, ProductDetailsListener {
    public final BillingManager manager;
    public final ArrayList<String> inAppIds;
    public final BillingCallback callback;
    public final ArrayList<String> subIds;

    public PurchaseQueryTask(BillingManager manager, ArrayList<String> inAppIds, BillingCallback callback, ArrayList<String> subIds) {
        this.manager = manager;
        this.inAppIds = inAppIds;
        this.callback = callback;
        this.subIds = subIds;
    }

    @Override
    public void run() {
        BillingConnection client = (BillingConnection) manager.client;
        client.queryProductDetailsAsync(subIds, "subs", this);
        client.queryProductDetailsAsync(inAppIds, "inapp", this);
    }

    @Override
    public void onProductDetailsResponse(BillingResponse response, ProductQueryResult result) {
        callback.onProductDetailsLoaded(response, result);
    }
}
