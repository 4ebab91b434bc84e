/*
 * getValue boxes the stored boolean on each call, and the value never changes after construction.
 */
package unnamed;

/**
 * A boolean State that never changes.
 */
public final class FixedState implements ValueState {
    public final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
