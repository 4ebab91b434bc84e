/*
 * Holds one value behind ValueState and ValueHolder, with an equality policy kept alongside it.
 */
package unnamed;

/**
 * Compose's MutableState of one value; policy says when two values are equal.
 */
public final class MutableValueState implements ValueState, ValueHolder {
    public final SharedMarker policy;
    /**
     * Volatile, so a value set on one thread is seen by reads on other threads.
     */
    private volatile Object value;

    public MutableValueState(Object value, SharedMarker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
