/*
 * Scroll state contract: direction flags, a running-scroll query, prioritised scroll blocks and
 * direct delta dispatch.
 */
package unnamed;

/**
 * Compose's ScrollableState, with the calls a scroll makes.
 */
public interface ScrollableController extends ScrollableStateHandle {
    boolean isScrolling();

    boolean isBackwardEnabled();

    boolean isForwardEnabled();

    Object scroll(ScrollPriority priority, ScrollAction action, ContinuationHandle continuation);

    float dispatchDelta(float delta);
}
