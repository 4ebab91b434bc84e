package unnamed;

import java.io.Closeable;

/**
 * Closing the session closes only the EventStore from dbProvider and leaves the other references
 * untouched.
 */
public final class DbSession implements Closeable {
    public LazyProvider primaryRef;
    public SessionHelper helper;
    public LazyProvider cacheRef;
    public SessionSink sink;
    public LazyProvider dbProvider;
    public LazyProvider fallbackRef;

    @Override
    public final void close() {
        ((EventStore) this.dbProvider.get()).close();
    }
}
