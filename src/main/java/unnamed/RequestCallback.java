/*
 * A single callback method; implementations must check value for null before using it.
 */
package unnamed;

/**
 * Receives the body of a request, or null when it failed.
 */
public interface RequestCallback {

    void back(String value);
}
