package unnamed;

/**
 * Compose's graphics Path.
 */
public interface PathTarget {
}
