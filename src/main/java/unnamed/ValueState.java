/*
 * The read-only counterpart of ValueHolder: getValue with no setter.
 */
package unnamed;

/**
 * Compose's State: a value that can be read.
 */
public interface ValueState {
    Object getValue();
}
