/*
 * Callback that receives true when touch exploration turns on and false when it turns off.
 */
package unnamed;

/** Told when accessibility touch exploration is turned on or off. */
public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
