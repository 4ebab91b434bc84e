/*
 * Stands in for Compose foundation's ScrollableKt, which can't take the project's own Compose copy
 * types; listed in the README. scrollable(...) is Modifier.scrollable with an overscroll effect.
 */
package androidx.compose.foundation.gestures;

import unnamed.FlingHandler;
import unnamed.InteractionSourceHandle;
import unnamed.OverscrollHandler;
import unnamed.ScrollOrientation;
import unnamed.ScrollableStateHandle;
import unnamed.UiModifier;

public final class ScrollableKt {
    public static UiModifier scrollable(UiModifier modifier, ScrollableStateHandle state, ScrollOrientation orientation,
            OverscrollHandler overscrollEffect, boolean enabled, boolean reverseDirection, FlingHandler flingBehavior,
            InteractionSourceHandle interactionSource) {
        // This stub only records the arguments in an element, unlike Compose's scrollable
        // modifier, whose node handles drags, flings and the overscroll effect.
        return modifier.then(new ScrollableElement(state, orientation, overscrollEffect, enabled, reverseDirection,
                flingBehavior, interactionSource));
    }

    public static final class ScrollableElement extends UiModifier {
        public final ScrollableStateHandle state;
        public final ScrollOrientation orientation;
        public final OverscrollHandler overscrollEffect;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final FlingHandler flingBehavior;
        public final InteractionSourceHandle interactionSource;

        ScrollableElement(ScrollableStateHandle state, ScrollOrientation orientation, OverscrollHandler overscrollEffect,
                boolean enabled, boolean reverseDirection, FlingHandler flingBehavior, InteractionSourceHandle interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.overscrollEffect = overscrollEffect;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.flingBehavior = flingBehavior;
            this.interactionSource = interactionSource;
        }
    }
}
