/*
 * Holds one mutable value, which stays null until something assigns it.
 */
package unnamed;

/**
 * The outcome of a background task, handed to its listeners.
 */
public final class TaskResult {
    public Object value;
}
