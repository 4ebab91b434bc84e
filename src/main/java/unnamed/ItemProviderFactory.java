/*
 * Holds four values fixed at construction: derived content, lazy layout state, nearest-range state
 * and an int kind. Nothing here reads them.
 */
package unnamed;

public final class ItemProviderFactory {
    public final DerivedState content;
    public final LazyLayoutState state;
    public final NearestRangeState range;
    public final int kind;

    public ItemProviderFactory(DerivedState content, LazyLayoutState state, NearestRangeState range, int kind) {
        this.content = content;
        this.state = state;
        this.range = range;
        this.kind = kind;
    }
}
