/*
 * invoke casts target to ListBundle and walks fifthList in order, calling each function and
 * gathering all the returned elements into one new list. kind is not read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A merged function over a target; kind 2 (ListBundle's second lazy value) joins the lists that
 * the functions in the bundle's fifth list give, in order.
 */
public final class BundleMapper implements Function0 {
    public final int kind;
    public final Object target;

    public BundleMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ArrayList result = new ArrayList();
        for (Object factory : (List) ((ListBundle) this.target).fifthList) {
            // Each function must return a Collection, and null makes addAll throw. Order and
            // duplicates are kept, so results [x] and [x, y] give [x, x, y].
            result.addAll((Collection) ((Function0) factory).invoke());
        }
        return result;
    }
}
