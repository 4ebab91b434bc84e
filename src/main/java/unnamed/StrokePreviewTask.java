/*
 * Holds the provider access that the preview copy works through. The reference is fixed at
 * construction.
 */
package unnamed;

/**
 * Copies the chosen icon stroke into the preview (RatingRunnable 15).
 */
public final class StrokePreviewTask {
    public final ProviderAccess provider;

    public StrokePreviewTask(ProviderAccess provider) {
        this.provider = provider;
    }
}
