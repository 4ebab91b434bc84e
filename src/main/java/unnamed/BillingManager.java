/*
 * Keeps the activity and callback for its whole life, and client holds the BillingConnection made
 * in the constructor. isReady is never set in this class.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's billing wrapper. It connects the billing client at once; once set up, RunnableDispatcher
 * case 4 tells the callback and reports the purchases made before. Purchases the client reports go
 * to the callback, which is also a PurchasesUpdateListener.
 */
public final class BillingManager implements PurchasesResponseListener {
    public final Activity activity;
    public final BillingCallback callback;
    public Object client;
    public boolean isReady;

    public BillingManager(Activity activity, BillingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        BillingConnection connection = new BillingConnection(this);
        this.client = connection;
        // The connection object is stored in client before startConnection runs. The setup
        // listener passed in is a kind-3 WidgetHelper wrapping this manager and a kind-4
        // RunnableDispatcher.
        connection.startConnection(new WidgetHelper(3, this, new RunnableDispatcher(4, this)));
    }

    /**
     * The callback must also implement PurchasesUpdateListener, or the cast throws
     * ClassCastException. A null list becomes an empty one and any other list is copied, so the
     * listener never gets null or the caller's list.
     */
    @Override
    public void onPurchasesResponse(BillingResponse response, List purchases) {
        // Only an OK answer carries purchases; a cancelled or failed purchase changes nothing.
        if (response.responseCode == 0) {
            ((PurchasesUpdateListener) callback).onPurchasesUpdated(purchases == null ? new ArrayList() : new ArrayList(purchases));
        }
    }
}
