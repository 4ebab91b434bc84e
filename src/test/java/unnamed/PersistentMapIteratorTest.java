/*
 * Exercises the key iterator of a mutable persistent hash map builder. keys() hands the iterator a
 * freshly filled array of trie cursors. The first test drains a map, including a hash-collision
 * pair, by calling next and remove together. The second checks the call order the iterator demands
 * and that it notices changes made to the map behind its back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

/** The persistent hash map builder's key iterator (kotlinx.collections.immutable, as Compose carries it). */
public class PersistentMapIteratorTest {

    /**
     * Eight cursors are allocated and filled up front; the iterator keeps its position in them as
     * it descends the trie, so every slot must hold a cursor before the first call.
     */
    private static PersistentMapIterator keys(PersistentMapBuilder map) {
        TrieNodeCursor[] path = new TrieNodeCursor[8];
        for (int i = 0; i < path.length; i++) {
            path[i] = new TrieNodeCursor();
        }
        return new PersistentMapIterator(map, path);
    }

    @Test
    public void removingEachKeyAsItGoesStillVisitsEveryKeyOnce() {
        PersistentMapBuilder map = new PersistentMapBuilder();
        Set<Object> expected = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            map.put(i * 31, "v" + i);
            expected.add(i * 31);
        }
        // "Aa" and "BB" share a hash, so they sit in one collision node at the bottom of the trie.
        map.put("Aa", 1);
        map.put("BB", 2);
        expected.add("Aa");
        expected.add("BB");

        Set<Object> seen = new HashSet<>();
        PersistentMapIterator it = keys(map);
        while (it.hasNext()) {
            // add returns false for a key already seen, so a key visited twice, after a removal
            // has reshaped the trie under the iterator, fails here.
            assertTrue(seen.add(it.next()));
            it.remove();
        }

        assertEquals(expected, seen);
        assertEquals(0, map.size());
    }

    @Test
    public void misuseAndOutsideChangesFailFast() {
        PersistentMapBuilder map = new PersistentMapBuilder();
        map.put("a", 1);
        map.put("b", 2);
        PersistentMapIterator it = keys(map);

        // remove needs a preceding next and may run only once per next; with two keys, the third
        // next has nothing left and throws NoSuchElementException.
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        assertThrows(NoSuchElementException.class, it::next);

        PersistentMapIterator stale = keys(map);
        // put changes the builder after stale was made, so stale's first next throws instead of
        // walking an altered trie.
        map.put("c", 3);
        assertThrows(ConcurrentModificationException.class, stale::next);
    }
}
