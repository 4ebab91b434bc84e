/*
 * An empty cache carrying only its kind, fixed at construction.
 */
package unnamed;

/**
 * Merged empty caches; kind 18 is the image memory cache's strong part when it may hold nothing.
 */
public final class NoOpCache {
    public final int kind;

    public NoOpCache(int kind) {
        this.kind = kind;
    }
}
