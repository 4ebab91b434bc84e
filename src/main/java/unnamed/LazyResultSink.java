/*
 * lazyTarget starts null; nothing is created until a LazyValue is assigned.
 */
package unnamed;

/**
 * Hands results to a sink created on first use.
 */
public final class LazyResultSink {
    public LazyValue lazyTarget;
}
