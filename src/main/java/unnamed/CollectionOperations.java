package unnamed;

/**
 * Kotlin's collection helpers that the set operations build on.
 */
public abstract class CollectionOperations {
}
