/*
 * A fixed ByteBuffer plus a mutable count; bytesRead is 0 until a read sets it.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The buffer a request's response is read into, and how many bytes the last read gave (-1: end). */
public final class ReadBuffer {
    public final ByteBuffer data;
    public int bytesRead;

    public ReadBuffer(ByteBuffer data) {
        this.data = data;
    }
}
