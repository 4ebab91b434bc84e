/*
 * Holds only the context, stored as a plain Object.
 */
package unnamed;

/**
 * The image loader's options: the context its caches are sized for.
 */
public final class ImageLoaderConfig {
    public Object context;
}
