/*
 * A single-method receiver. Ordering and threading rules are left to implementations.
 */
package unnamed;

/** Receives elements one at a time. */
public interface Sink {
    void add(Object element);
}
