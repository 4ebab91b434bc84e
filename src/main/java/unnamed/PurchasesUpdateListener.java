/*
 * Single-method callback that takes a raw ArrayList of purchases.
 */
package unnamed;

import java.util.ArrayList;

/** Gets the purchases (PurchaseInfo) that BillingManager learns of. */
public interface PurchasesUpdateListener {
    void onPurchasesUpdated(ArrayList purchases);
}
