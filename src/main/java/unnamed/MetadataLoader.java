/*
 * One-method contract: load the metadata, then report through callback.
 */
package unnamed;

/**
 * Loads the emoji metadata and reports to the callback.
 */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
