/*
 * Pairs an int id with one item; both fields are public and mutable.
 */
package unnamed;

/**
 * A parcelled item with its id.
 */
public final class ParcelableHolder {
    public int id;
    public ParcelableItem item;
}
