/*
 * Two public references shared by the cache's users; both are null until assigned.
 */
package unnamed;

/**
 * The image memory cache: its strong part (a StrongMemoryCache, or an empty NoOpCache) and the
 * lock its users take.
 */
public final class CacheHandle {
    public Object strongCache;
    public Object lock;
}
