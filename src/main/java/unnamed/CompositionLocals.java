package unnamed;

public abstract class CompositionLocals {
    public static final CompositionKey layoutDirection = new CompositionKey(LayoutDirectionValue.Ltr);
    public static final CompositionKey graphicsProvider = new CompositionKey(null);
    // LocalScrollCaptureInProgress
    public static final CompositionKey localDisabled = new CompositionKey(Boolean.FALSE);
}
