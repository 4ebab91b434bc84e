/*
 * ElementIterator walks positions from 0 up to a size taken when it is made, over either a
 * ByteList (boxing each byte) or an IndexedCollection. Items added later are not seen, running
 * past the end throws NoSuchElementException, and remove is unsupported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/** The position iterator over bytes (boxed) or items, sized when it is made. */
public class ElementIteratorTest {

    @Test
    public void iteratesBytesAndItemsUpToTheSizeItStartedWith() {
        // -1 checks that a negative byte comes back as the Byte -1, not widened to 255.
        byte[] bytes = {7, -1};
        ElementIterator overBytes = new ElementIterator(new ByteList() {
            @Override
            public int size() {
                return bytes.length;
            }

            @Override
            public byte get(int index) {
                return bytes[index];
            }
        });
        assertEquals(Byte.valueOf((byte) 7), overBytes.next());
        assertEquals(Byte.valueOf((byte) -1), overBytes.next());
        assertFalse(overBytes.hasNext());
        // A third next, after both bytes, throws.
        assertThrows(NoSuchElementException.class, overBytes::next);

        List<Object> items = new ArrayList<>(List.of("one"));
        ElementIterator overItems = new ElementIterator(new IndexedCollection() {
            @Override
            public int size() {
                return items.size();
            }

            @Override
            public Object get(int index) {
                return items.get(index);
            }
        });
        // This is added after construction, so the iterator still stops after "one".
        items.add("two");
        assertEquals("one", overItems.next());
        assertFalse(overItems.hasNext());
        // remove is refused even after a successful next.
        assertThrows(UnsupportedOperationException.class, overItems::remove);
    }
}
