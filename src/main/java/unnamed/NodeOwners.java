/*
 * Gets a tree node's owner as NodeOwner, throwing IllegalStateException when it is unset; an owner
 * of another type fails the cast.
 */
package unnamed;

public abstract class NodeOwners {
    /** Compose's requireOwner. */
    public static NodeOwner ownerOf(TreeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return (NodeOwner) node.owner;
    }
}
