/*
 * TypedComparator orders these by depth; isAttached is nothing more than owner != null.
 */
package unnamed;

/**
 * A node of the layout tree; attached while an owner holds it.
 */
public final class TreeNode {
    public Object owner;
    public int depth;

    public boolean isAttached() {
        return owner != null;
    }
}
