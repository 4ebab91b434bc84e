/*
 * A single check that tells the caller whether a slice has become too old to show without its
 * update time.
 */
package unnamed;

/**
 * Tells whether a slice's content is older than it may be shown without its update time.
 */
public interface SliceUpdateTracker {
    boolean isOutdated();
}
