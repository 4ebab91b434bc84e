/*
 * A single callback; each implementation decides how animate is used.
 */
package unnamed;

/** A view that updates itself on request. */
public interface UpdatableView {
    void update(boolean animate);
}
