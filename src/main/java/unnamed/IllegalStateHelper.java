/*
 * Holds a helper that always throws NoSuchElementException; IndexIterator.next calls it once the
 * iterator is used up.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IllegalStateHelper {
    /** An iterator's next() past its last element. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
