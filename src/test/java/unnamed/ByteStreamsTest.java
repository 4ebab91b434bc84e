/*
 * Checks that readAllBytes collects a whole stream even when each read returns at most 7 bytes,
 * that an empty stream yields an empty array, and that joinChunks hands back a lone chunk itself
 * when that chunk holds the whole total.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;

import org.junit.Test;

/** The Guava ByteStreams copy. */
public class ByteStreamsTest {

    @Test
    public void readsAStreamAcrossGrowingChunksInShortReads() throws Exception {
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            // (byte) i wraps every 256, so the content varies along the array, and a chunk joined
            // in the wrong place would fail the array comparison.
            data[i] = (byte) i;
        }
        InputStream trickle = new ByteArrayInputStream(data) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 7));
            }
        };

        assertArrayEquals(data, ByteStreams.readAllBytes(trickle));
        assertEquals(0, ByteStreams.readAllBytes(new ByteArrayInputStream(new byte[0])).length);
    }

    @Test
    public void aSingleFullChunkIsReturnedUncopied() {
        byte[] chunk = {1, 2, 3};
        ArrayDeque chunks = new ArrayDeque();
        chunks.add(chunk);

        // 3 is the chunk's full length, so no copy is needed, and assertSame checks that the very
        // same array comes back.
        assertSame(chunk, ByteStreams.joinChunks(chunks, 3));
    }
}
