/*
 * Holds a tag, a byte array and a compressed flag in final fields; the array is stored as given,
 * not copied.
 */
package unnamed;

public final class EncodedChunk {
    public final int tag;
    public final byte[] bytes;
    public final boolean compressed;

    public EncodedChunk(int tag, byte[] bytes, boolean compressed) {
        this.tag = tag;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}
