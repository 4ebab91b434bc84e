/*
 * Each cursor in path walks one node's buffer, keys first and then child nodes; going into a child
 * resets the cursor one level down onto that child's buffer. The walk is always parked on the next
 * key ahead of time, so hasNext only reads hasMore and next returns the parked key before moving
 * on. The caller supplies path with every slot already holding a cursor.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the keys of a hash trie depth first. path holds a cursor per depth (8, the trie's height
 * plus one); pathIndex is the depth of the cursor on the next key.
 */
public class TrieBaseIterator implements Iterator {
    public final TrieNodeCursor[] path;
    public int pathIndex;
    public boolean hasMore = true;

    public TrieBaseIterator(TrieNode node, TrieNodeCursor[] path) {
        this.path = path;
        // The root's keys end at twice its entry count; e.g. dataMap 0b101 gives dataSize 4.
        path[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (!this.hasMore) {
            IllegalStateHelper.throwNoSuchElement();
        }
        Object key = this.path[this.pathIndex].next();
        ensureNextEntryIsReady();
        return key;
    }

    // The depth of the next cursor at or below depth that stands on a key, or -1.
    private int moveToNextNodeWithData(int depth) {
        TrieNodeCursor cursor = this.path[depth];
        if (cursor.hasNextKey()) {
            return depth;
        }
        if (!cursor.hasNextNode()) {
            return -1;
        }
        TrieNode node = cursor.currentNode();
        // Depth 7 holds collision nodes, whose buffer is all keys and values.
        int dataSize = depth == 6 ? node.buffer.length : Integer.bitCount(node.dataMap) * 2;
        this.path[depth + 1].reset(node.buffer, dataSize, 0);
        return moveToNextNodeWithData(depth + 1);
    }

    private void ensureNextEntryIsReady() {
        if (this.path[this.pathIndex].hasNextKey()) {
            return;
        }
        for (int depth = this.pathIndex; depth >= 0; depth--) {
            int found = moveToNextNodeWithData(depth);
            // A child with nothing in it gives -1 while this cursor still stands on a node;
            // stepping past that child once tries its sibling.
            if (found == -1 && this.path[depth].hasNextNode()) {
                this.path[depth].index++;
                found = moveToNextNodeWithData(depth);
            }
            if (found != -1) {
                this.pathIndex = found;
                return;
            }
            // This level is used up: the parent steps past the child just finished, and this
            // cursor is emptied so it reports nothing until reset.
            if (depth > 0) {
                this.path[depth - 1].index++;
            }
            this.path[depth].reset(new Object[0], 0, 0);
        }
        this.hasMore = false;
    }
}
