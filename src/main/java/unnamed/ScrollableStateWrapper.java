/*
 * Passes scrolling, the scrolling flag and delta dispatch through to a wrapped controller.
 * isForwardEnabled and isBackwardEnabled are answered instead from two derived states built on the
 * scroll owner with StateLambda codes 24 and 25. Forward and backward availability therefore come
 * from the owner, never from the delegate.
 */
package unnamed;

public final class ScrollableStateWrapper implements ScrollableController {
    public final ScrollableController delegate;
    public final ValueState forwardState;
    public final ValueState backwardState;

    public ScrollableStateWrapper(ScrollableController controller, ScrollOwner owner) {
        this.delegate = controller;
        this.forwardState = CommonUtils.derivedState(new StateLambda(24, owner));
        this.backwardState = CommonUtils.derivedState(new StateLambda(25, owner));
    }

    @Override
    public final boolean isScrolling() {
        return this.delegate.isScrolling();
    }

    @Override
    public final boolean isBackwardEnabled() {
        // Unboxes the state's value, which must be a non-null Boolean.
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority priority, ScrollAction action, ContinuationHandle continuation) {
        return this.delegate.scroll(priority, action, continuation);
    }

    @Override
    public final boolean isForwardEnabled() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchDelta(float f) {
        return this.delegate.dispatchDelta(f);
    }
}
