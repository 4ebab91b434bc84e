/*
 * Mutable holder of the buffer being parsed and the header read from it.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Glide's GifHeaderParser: the data being parsed and the header read from it.
 */
public final class GifHeaderReader {
    public ByteBuffer rawData;
    public Object header;
}
