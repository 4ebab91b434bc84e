/*
 * Read-only access by position: a size and get by index.
 */
package unnamed;

/**
 * Items read by position.
 */
public interface IndexedCollection {
    int size();

    Object get(int index);
}
