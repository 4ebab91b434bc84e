/*
 * Immutable set of the five coefficients of a piecewise transfer function.
 */
package unnamed;

/**
 * A colour space's parametric transfer function: (scale*x + offset)^gamma at or above threshold,
 * slope*x below it.
 */
public final class GammaParameters {
    /**
     * Example: with scale 1, offset 0, slope 0.5, threshold 0.1 and gamma 2, x = 0.05 gives 0.5 ×
     * 0.05 = 0.025, and x = 0.5 gives (0.5)^2 = 0.25.
     */
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double gamma;

    public GammaParameters(double scale, double offset, double slope, double threshold, double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.threshold = threshold;
        this.gamma = gamma;
    }
}
