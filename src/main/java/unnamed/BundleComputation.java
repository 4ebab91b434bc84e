/*
 * invoke casts target to ListBundle and calls each function in fourthList in order, appending
 * every returned collection into one new list. kind is not read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A merged function over a target; kind 1 (ListBundle's first lazy value) joins the lists that
 * the functions in the bundle's fourth list give, in order.
 */
public final class BundleComputation implements Function0 {
    public final int kind;
    public final Object target;

    public BundleComputation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ArrayList result = new ArrayList();
        for (Object factory : (List) ((ListBundle) this.target).fourthList) {
            // Each function must return a Collection, and a null result makes addAll throw.
            // Duplicates are kept, so results [a, b] and [c] give [a, b, c].
            result.addAll((Collection) ((Function0) factory).invoke());
        }
        return result;
    }
}
