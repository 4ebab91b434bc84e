/*
 * Adds a mutable ToggleState field, null until set, to TraversalState.
 */
package unnamed;

/** A node whose toggle state a semantics action sets. */
public final class ToggleNode extends TraversalState {
    public ToggleState state;
}
