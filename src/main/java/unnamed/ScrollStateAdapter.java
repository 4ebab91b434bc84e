/*
 * Wraps one LazyLayoutState, fixed at construction.
 */
package unnamed;

public final class ScrollStateAdapter {
    public final LazyLayoutState state;

    public ScrollStateAdapter(LazyLayoutState state) {
        this.state = state;
    }
}
