package unnamed;

import java.io.IOException;

/**
 * {@link DataSource} which forwards calls to another. Reads are forwarded
 * with a fixed byte count of 8192.
 */
public abstract class ForwardingSource implements DataSource {
  public final DataSource source;

  public ForwardingSource(DataSource delegate) {
    this.source = delegate;
  }

  @Override public long read(DataBuffer sink, long byteCount) {
    return source.read(sink, 8192L);
  }

  @Override public final IoTimeout timeout() {
    return source.timeout();
  }

  @Override public void close() throws IOException {
    source.close();
  }

  @Override public final String toString() {
    // Prints the subclass simple name around the delegate, e.g. "Foo(Bar)". A null delegate throws
    // NullPointerException here.
    return getClass().getSimpleName() + "(" + source.toString() + ")";
  }
}
