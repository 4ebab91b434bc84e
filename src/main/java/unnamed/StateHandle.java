/*
 * Holds one Object value with no change notification. Readers see whatever was last assigned.
 */
package unnamed;

/**
 * Compose's State, here a plain mutable value.
 */
public final class StateHandle {
    public Object value;

    public StateHandle(Object value) {
        this.value = value;
    }
}
