/*
 * Base for an event loop that reports the thread it runs on.
 */
package unnamed;

/**
 * kotlinx.coroutines' event loop base: a loop runs on one thread.
 */
public abstract class EventLoopBase {
    public abstract Thread getThread();
}
