/*
 * Supplies a one-argument predicate that tests membership in a stored collection. In mode 1 it
 * takes a map entry and tests the entry's View by its transition name. Every other mode tests the
 * argument itself.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Map;

public final class CollectionFilter extends kotlin.jvm.internal.Lambda implements Invokable {

    public final int mode;

    public final Collection items;

    public CollectionFilter(int mode, Collection items) {
        // The arity passed to Lambda is 1, matching the single argument of invoke.
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Returns a boxed Boolean from contains. No cast is applied, so any object can be
                // tested.
                return this.items.contains(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Iterable iterable = (Iterable) this.items;
                View view = (View) entry.getValue();
                // The entry's value must be a View. A view with no transition name is looked up as
                // null.
                return kotlin.collections.CollectionsKt.contains(iterable, androidx.core.view.ViewCompat.getTransitionName(view));
            default:
                return this.items.contains(obj);
        }
    }
}
