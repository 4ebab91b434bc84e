/*
 * Checks GroupBits' capacity arithmetic and its control-byte cleanup. The expected values are:
 * maxLoad gives 6 for 7 and 14 for 16; nextCapacity gives 6 for 0 and 15 for 7; bucketsFor gives 8
 * for 7 and 17 for 15; highestBitMask gives 15 for 10 and 0 for a negative input. Cleanup and
 * findEmpty then run on a single group of eight control bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** androidx.collection's scatter table sizing and control bytes. */
public class GroupBitsTest {

    @Test
    public void capacitiesFollowTheLoadFactor() {
        assertEquals(6, GroupBits.maxLoad(7));
        assertEquals(14, GroupBits.maxLoad(16));
        assertEquals(6, GroupBits.nextCapacity(0));
        assertEquals(15, GroupBits.nextCapacity(7));
        assertEquals(8, GroupBits.bucketsFor(7));
        assertEquals(17, GroupBits.bucketsFor(15));
        assertEquals(15, GroupBits.highestBitMask(10));
        assertEquals(0, GroupBits.highestBitMask(-5));
    }

    /** Full slots become deleted, every other slot empty, and the sentinel and the mirror word come back. */
    @Test
    public void cleanupMarksFullSlotsDeletedAndFreesTheRest() {
        // Slots 0..7 from the low byte: full 0x05, empty, deleted 0xFE, full 0x12, three empty, sentinel.
        long[] metadata = {0xFF80808012FE8005L, 0L};
        // With capacity 7, the group holds slots 0 to 6, and the sentinel sits in byte 7.
        GroupBits.normalizeControl(metadata, 7);
        // Trace: byte 0 (0x05) and byte 3 (0x12) become 0xFE, and the deleted byte 2 becomes 0x80.
        // The sentinel 0xFF stays, and the second word is a copy of the first.
        assertArrayEquals(new long[]{0xFF808080FE8080FEL, 0xFF808080FE8080FEL}, metadata);
        // Slot 0 is now marked deleted, so the first empty slot from 0 is slot 1.
        assertEquals(1, GroupBits.findEmpty(metadata, 0, 7));
        assertEquals(-1, GroupBits.findEmpty(metadata, 3, 4));
    }
}
