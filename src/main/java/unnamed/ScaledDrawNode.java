/*
 * Draw node state whose scale factors default to 1, meaning unscaled.
 */
package unnamed;

/** A draw node that draws its content scaled by scaleX and scaleY. */
public final class ScaledDrawNode extends TraversalState {
    public DrawBlock content;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
}
