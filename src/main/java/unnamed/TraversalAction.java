/*
 * Two answers: go on into the children, or pass over this subtree.
 */
package unnamed;

/** Compose's TraverseDescendantsAction. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
