/*
 * Checks the index iterator and the entry set against androidx ArrayMap and ArraySet.
 * IndexedAccessor walks map keys or set elements by position, and remove() deletes the element
 * last returned. Removing after every next therefore empties the map, and a further next throws.
 * MapEntrySet matches an entry only when both key and value match. It removes through the map,
 * refuses add, and clear empties the backing map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/** The androidx.collection copies: the index iterator over ArrayMap keys and ArraySet elements, and the entry set. */
public class IndexedAccessorTest {

    @Test
    public void walksMapKeysAndSetElementsAndRemovesThroughThem() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        IndexedAccessor keys = new IndexedAccessor(map);
        List<Object> seen = new ArrayList<>();
        // Seeing "b" after "a" was removed shows that the iterator adjusts its position for the
        // entries that shifted down.
        while (keys.hasNext()) {
            seen.add(keys.next());
            keys.remove();
        }
        assertEquals(List.of("a", "b"), seen);
        assertTrue(map.isEmpty());
        // An exhausted iterator throws instead of returning null.
        assertThrows(NoSuchElementException.class, keys::next);

        ArraySet<String> set = new ArraySet<>();
        set.add("x");
        set.add("y");
        IndexedAccessor elements = new IndexedAccessor(set);
        assertEquals("x", elements.next());
        elements.remove();
        assertEquals("y", elements.next());
        // One remove left exactly one element in the set.
        assertEquals(1, set.size());
    }

    @Test
    public void entrySetMatchesEntriesByKeyAndValue() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("a", 1);
        map.put("none", null);
        MapEntrySet entries = new MapEntrySet(map);

        assertEquals(2, entries.size());
        assertTrue(entries.contains(new SimpleEntry<>("a", 1)));
        assertFalse(entries.contains(new SimpleEntry<>("a", 2)));
        // A null value matches only a key that is there.
        assertTrue(entries.contains(new SimpleEntry<>("none", null)));
        assertFalse(entries.contains(new SimpleEntry<>("missing", null)));
        // A wrong value for a present key removes nothing and returns false.
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        assertFalse(map.containsKey("a"));
        // The entry set does not accept new entries; add throws.
        assertThrows(UnsupportedOperationException.class, () -> entries.add(new SimpleEntry<>("b", 3)));
        // clear goes through to the backing map.
        entries.clear();
        assertTrue(map.isEmpty());
    }
}
