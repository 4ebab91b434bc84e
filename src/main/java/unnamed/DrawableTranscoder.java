/*
 * Converts one resource handle into another, using the given load options.
 */
package unnamed;

/**
 * Glide's ResourceTranscoder: turns one resource into another.
 */
public interface DrawableTranscoder {
    ResourceHandle wrapDrawable(ResourceHandle resource, LoadOptions options);
}
