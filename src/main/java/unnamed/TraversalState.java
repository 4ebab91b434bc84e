/*
 * node refers back to this same object from construction; isAttached starts false and coordinator
 * null.
 */
package unnamed;

/**
 * Compose's Modifier.Node: node is the node itself, coordinator the one that lays it out.
 */
public class TraversalState {
    public final TraversalState node = this;
    public boolean isAttached;
    public LayoutCoordinator coordinator;
    public Object pendingNode;
}
