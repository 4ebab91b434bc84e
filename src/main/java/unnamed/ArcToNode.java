/*
 * An immutable path command for an elliptical arc. It holds two radii, the rotation theta, the
 * more-than-half and positive-direction flags, and a point stored as arcStartX and arcStartY. All
 * values are final and copied from the constructor.
 */
package unnamed;

public final class ArcToNode extends PathNode {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToNode(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // PathNode receives a fixed 3 for every arc node, whatever its radii or flags.
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
