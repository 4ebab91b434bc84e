/*
 * Single-method callback, so a lambda can stand in for a click's action.
 */
package unnamed;

/**
 * An action that a click runs (ClickHandler2 1).
 */
public interface ClickAction {
    void perform();
}
