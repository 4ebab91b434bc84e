/*
 * Checks SetOperations.union: the result keeps the set's own order, appends only elements not
 * already present, and leaves the input set unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Kotlin's Set.plus(elements). */
public class SetOperationsTest {

    @Test
    public void unionKeepsTheSetsOrderThenAddsOnlyNewElements() {
        Set<String> set = new LinkedHashSet<>(List.of("b", "a"));

        LinkedHashSet result = SetOperations.union(set, List.of("c", "a", "d"));

        // Trace: start with b, a; c is appended, a is skipped as a duplicate, d is appended.
        assertEquals(List.of("b", "a", "c", "d"), new ArrayList<>(result));
        // The input still has two elements, so union filled a new set instead of adding to the old
        // one.
        assertEquals(2, set.size());
    }
}
