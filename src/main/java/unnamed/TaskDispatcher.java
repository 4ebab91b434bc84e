/*
 * Runnable that switches on kind. Only kind 9 acts: it loads earlier purchases from the billing
 * client and passes them to the manager with a response built with code 0. Every other kind
 * returns at once.
 */
package unnamed;

import java.util.ArrayList;

/** A task whose kind picks what it does with its target. */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                // The purchases made before, one-time products and subscriptions together.
                BillingManager manager = (BillingManager) target;
                BillingConnection client = (BillingConnection) manager.client;
                // inapp is queried first and subs appended, so one-time purchases come before
                // subscriptions in the list.
                ArrayList purchases = new ArrayList(client.queryPurchases("inapp"));
                purchases.addAll(client.queryPurchases("subs"));
                manager.onPurchasesResponse(new BillingResponse(0), purchases);
                return;
            }
            default:
                return;
        }
    }
}
