/*
 * Decodes hand-built protobuf wire bytes with parseFrom and checks the decoded fields, the default
 * sub-message and the error on truncated input. It then checks ByteArraySequence equality and how
 * UnknownFieldSet grows and compares. The bytes helper casts each int to a byte, and every parse
 * uses the empty extension registry.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** The protobuf-lite copies: the Tink key messages, the byte string and the unknown-field set. */
public class VersionedKeyValueTest {

    private static ByteArraySequence bytes(int... values) {
        byte[] array = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            array[i] = (byte) values[i];
        }
        return new ByteArraySequence(array);
    }

    @Test
    public void parseFromReadsTheVersionAndTheKeyValue() throws Exception {
        // field 1 varint 2; field 3 length-delimited {1, 2, 3}; field 9 varint, not known, skipped
        VersionedKeyValue message = VersionedKeyValue.parseFrom(bytes(0x08, 0x02, 0x48, 0x05, 0x1a, 0x03, 1, 2, 3),
                ExtensionRegistryLite.getEmptyRegistry());

        assertEquals(2, message.getVersion());
        assertEquals(bytes(1, 2, 3), message.getKeyValue());
    }

    @Test
    public void keyFormatGivesTheDefaultParamsUntilTheBytesHoldSome() throws Exception {
        // 0x08 0x20 is field 1 as a varint with value 32, and field 2 is absent, so getParams
        // gives the shared default instance.
        KeyFormat withoutParams = KeyFormat.parseFrom(bytes(0x08, 0x20), ExtensionRegistryLite.getEmptyRegistry());
        // 0x12 0x00 is field 2, length-delimited and zero bytes long, so an empty params message
        // is present and is not the default instance. The 0x08 0x10 after it sets the key size to
        // 16.
        KeyFormat withParams = KeyFormat.parseFrom(bytes(0x12, 0x00, 0x08, 0x10), ExtensionRegistryLite.getEmptyRegistry());

        assertEquals(32, withoutParams.getKeySize());
        assertSame(KeyParams.getDefaultInstance(), withoutParams.getParams());
        assertEquals(16, withParams.getKeySize());
        assertNotSame(KeyParams.getDefaultInstance(), withParams.getParams());
    }

    @Test
    public void bytesEndingInsideAFieldAreRejected() {
        // 0x1a 0x05 announces five bytes for field 3, but only one byte follows, so the input ends
        // inside the field.
        assertThrows(InvalidProtocolBufferException.class,
                () -> VersionedKeyValue.parseFrom(bytes(0x1a, 0x05, 1), ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Test
    public void byteSequencesMatchByContentAndCachedHashesTellThemApart() {
        ByteArraySequence first = bytes(1, 2, 3);
        ByteArraySequence second = bytes(1, 2, 4);

        assertEquals(first, bytes(1, 2, 3));
        assertFalse(first.equals(bytes(1, 2)));
        // Both hashes are computed and cached first; equals must still be false for two sequences
        // of the same length whose third byte differs.
        first.hashCode();
        second.hashCode();
        assertFalse(first.equals(second));
        // The shared EMPTY sequence equals a freshly built zero-length one.
        assertTrue(ByteSequence.EMPTY.equals(bytes()));
    }

    @Test
    public void unknownFieldsGrowByHalfAndCompareInOrder() {
        // Both sets start with capacity 0 and empty arrays, so the first storeField has to grow
        // them.
        UnknownFieldSet fields = new UnknownFieldSet(0, new int[0], new Object[0], true);
        UnknownFieldSet same = new UnknownFieldSet(0, new int[0], new Object[0], true);
        for (int tag = 1; tag <= 9; tag++) {
            fields.storeField(tag, "v" + tag);
            same.storeField(tag, "v" + tag);
            if (tag == 1) {
                // Growing from 0 gives 8 slots.
                assertEquals(8, fields.tags.length);
            }
        }

        // The ninth store finds 8 slots full and grows by half, to 8 + 4 = 12.
        assertEquals(12, fields.tags.length);
        assertEquals(9, fields.count);
        // Equal tags and values stored in the same order give equal sets with equal hashes.
        assertEquals(same, fields);
        assertEquals(same.hashCode(), fields.hashCode());
        same.storeField(10, "v10");
        fields.storeField(10, "other");
        // Tag 10 matches but the values differ, so the sets are no longer equal.
        assertFalse(fields.equals(same));
        // Tags are kept in the order they were stored.
        assertArrayEquals(new int[] {1, 2, 3}, java.util.Arrays.copyOf(fields.tags, 3));
    }

    @Test
    public void theEmptySetTakesNoFields() {
        // The shared EMPTY set throws on any store, and its count stays 0.
        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.EMPTY.storeField(1, "v"));
        assertEquals(0, UnknownFieldSet.EMPTY.count);
    }
}
