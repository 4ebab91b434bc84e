/*
 * Pairs an int version with one payload; both fields are public and mutable.
 */
package unnamed;

/**
 * A saved state: a version and a parcelled payload.
 */
public final class ParcelableState {
    public int version;
    public ParcelableValue payload;
}
