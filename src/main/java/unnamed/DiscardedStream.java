package unnamed;

import java.io.OutputStream;

/** Guava's null output stream: takes bytes and keeps none. */
public final class DiscardedStream extends OutputStream {
    @Override
    public final void write(int b) {
    }
}
