/*
 * A single-method contract for putting a loaded resource into a view through an adapter.
 */
package unnamed;

/**
 * Glide's Transition: shows a loaded resource in the adapter's view; false leaves it to the target.
 */
public interface ViewTransition {
    boolean transition(Object current, TransitionViewAdapter adapter);
}
