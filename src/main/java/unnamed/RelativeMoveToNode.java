/*
 * Path node holding one offset, (dx, dy); it passes 3 to PathNode's constructor.
 */
package unnamed;

public final class RelativeMoveToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
