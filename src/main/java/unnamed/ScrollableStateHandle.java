package unnamed;

/**
 * Compose's ScrollableState.
 */
public interface ScrollableStateHandle {
}
