/*
 * One method that hands a single string back to whoever registered the callback.
 */
package unnamed;

/** Receives a value handed back from a screen or a lookup. */
public interface BackCallback {
    void back(String value);
}
