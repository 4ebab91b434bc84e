/*
 * Holds one final y coordinate and passes 3 to PathNode's constructor.
 */
package unnamed;

public final class VerticalToNode extends PathNode {
    public final float y;

    public VerticalToNode(float y) {
        super(3);
        this.y = y;
    }
}
