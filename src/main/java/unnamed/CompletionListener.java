/*
 * A callback with no arguments, for work that has no result to pass.
 */
package unnamed;

/** Told when a piece of work is done. */
public interface CompletionListener {
    void onComplete();
}
