/*
 * hashCode is computed once from size() and getByte and then cached in hash. Subclasses supply the
 * size, the bytes and the copy operation.
 */
package unnamed;

/** protobuf's ByteString: an immutable sequence of bytes. */
public abstract class ByteSequence implements Iterable {
    /**
     * EMPTY is one shared zero-length sequence.
     */
    public static final ByteSequence EMPTY = new ByteArraySequence(new byte[0]);
    /** The cached hash code; 0 until hashCode() is first called. */
    public int hash;

    public abstract int size();

    public abstract byte getByte(int index);

    public abstract void copyTo(int length, byte[] target);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // Seeding the hash with the length means content alone does not decide it; for
            // example, a single byte 1 gives 1 * 31 + 1 = 32.
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + getByte(i);
            }
            // 0 marks a hash not yet computed, so a real result of 0 is stored as 1; otherwise it
            // would be recomputed on every call.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
