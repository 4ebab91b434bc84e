/*
 * Keys are read from even cells below dataSize, skipping their values, then children one cell each
 * above it; for a collision list dataSize is the whole buffer, so there are only keys.
 */
package unnamed;

/**
 * A position in one trie node's buffer: keys (with their values) come first, up to dataSize,
 * then the child nodes.
 */
public final class TrieNodeCursor {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final boolean hasNextNode() {
        // The iterator checks this before currentNode, whose cast would fail on a key cell.
        return this.index >= this.dataSize && this.index < this.buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) this.buffer[this.index];
    }

    /** The key here; moves on to the next key. */
    public final Object next() {
        Object key = this.buffer[this.index];
        this.index += 2;
        return key;
    }
}
