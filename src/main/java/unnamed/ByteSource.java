/*
 * Stream-backed reads; unlike ByteReader, every method here may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Glide's image header Reader over a stream: big-endian reads and skips.
 */
public interface ByteSource {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long count) throws IOException;
}
