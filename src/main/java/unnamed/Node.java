/*
 * Parent-linked node; a null visible defers to its ancestors in PackUtils.resolveVisibility.
 */
package unnamed;

/**
 * A node whose visibility, when it sets none, comes from its parent.
 */
public final class Node {
    public Node parent;
    public Boolean visible;
}
