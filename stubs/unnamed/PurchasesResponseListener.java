package unnamed;

import java.util.List;

/** Stands in for Play Billing's PurchasesUpdatedListener: the result of a purchase (PurchaseInfo list). */
public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResponse response, List purchases);
}
