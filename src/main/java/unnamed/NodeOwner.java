/*
 * Owner contract with one call that takes a tree node and a float matrix.
 */
package unnamed;

/** Compose's Owner: the view that holds a layout tree. */
public interface NodeOwner {
    void applyMatrix(TreeNode node, float[] matrix);
}
