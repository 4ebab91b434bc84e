package unnamed;

import java.util.List;

/** Stands in for Play Billing's Purchase: the product ids bought. */
public final class PurchaseInfo {
    /**
     * Lacks purchase token and state.
     */
    private final List<String> products;

    public PurchaseInfo(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
