/*
 * Like Runnable, except that run may throw checked exceptions to its caller.
 */
package unnamed;

/**
 * A task that may throw any exception, checked ones included.
 */
public interface CheckedRunnable {
    void run() throws Exception;
}
