package unnamed;

/**
 * Compose's LazyLayoutSemanticState.
 */
public interface LayoutSemanticState {
}
