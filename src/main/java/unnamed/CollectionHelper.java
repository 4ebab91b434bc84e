/*
 * Small static helpers for collections and iterables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionHelper {

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The elements in a new list, in iteration order. */
    public static Object collect(Iterable elements) {
        // A new list on every call, so the caller can change it without touching the source of the
        // elements.
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }
}
