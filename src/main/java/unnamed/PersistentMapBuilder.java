/*
 * Implements a mutable Map on top of a TrieNode tree. get, put and remove hash the key, with null
 * hashing to 0, and delegate to the root, while this class keeps size and modCount. entrySet walks
 * the tree into a new read-only snapshot on each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A hash map kept in a trie of TrieNodes. modCount goes up with each key added or removed, so an
 * iterator can tell that the map changed under it.
 */
public final class PersistentMapBuilder extends AbstractMap {
    public TrieNode root = new TrieNode(0, 0, new Object[0]);
    public int modCount;
    private int size;

    private static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(Object key) {
        return this.root.get(hash(key), key, 0);
    }

    @Override
    public Object put(Object key, Object value) {
        // Read first so the old value can be returned; null means either absent or a stored null.
        // size and modCount move only when root.put returns true.
        Object old = get(key);
        if (this.root.put(hash(key), key, value, 0)) {
            this.size++;
            this.modCount++;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = get(key);
        if (this.root.remove(hash(key), key, 0)) {
            this.size--;
            this.modCount++;
        }
        return old;
    }

    /** A read-only copy of the entries, in trie order. */
    @Override
    public Set entrySet() {
        Map entries = new LinkedHashMap();
        collect(this.root, entries);
        // Later changes do not show in the returned set. Because the set is read-only,
        // AbstractMap's clear and removal through keySet or values throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(entries).entrySet();
    }

    private static void collect(TrieNode node, Map entries) {
        // A node with both maps 0 is all entries (a collision list, or the empty root).
        int dataSize = node.dataMap == 0 && node.nodeMap == 0 ? node.buffer.length : Integer.bitCount(node.dataMap) * 2;
        // Otherwise each set dataMap bit owns a key slot and a value slot at the front, and the
        // child nodes follow them: 3 bits give 6 data slots, read in pairs.
        for (int i = 0; i < dataSize; i += 2) {
            entries.put(node.buffer[i], node.buffer[i + 1]);
        }
        for (int i = dataSize; i < node.buffer.length; i++) {
            collect((TrieNode) node.buffer[i], entries);
        }
    }
}
