package unnamed;

/**
 * A result kept for a later caller.
 */
public final class StoredResult {
}
