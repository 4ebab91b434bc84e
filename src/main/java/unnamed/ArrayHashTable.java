/*
 * Only the first size entries of hashes and keys are live, and callers must keep the two arrays in
 * step.
 */
package unnamed;

/**
 * androidx.collection ArraySet storage: keys sorted by hash, hashes parallel to keys, and the
 * count of entries in use.
 */
public class ArrayHashTable {
    public int size;
    public int[] hashes;
    public Object[] keys;
}
