/*
 * Callback that takes a single result value of any type.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object value);
}
