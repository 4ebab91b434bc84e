/*
 * Okio Source that forwards read, timeout and close to the wrapped source. Subclasses can override
 * read or close to observe or alter data. timeout and toString are final and always reflect the
 * wrapped source.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * {@link Source} which forwards calls to another.
 */
public abstract class ForwardingSource implements Source {
  public final Source source;

  public ForwardingSource(Source delegate) {
    this.source = delegate;
  }

  @Override public long read(Buffer sink, long byteCount) throws IOException {
    return source.read(sink, byteCount);
  }

  @Override public final Timeout timeout() {
    return source.timeout();
  }

  @Override public void close() throws IOException {
    source.close();
  }

  @Override public final String toString() {
    // A subclass named CountingSource wrapping source s prints as "CountingSource(" followed by
    // s's toString and ")".
    return getClass().getSimpleName() + "(" + source.toString() + ")";
  }
}
