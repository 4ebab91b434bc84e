/*
 * Path node holding one offset, dx; it passes 3 to PathNode.
 */
package unnamed;

public final class RelativeHorizontalToNode extends PathNode {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(3);
        this.dx = dx;
    }
}
