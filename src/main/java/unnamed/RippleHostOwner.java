/*
 * Callback interface for a node that loses its host view.
 */
package unnamed;

/** A node that can be told its ripple host view was taken back. */
public interface RippleHostOwner {
    void resetRippleHost();
}
