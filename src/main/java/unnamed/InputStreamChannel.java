/*
 * Adapts an InputStream to ReadableByteChannel by copying each read through a temporary array into
 * the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

/** A readable channel over an input stream. */
public final class InputStreamChannel implements ReadableByteChannel {
    private final InputStream inputStream;
    private boolean open = true;

    public InputStreamChannel(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        // Each read makes a new array sized to the buffer's free space.
        byte[] buffer = new byte[dst.remaining()];
        // At the end of the stream this is -1, which passes through as the channel's end-of-stream
        // value; when it is 0 or -1, dst is left untouched.
        int read = inputStream.read(buffer);
        if (read > 0) {
            dst.put(buffer, 0, read);
        }
        return read;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void close() throws IOException {
        // open is cleared before the stream is closed, so isOpen reports closed even if close
        // throws.
        open = false;
        inputStream.close();
    }
}
