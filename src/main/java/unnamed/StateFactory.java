/*
 * mutableInt boxes the int into a new StateHandle, so the handle's value is an Integer.
 */
package unnamed;

public abstract class StateFactory {
    public static StateHandle mutableInt(int value) {
        return new StateHandle(value);
    }
}
