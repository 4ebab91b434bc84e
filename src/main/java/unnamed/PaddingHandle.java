package unnamed;

/**
 * Compose's PaddingValues.
 */
public interface PaddingHandle {
}
