/*
 * A single callback, perform, run when its owner decides.
 */
package unnamed;

/**
 * Work put off until its owner is ready.
 */
public interface DeferredAction {
    void perform();
}
