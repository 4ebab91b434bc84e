/*
 * Checks an upload provider backed by a single ByteBuffer. read copies as much as fits into the
 * destination and reports success to the sink, rewind starts over from the beginning, and a
 * destination with no room throws. The anonymous sink records each callback in order so the
 * sequence can be compared as strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.net.UploadDataSink;
import org.junit.Test;

/** The Cronet upload provider copy. */
public class ByteBufferUploadProviderTest {

    private final List<String> events = new ArrayList<>();
    private final UploadDataSink sink = new UploadDataSink() {
        @Override
        public void onReadSucceeded(boolean finalChunk) {
            events.add("read " + finalChunk);
        }

        @Override
        public void onRewindSucceeded() {
            events.add("rewind");
        }
    };

    @Test
    public void sendsTheBufferInChunksThatFitAndStartsOverOnRewind() {
        ByteBufferUploadProvider provider = new ByteBufferUploadProvider(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5}));
        ByteBuffer small = ByteBuffer.allocate(3);
        ByteBuffer large = ByteBuffer.allocate(10);

        // The source holds 5 bytes. The 3-byte buffer takes bytes 1, 2 and 3, and the next read
        // puts 4 and 5 into the large buffer: position 2, first byte 4. Every read reports
        // finalChunk false.
        provider.read(sink, small);
        provider.read(sink, large);
        provider.rewind(sink);
        ByteBuffer again = ByteBuffer.allocate(10);
        provider.read(sink, again);

        assertEquals(5L, provider.getLength());
        assertEquals(3, small.position());
        assertEquals(2, large.position());
        assertEquals(4, large.get(0));
        assertEquals(5, again.position());
        // After partial copies the source's limit is still 5, so filling the 3-byte buffer did not
        // leave the source shortened.
        assertEquals(5, provider.buffer.limit());
        assertEquals(Arrays.asList("read false", "read false", "rewind", "read false"), events);
    }

    @Test
    public void aFullDestinationBufferIsAnError() {
        ByteBufferUploadProvider provider = new ByteBufferUploadProvider(ByteBuffer.wrap(new byte[] {1, 2}));

        // A zero-capacity destination throws before anything moves: the source stays at position 0
        // and the sink hears nothing.
        assertThrows(IllegalStateException.class, () -> provider.read(sink, ByteBuffer.allocate(0)));
        assertEquals(0, provider.buffer.position());
        assertEquals(0, events.size());
    }
}
