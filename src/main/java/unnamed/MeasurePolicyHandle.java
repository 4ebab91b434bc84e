package unnamed;

/**
 * Compose's LazyLayoutMeasurePolicy.
 */
public interface MeasurePolicyHandle {
}
