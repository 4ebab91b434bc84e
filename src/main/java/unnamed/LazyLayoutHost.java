/*
 * render returns at once without touching the composer or any other argument.
 */
package unnamed;

public abstract class LazyLayoutHost {
    /**
     * Compose's LazyLayout. This copy has no layout engine, so nothing is laid out.
     */
    public static void render(ItemProviderSource itemProvider, UiModifier modifier, Object prefetchState,
            MeasurePolicyHandle measurePolicy, ComposerState composer, int changed) {
    }
}
