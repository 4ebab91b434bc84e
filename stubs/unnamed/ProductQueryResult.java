package unnamed;

import java.util.List;

/** Stands in for Play Billing's QueryProductDetailsResult: the product details found. */
public final class ProductQueryResult {
    public final List productList;

    public ProductQueryResult(List productList) {
        this.productList = productList;
    }
}
