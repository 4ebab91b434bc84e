/*
 * Example: hash 100 = 3·32 + 4 gives slot 4 at shift 0 and slot 3 at shift 5.
 */
package unnamed;

public final class TrieHashing {
    /** The 5 bits of hash at shift: the slot a key takes in a trie node at that depth. */
    public static int indexSegment(int hash, int shift) {
        // Because >> keeps the sign, shift 30 gives 30 or 31 for a negative hash and 0 or 1
        // otherwise.
        return (hash >> shift) & 31;
    }
}
