/*
 * Path node holding one offset, (dx, dy); it passes 1 to PathNode's constructor.
 */
package unnamed;

public final class RelativeReflectiveQuadToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadToNode(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
}
