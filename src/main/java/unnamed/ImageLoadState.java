package unnamed;

import java.util.List;

/**
 * Mutable holder of the parts a load uses. Every field starts null except the lock and the
 * factory.
 */
public final class ImageLoadState {
    public final KeyedStore lock = new KeyedStore(0);

    public OptionsFactory factory = new TypedFactory(27);

    public BitmapCachePool bitmapPool;

    public ByteArrayPool arrayPool;

    public WorkTarget primaryTarget;

    public WorkTarget secondaryTarget;

    public WorkTarget placeholderTarget;

    public DecoderConfig decoder;

    public ResourceLoader loader;

    public LoadEngine engine;

    public CacheStrategy cacheStrategy;

    public List transformations;

    public DiskCacheProvider diskCache;

    public LoadListener listener;
}
