/*
 * Thread-safe memoisation of one initializer's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on the first getValue call, then kept.
 */
public final class LazyValue implements java.io.Serializable {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    /**
     * Because the method is synchronized, concurrent first calls run the initializer only once.
     * Clearing the initializer marks the value as computed, even when the result is null.
     */
    public synchronized Object getValue() {
        if (initializer != null) {
            // If invoke throws, the initializer is kept, so the next call tries again.
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
