/*
 * Singleton path node; the private constructor makes instance the only one.
 */
package unnamed;

public final class CloseNode extends PathNode {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super(3);
    }
}
