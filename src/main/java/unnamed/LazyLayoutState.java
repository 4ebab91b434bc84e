/*
 * Every member is created with the state and is final, so a list reading them keeps getting the
 * same objects for the state's lifetime. The two lists start empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Compose's LazyListState, reduced to the parts its LazyList reads.
 */
public final class LazyLayoutState implements ScrollableStateHandle {
    public final UiModifier remeasurementModifier = new UiModifier();
    public final UiModifier awaitLayoutModifier = new UiModifier();
    public final ArrayList beyondBoundsInfo = new ArrayList();
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public final InteractionSourceHandle interactionSource = new InteractionSourceHandle();
    public final ArrayList prefetchState = new ArrayList();

    /**
     * Nested so that each state owns its own animator with its own modifier.
     */
    public static final class ItemAnimator {
        public final UiModifier modifier = new UiModifier();
    }
}
