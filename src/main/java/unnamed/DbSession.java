/*
 * Holds injected providers, a helper and a sink for a session; closing it gets the EventStore from
 * dbProvider and closes it.
 */
package unnamed;

import java.io.Closeable;

import javax.inject.Provider;

public final class DbSession implements Closeable {
    public Provider primaryRef;
    public SessionHelper helper;
    public Provider cacheRef;
    public SessionSink sink;
    public Provider dbProvider;
    public Provider fallbackRef;

    @Override
    public final void close() {
        ((EventStore) this.dbProvider.get()).close();
    }
}
