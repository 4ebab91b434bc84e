/*
 * Shared locals with their defaults; because ComposerState.consume ignores providers, reading any
 * of these gives its default.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final CompositionKey layoutDirection = new CompositionKey(LayoutDirectionValue.Ltr);
    /**
     * The default is null, so reading this local without a provider gives null.
     */
    public static final CompositionKey graphicsProvider = new CompositionKey(null);
    /** Compose's LocalScrollCaptureInProgress: true while a scroll capture is running. */
    public static final CompositionKey scrollCaptureInProgress = new CompositionKey(Boolean.FALSE);
}
