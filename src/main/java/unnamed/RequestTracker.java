/*
 * Implementations receive only the int result code, not the request.
 */
package unnamed;

/** Tracks a request until it finishes with a result code. */
public interface RequestTracker {
    void onFinished(int result);
}
