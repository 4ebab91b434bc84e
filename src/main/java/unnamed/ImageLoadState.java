/*
 * Holds the pieces used to set up Glide: pools, executors, caches, the engine, and several
 * factories. It has no logic, so no field is validated here. Only the map and the request options
 * factory start with a value; every other field stays null until something assigns it.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.List;

public final class ImageLoadState {
    /**
     * Starts empty, with initial capacity 0.
     */
    public final ArrayMap lock = new ArrayMap(0);

    /**
     * Built by TypedFactory with the code 27, so a request options factory exists even if none is
     * assigned.
     */
    public Glide.RequestOptionsFactory factory = new TypedFactory(27);

    public BitmapPool bitmapPool;

    public ArrayPool arrayPool;

    public GlideExecutor primaryTarget;

    public GlideExecutor secondaryTarget;

    public GlideExecutor placeholderTarget;

    public MemorySizeCalculator memorySizeCalculator;

    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;

    public Engine engine;

    public MemoryCache memoryCache;

    public List transformations;

    public DiskCache.Factory diskCacheFactory;

    public ConnectivityMonitorFactory connectivityMonitorFactory;
}
