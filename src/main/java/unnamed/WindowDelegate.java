/*
 * An abstract base with a feature bit set, a posted-rebuild flag and one abstract method for
 * subclasses.
 */
package unnamed;

/**
 * A window's panel features waiting to be rebuilt; pendingFeatures holds one bit per feature.
 */
public abstract class WindowDelegate {
    public int pendingFeatures;
    public boolean invalidatePosted;

    public abstract void invalidateFeature(int featureId);
}
