package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
    public static final LoadChain EMPTY_ENTRY = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new IndexedTranscoder(15), null)), null);
    public final CacheMap cache = new CacheMap(0);
    public final AtomicReference pendingEntry = new AtomicReference();

    public final void putEntry(Class dataClass, Class registeredResourceClass, Class transcodeClass, LoadChain entry) {
        CacheMap cache = this.cache;
        synchronized(cache) {
            // A missing entry is stored as the shared empty entry
            cache.put(new ClassTripleKey(dataClass, registeredResourceClass, transcodeClass), entry == null ? RegistryCache.EMPTY_ENTRY : entry);
        }
    }
}
