/*
 * A path node holding an immutable target point x, y, with 3 passed to PathNode.
 */
package unnamed;

public final class LineToNode extends PathNode {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
