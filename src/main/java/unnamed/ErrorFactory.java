/*
 * Builds errors for checks on sequences that must be empty.
 */
package unnamed;

import java.util.Iterator;

public final class ErrorFactory {

    /** For a sequence that must be empty: the error naming the element found. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        // Calls next, so the iterator must still have an element, and it moves past it.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
