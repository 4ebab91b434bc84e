/*
 * Supplies one ByteBuffer to Cronet as an upload body. Its length is the buffer's limit, each read
 * copies as much of what remains as the sink's buffer can hold, and a rewind resets the position
 * to zero so the body can be sent again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        return this.buffer.limit();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            // If all remaining bytes fit, they are copied in one put. Otherwise the source limit
            // is narrowed to the destination's free space and restored afterwards. For example, 10
            // bytes left with 4 free copies 4 bytes and leaves 6.
            if (byteBuffer.remaining() >= this.buffer.remaining()) {
                byteBuffer.put(this.buffer);
            } else {
                int limit = this.buffer.limit();
                ByteBuffer source = this.buffer;
                ((Buffer) source).limit(source.position() + byteBuffer.remaining());
                byteBuffer.put(this.buffer);
                ((Buffer) this.buffer).limit(limit);
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        // An empty destination buffer goes to illegalState instead of being reported as a
        // zero-byte read.
        ErrorHelper.illegalState("Cronet passed a buffer with no bytes remaining");
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
