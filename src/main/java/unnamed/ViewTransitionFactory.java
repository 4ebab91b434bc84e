/*
 * A single-method contract that picks a transition from the resource's source and whether the load
 * is the first.
 */
package unnamed;

/**
 * Glide's TransitionFactory: the transition for a resource from the given source.
 */
public interface ViewTransitionFactory {
    ViewTransition getChild(int source, boolean isFirst);
}
