/*
 * Gives a size estimate for an iterable without iterating it: collections give their exact size,
 * and anything else gets the caller's defaultSize.
 */
package unnamed;

import java.util.Collection;

public final class Iterables {
    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
