/*
 * Semantic state backed by one LazyLayoutState given at construction.
 */
package unnamed;

public final class LayoutSemanticStateImpl implements LayoutSemanticState {
    public final LazyLayoutState state;

    public LayoutSemanticStateImpl(LazyLayoutState state) {
        this.state = state;
    }
}
