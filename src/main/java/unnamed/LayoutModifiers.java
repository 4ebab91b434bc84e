/*
 * Modifier helpers; beyondBounds ignores every argument except modifier and enabled.
 */
package unnamed;

public abstract class LayoutModifiers {
    /**
     * Compose's lazyLayoutBeyondBoundsModifier: one more element when enabled.
     */
    public static UiModifier beyondBounds(UiModifier modifier, ScrollStateAdapter state, Object beyondBoundsInfo,
            LayoutDirectionValue layoutDirection, ScrollOrientation orientation, boolean enabled, ComposerState composer,
            int changed) {
        // When enabled, an empty UiModifier is chained on; when disabled, the same instance comes
        // back unchanged.
        return enabled ? modifier.then(new UiModifier()) : modifier;
    }
}
