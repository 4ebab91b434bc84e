/*
 * A single factory method. Each call returns an Object that callers cast to the built type.
 */
package unnamed;

/**
 * Builds the component its builder describes.
 */
public interface SnapshotBuilder {
    Object buildSnapshot();
}
