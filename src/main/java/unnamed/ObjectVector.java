/*
 * Growable object array with a size count.
 */
package unnamed;

import java.util.Arrays;

/**
 * Compose's MutableVector: the first size slots of content are the elements.
 */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        // Only the used slots are nulled, which releases their references; the capacity stays.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
