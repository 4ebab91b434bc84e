package unnamed;

/**
 * A value computed by its initializer on the first getValue call, then kept.
 */
public final class LazyValue implements java.io.Serializable {
    private NoArgFunction initializer;
    private Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
