/*
 * Reaches a node's layout node and coordinator chain through small holder types.
 */
package unnamed;

public abstract class NodeHelper {
    /**
     * Compose's LayoutNode, reduced to its node chain.
     */
    public static final class LayoutNode {
        public final NodeChain nodes = new NodeChain();
    }

    /**
     * Compose's NodeChain: outerCoordinator is the outermost one.
     */
    public static final class NodeChain {
        public LayoutCoordinator outerCoordinator;
    }

    public static LayoutNode requireLayoutNode(TraversalState node) {
        // Goes through the node's coordinator, so a null coordinator throws NullPointerException.
        return node.coordinator.layoutNode;
    }
}
