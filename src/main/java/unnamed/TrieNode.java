/*
 * get, put and remove descend alike. At the current shift, the hash's 5-bit slot finds an entry
 * here, a child searched with shift + 5, or nothing; from shift 35 the collision list is scanned.
 * Any change of size builds a new buffer array. hash must be the key's hashCode, 0 for null, since
 * pair rehashes a moved key that way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A node of a hash trie. The buffer holds the entries kept here as key, value pairs in slot order,
 * then the child nodes, backwards from the end. dataMap and nodeMap mark which of the 32 slots at
 * this node's depth hold an entry or a child. Past the last depth (shift over 30) a node is a plain
 * list of keys and values whose hashes are equal, with both maps 0.
 */
public final class TrieNode {
    public int dataMap;
    public int nodeMap;
    public Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public final boolean hasEntryAt(int bitpos) {
        return (this.dataMap & bitpos) != 0;
    }

    /**
     * Entries are packed in slot order, two cells each, so the offset counts entries in lower
     * slots. Example: dataMap 0b1011 with slot 3 (bitpos 8) gives bitCount(0b011) * 2 = 4.
     */
    public final int entryKeyIndex(int bitpos) {
        return Integer.bitCount(this.dataMap & (bitpos - 1)) * 2;
    }

    /**
     * Children run backwards from the end, lowest slot last. Example: nodeMap 0b100100 with a
     * 6-cell buffer puts slot 2 at 5 and slot 5 at 4.
     */
    public final int nodeIndex(int bitpos) {
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (bitpos - 1));
    }

    public final TrieNode nodeAtIndex(int index) {
        return (TrieNode) this.buffer[index];
    }

    public final Object get(int hash, Object key, int shift) {
        // In a collision list keys sit at even cells, so a linear scan compares each and returns
        // the cell after the match.
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (Intrinsics.areEqual(this.buffer[i], key)) {
                    return this.buffer[i + 1];
                }
            }
            return null;
        }
        // A slot never holds both an entry and a child, since put moves both keys down on a clash;
        // so a different key here means the key is absent.
        int bitpos = 1 << TrieHashing.indexSegment(hash, shift);
        if (hasEntryAt(bitpos)) {
            int index = entryKeyIndex(bitpos);
            return Intrinsics.areEqual(this.buffer[index], key) ? this.buffer[index + 1] : null;
        }
        if ((this.nodeMap & bitpos) != 0) {
            return nodeAtIndex(nodeIndex(bitpos)).get(hash, key, shift + 5);
        }
        return null;
    }

    /** Puts the value under key; true when the key is new. */
    public final boolean put(int hash, Object key, Object value, int shift) {
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (Intrinsics.areEqual(this.buffer[i], key)) {
                    this.buffer[i + 1] = value;
                    return false;
                }
            }
            this.buffer = insert(this.buffer, this.buffer.length, key, value);
            return true;
        }
        int bitpos = 1 << TrieHashing.indexSegment(hash, shift);
        if (hasEntryAt(bitpos)) {
            int index = entryKeyIndex(bitpos);
            Object other = this.buffer[index];
            if (Intrinsics.areEqual(other, key)) {
                this.buffer[index + 1] = value;
                return false;
            }
            // Two keys for one slot: both go down into a new child node.
            TrieNode child = pair(other == null ? 0 : other.hashCode(), other, this.buffer[index + 1], hash, key, value, shift + 5);
            // The old pair's two cells go and its data bit is cleared before the child is added,
            // so the slot never shows as both kinds.
            this.buffer = cut(this.buffer, index, 2);
            this.dataMap ^= bitpos;
            // This is where nodeIndex(bitpos) will look once the bit is set. With length L and c
            // children in lower slots, the child lands at L - c, and the new length gives L + 1 -
            // 1 - c.
            this.buffer = insert(this.buffer, this.buffer.length - Integer.bitCount(this.nodeMap & (bitpos - 1)), child);
            this.nodeMap |= bitpos;
            return true;
        }
        if ((this.nodeMap & bitpos) != 0) {
            return nodeAtIndex(nodeIndex(bitpos)).put(hash, key, value, shift + 5);
        }
        // A free slot: the pair goes in at its slot-ordered offset, moving later entries and all
        // children two cells along.
        this.buffer = insert(this.buffer, entryKeyIndex(bitpos), key, value);
        this.dataMap |= bitpos;
        return true;
    }

    /** Removes key; true when it was there. A child left empty is dropped. */
    public final boolean remove(int hash, Object key, int shift) {
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (Intrinsics.areEqual(this.buffer[i], key)) {
                    this.buffer = cut(this.buffer, i, 2);
                    return true;
                }
            }
            return false;
        }
        int bitpos = 1 << TrieHashing.indexSegment(hash, shift);
        if (hasEntryAt(bitpos)) {
            int index = entryKeyIndex(bitpos);
            if (!Intrinsics.areEqual(this.buffer[index], key)) {
                return false;
            }
            this.buffer = cut(this.buffer, index, 2);
            this.dataMap ^= bitpos;
            return true;
        }
        if ((this.nodeMap & bitpos) != 0) {
            int index = nodeIndex(bitpos);
            TrieNode child = nodeAtIndex(index);
            if (!child.remove(hash, key, shift + 5)) {
                return false;
            }
            // Only a child with no entries and no children is dropped; a child left with one entry
            // stays as it is.
            if (child.buffer.length == 0) {
                this.buffer = cut(this.buffer, index, 1);
                this.nodeMap ^= bitpos;
            }
            return true;
        }
        return false;
    }

    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        // Hashes equal all the way down end in a collision list holding both pairs, with both maps
        // 0.
        if (shift > 30) {
            return new TrieNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int segment1 = TrieHashing.indexSegment(hash1, shift);
        int segment2 = TrieHashing.indexSegment(hash2, shift);
        // Same slot here: a one-child node is made and the split retried 5 bits lower. Example:
        // hashes 4 and 36 share slot 4 at shift 0, then take slots 0 and 1 at shift 5.
        if (segment1 == segment2) {
            return new TrieNode(0, 1 << segment1, new Object[] {pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        Object[] buffer = segment1 < segment2 ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
        return new TrieNode((1 << segment1) | (1 << segment2), 0, buffer);
    }

    /**
     * Returns a new, longer array with items spliced in. Example: [a, b, c] with x at 1 gives [a,
     * x, b, c]; at may equal the length to append.
     */
    private static Object[] insert(Object[] array, int at, Object... items) {
        Object[] result = new Object[array.length + items.length];
        System.arraycopy(array, 0, result, 0, at);
        System.arraycopy(items, 0, result, at, items.length);
        System.arraycopy(array, at, result, at + items.length, array.length - at);
        return result;
    }

    /**
     * Returns a new array without count cells from at. Example: [a, b, c, d] cut at 1 by 2 gives
     * [a, d].
     */
    private static Object[] cut(Object[] array, int at, int count) {
        Object[] result = new Object[array.length - count];
        System.arraycopy(array, 0, result, 0, at);
        System.arraycopy(array, at + count, result, at, array.length - at - count);
        return result;
    }
}
