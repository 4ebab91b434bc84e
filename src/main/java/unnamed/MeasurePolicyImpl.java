/*
 * Holds, fixed at construction, the inputs a lazy vertical list's measure pass draws on: its
 * state, layout settings, item source, and the scope and graphics it runs with. It sits behind the
 * MeasurePolicyHandle marker interface.
 */
package unnamed;

public final class MeasurePolicyImpl implements MeasurePolicyHandle {
    public final LazyLayoutState state;
    public final PaddingHandle contentPadding;
    public final ItemProviderSource itemProvider;
    public final ArrangementHandle verticalArrangement;
    public final boolean stickyHeadersEnabled;
    public final CoroutineScopeHandle coroutineScope;
    public final GraphicsProvider graphicsProvider;
    public final HorizontalAlignmentHandle horizontalAlignment;

    /**
     * Stores each argument by reference, with no null checks or copies, so later changes inside
     * those objects show through.
     */
    public MeasurePolicyImpl(LazyLayoutState state, PaddingHandle contentPadding, ItemProviderSource itemProvider,
            ArrangementHandle verticalArrangement, boolean stickyHeadersEnabled, CoroutineScopeHandle coroutineScope,
            GraphicsProvider graphicsProvider, HorizontalAlignmentHandle horizontalAlignment) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.stickyHeadersEnabled = stickyHeadersEnabled;
        this.coroutineScope = coroutineScope;
        this.graphicsProvider = graphicsProvider;
        this.horizontalAlignment = horizontalAlignment;
    }
}
