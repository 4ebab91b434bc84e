package unnamed;

/**
 * Compose's FlingBehavior.
 */
public interface FlingHandler {
}
