/*
 * Both reads throw EndOfStreamException when data runs out, while skip returns a count instead.
 */
package unnamed;

/**
 * Glide's image header Reader: big-endian reads from the image's first bytes.
 */
public interface ByteReader {
    int readUnsignedShort() throws EndOfStreamException;

    short readUnsignedByte() throws EndOfStreamException;

    long skip(long count);
}
