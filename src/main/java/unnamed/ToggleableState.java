/*
 * Declaration order fixes the ordinals: On 0, Off 1, Indeterminate 2.
 */
package unnamed;

/** Compose's ToggleableState: on, off, or neither (a parent of mixed children). */
public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
