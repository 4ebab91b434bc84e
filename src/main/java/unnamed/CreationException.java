/*
 * An unchecked exception that carries only a message.
 */
package unnamed;

/**
 * Thrown when an instance of a type cannot be made.
 */
public final class CreationException extends RuntimeException {
    public CreationException(String message) {
        super(message);
    }
}
