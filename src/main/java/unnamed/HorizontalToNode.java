/*
 * A path node that carries one x coordinate and passes 3 to PathNode.
 */
package unnamed;

public final class HorizontalToNode extends PathNode {
    public final float x;

    public HorizontalToNode(float x) {
        super(3);
        this.x = x;
    }
}
