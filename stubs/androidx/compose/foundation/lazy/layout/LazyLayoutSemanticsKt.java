/*
 * Stands in for Compose foundation's LazyLayoutSemanticsKt, which can't take the project's own
 * Compose copy types; listed in the README. lazyLayoutSemantics(...) is Modifier.lazyLayoutSemantics.
 */
package androidx.compose.foundation.lazy.layout;

import unnamed.ItemProviderSource;
import unnamed.LayoutSemanticState;
import unnamed.ScrollOrientation;
import unnamed.UiModifier;

public final class LazyLayoutSemanticsKt {
    public static UiModifier lazyLayoutSemantics(UiModifier modifier, ItemProviderSource itemProvider, LayoutSemanticState state,
            ScrollOrientation orientation, boolean userScrollEnabled) {
        // This stub only stores the arguments, unlike Compose's lazyLayoutSemantics, which adds
        // scroll and collection semantics for the lazy layout.
        return modifier.then(new SemanticsElement(itemProvider, state, orientation, userScrollEnabled));
    }

    public static final class SemanticsElement extends UiModifier {
        public final ItemProviderSource itemProvider;
        public final LayoutSemanticState state;
        public final ScrollOrientation orientation;
        public final boolean userScrollEnabled;

        SemanticsElement(ItemProviderSource itemProvider, LayoutSemanticState state, ScrollOrientation orientation,
                boolean userScrollEnabled) {
            this.itemProvider = itemProvider;
            this.state = state;
            this.orientation = orientation;
            this.userScrollEnabled = userScrollEnabled;
        }
    }
}
