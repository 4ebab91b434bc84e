package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play Billing's BillingClient, which the registry does not serve. It connects at
 * once, reports only the product details it is given, answers every purchase as cancelled and
 * every purchase query with none: nothing bought through it is ever paid.
 */
public final class BillingConnection {
    public static final int USER_CANCELED = 1;

    /** The product details the store knows; none unless given. */
    public final List<ProductInfo> products = new ArrayList<>();
    public final PurchasesResponseListener listener;
    public boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingConnection(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as the real client does. */
    public void startConnection(BillingSetupListener setupListener) {
        handler.post(() -> {
            connected = true;
            setupListener.onSetupFinished(new BillingResponse(0));
        });
    }

    public void endConnection() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * Answers before returning, with code 0 even when not connected; BillingClient answers later
     * and reports a disconnected service.
     */
    public void queryProductDetailsAsync(List<String> productIds, String productType, ProductDetailsListener detailsListener) {
        List<ProductInfo> found = new ArrayList<>();
        for (ProductInfo product : products) {
            if (productIds.contains(product.productId) && productType.equals(product.productType)) {
                found.add(product);
            }
        }
        detailsListener.onProductDetailsResponse(new BillingResponse(0), new ProductQueryResult(found));
    }

    public List<PurchaseInfo> queryPurchases(String productType) {
        return new ArrayList<>();
    }

    /**
     * Shows no purchase screen and ignores the activity; BillingClient opens Play's.
     */
    public BillingResponse launchBillingFlow(Activity activity, ProductInfo product) {
        handler.post(() -> listener.onPurchasesResponse(new BillingResponse(USER_CANCELED), null));
        return new BillingResponse(0);
    }
}
