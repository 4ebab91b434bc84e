/*
 * An LruCache sized in bytes for bitmaps. sizeOf charges a bitmap its allocation byte count and
 * any other value 1. With maxSize 4,000,000, a single 1000x1000 ARGB_8888 bitmap (4 bytes per
 * pixel) fills the cache. weakCache is only stored here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The image memory cache's strong part: keeps images up to maxSize bytes, dropping the least
 * recently used first. weakCache is the weak part beside it.
 */
public final class StrongMemoryCache extends LruCache<Object, Object> {
    public final ConfigWrapper weakCache;

    public StrongMemoryCache(long maxSize, ConfigWrapper weakCache) {
        super((int) maxSize);
        this.weakCache = weakCache;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getAllocationByteCount() : 1;
    }
}
