/*
 * Checks that ForwardingSource.read passes the requested byte count to its delegate: 10 of 100
 * bytes move into the sink and 90 stay behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import okio.Buffer;

import org.junit.Test;

/** A Source that forwards to another, as Okio's ForwardingSource does. */
public class ForwardingSourceTest {

    @Test
    public void readAsksTheDelegateForTheRequestedCount() throws Exception {
        // The 100 bytes are all zero; only the counts are checked.
        Buffer data = new Buffer().write(new byte[100]);
        ForwardingSource source = new ForwardingSource(data) {
        };
        Buffer sink = new Buffer();

        assertEquals(10L, source.read(sink, 10L));
        assertEquals(10L, sink.size());
        assertEquals(90L, data.size());
    }
}
