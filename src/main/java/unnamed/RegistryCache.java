/*
 * Caches a Glide LoadPath for each combination of data, resource and transcode classes. Writes to
 * the map are guarded by a lock on the map itself.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
    /**
     * A shared entry stored for class combinations that have no path. It lets a cached "no path"
     * result be told apart from a key that was never stored.
     */
    public static final LoadPath EMPTY_ENTRY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap cache = new ArrayMap(0);
    public final AtomicReference pendingEntry = new AtomicReference();

    public final void putEntry(Class dataClass, Class registeredResourceClass, Class transcodeClass, LoadPath entry) {
        // The lock is needed because ArrayMap is not thread-safe.
        synchronized(this.cache) {
            // A missing entry is stored as the shared empty entry
            this.cache.put(new MultiClassKey(dataClass, registeredResourceClass, transcodeClass), entry == null ? RegistryCache.EMPTY_ENTRY : entry);
        }
    }
}
