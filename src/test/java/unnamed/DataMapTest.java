/*
 * Checks that DataMap compares and hashes array values by their contents rather than by identity,
 * that it prints its entries, and that isString is true only for a String value. The data helper
 * wraps a single key and value in a map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;

import org.junit.Test;

/** The WorkManager Data copy. */
public class DataMapTest {

    /**
     * A raw LinkedHashMap lets any value, including null and arrays, go into the one entry.
     */
    private static DataMap data(String key, Object value) {
        LinkedHashMap values = new LinkedHashMap();
        values.put(key, value);
        return new DataMap(values);
    }

    @Test
    public void objectArraysMatchAndHashByContent() {
        DataMap first = data("ids", new Integer[] {1, 2});
        DataMap second = data("ids", new Integer[] {1, 2});

        // Two distinct Integer arrays with equal contents count as equal and hash alike.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, data("ids", new Integer[] {1, 3}));
        assertNotEquals(first, data("other", new Integer[] {1, 2}));
        // A null value equals another null value, but not a non-null one.
        assertEquals(data("none", null), data("none", null));
        assertNotEquals(data("none", null), data("none", 1));
    }

    @Test
    public void printsEachEntryAsKeyAndValue() {
        // An array prints its elements, as in [1, 2], rather than an identity string.
        assertEquals("Data {ids : [1, 2]}", data("ids", new Integer[] {1, 2}).toString());
        assertEquals("Data {}", DataMap.EMPTY.toString());
    }

    @Test
    public void isStringOnlyForAStringValue() {
        assertTrue(data("name", "a").isString("name"));
        assertFalse(data("name", 1).isString("name"));
        // A missing key is not a string.
        assertFalse(data("name", "a").isString("missing"));
    }
}
