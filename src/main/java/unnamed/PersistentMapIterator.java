/*
 * Iterates a mutable hash-trie map builder and allows removal while iterating. path holds one
 * cursor per trie level. next compares the builder's modCount with the value last seen, records
 * the key under the current cursor, then lets the base iterator advance. remove deletes that key
 * through the builder. If entries remain, it rebuilds the cursor path down to the key that was due
 * next, because the removal can reshape the trie. It then resyncs expectedModCount so its own
 * change is not treated as concurrent modification.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PersistentMapIterator extends TrieBaseIterator {
    public PersistentMapIterator(PersistentMapBuilder map, TrieNodeCursor[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final void remove() {
        // Without a preceding next, or after a remove has already used it, canRemove is false and
        // the call fails.
        if (!this.canRemove) {
            StateErrors.throwIllegalState();
            return;
        }

        if (this.hasMore) {
            if (!this.hasMore) {
                IllegalStateHelper.throwNoSuchElement();
                return;
            }

            // The next key is read before removing, because the cursors are set up on the trie as
            // it was before the removal.
            TrieNodeCursor cursor = this.path[this.pathIndex];
            Object currentKey = cursor.buffer[cursor.index];
            Object removedKey = this.lastKey;
            kotlin.jvm.internal.TypeIntrinsics.asMutableMap(this.map).remove(removedKey);
            int keyHash;
            // A null key uses hash 0.
            if (currentKey != null) {
                keyHash = currentKey.hashCode();
            } else {
                keyHash = 0;
            }

            // Descent restarts from the builder's current root at level 0, so the cursors point at
            // the saved key again.
            this.resetPath(keyHash, this.map.root, currentKey, 0);
        } else {
            kotlin.jvm.internal.TypeIntrinsics.asMutableMap(this.map).remove(this.lastKey);
        }

        this.lastKey = null;
        this.canRemove = false;
        // Removal changes the builder's modCount; resyncing stops the following next from failing.
        this.expectedModCount = this.map.modCount;
    }

    @Override
    public final Object next() {
        // A change made through the builder rather than this iterator makes the counts differ, and
        // next fails.
        if (this.map.modCount != this.expectedModCount) {
            ErrorHelper.concurrentModification();
            return null;
        }

        if (this.hasMore) {
            TrieNodeCursor cursor = this.path[this.pathIndex];
            // The key is captured before super.next advances, so remove knows what to delete.
            this.lastKey = cursor.buffer[cursor.index];
            this.canRemove = true;
            return super.next();
        } else {
            IllegalStateHelper.throwNoSuchElement();
            return null;
        }
    }

    /**
     * Sets each level's cursor on the way from node down to key. Level shift reads the 5 hash bits
     * at offset shift*5.
     */
    public final void resetPath(int keyHash, TrieNode node, Object key, int shift) {
        int hashShift = shift * 5;
        TrieNodeCursor[] path = this.path;
        // Offsets above 30 (level 7 onward) have no hash bits left, so the buffer is scanned
        // linearly, pair by pair, until the key matches.
        if (hashShift > 30) {
            path[shift].reset(node.buffer, node.buffer.length, 0);

            while(true) {
                TrieNodeCursor cursor = path[shift];

                if (Intrinsics.areEqual(cursor.buffer[cursor.index], key)) {
                    break;
                }

                // Steps by 2 because keys and values alternate in the buffer.
                path[shift].index += 2;
            }

            this.pathIndex = shift;
        } else {
            // A one-hot mask for this level's hash segment; for example, a segment of 3 gives
            // 0b1000.
            int bitpos = 1 << TrieHashing.indexSegment(keyHash, hashShift);
            if (node.hasEntryAt(bitpos)) {
                int index = node.entryKeyIndex(bitpos);
                // Entries fill the first bitCount(dataMap) key-value pairs of the buffer, so the
                // cursor's limit is twice that count.
                path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, index);

                this.pathIndex = shift;
            } else {
                // Otherwise the segment leads to a child node. This level's cursor is left at the
                // child's index, and the descent recurses one level deeper.
                int index = node.nodeIndex(bitpos);
                TrieNode child = node.nodeAtIndex(index);
                path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, index);

                this.resetPath(keyHash, child, key, shift + 1);
            }
        }
    }

    /**
     * Removals go through this builder, and its modCount is what next checks.
     */
    public final PersistentMapBuilder map;
    public int expectedModCount;

    public Object lastKey;
    public boolean canRemove;
}
