/*
 * One mutable flag, false by default.
 */
package unnamed;

/** The state of a toggle. */
public final class ToggleState {
    public boolean checked;
}
