/*
 * Checks ChunkRange's constructor guards. A negative start and a zero size are each rejected with
 * an exact message, while the smallest legal range, start 0 and size 1, is accepted and keeps its
 * size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The Compose lazy-list interval copy. */
public class ChunkRangeTest {

    @Test
    public void rejectsANegativeStartAndAnEmptySize() {
        IllegalArgumentException start = assertThrows(IllegalArgumentException.class, () -> new ChunkRange(-1, 2, null));
        IllegalArgumentException size = assertThrows(IllegalArgumentException.class, () -> new ChunkRange(0, 0, null));

        assertEquals("startIndex should be >= 0, but was -1", start.getMessage());
        assertEquals("size should be >0, but was 0", size.getMessage());
        assertEquals(1, new ChunkRange(0, 1, null).size);
    }
}
