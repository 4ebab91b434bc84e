/*
 * A single callback with no arguments, so listeners must read the new time themselves.
 */
package unnamed;

/**
 * Told when the time has changed.
 */
public interface TimeListener {
    void onTimeChange();
}
