package unnamed;

/**
 * Final subclass that only forwards AppException's three constructors and adds no state, so
 * callers can tell it apart only by its type.
 */
public final class ConfigurationException extends AppException {
    /**
     * Create a new instance based on a reason why this exception was thrown.
     *
     * @param message the detail message.
     */
    public ConfigurationException(String message) {
        super(message);
    }

    /**
     * Create a new instance based on a specific {@link Throwable} that was the
     * original cause of this exception.
     *
     * @param cause the cause for this exception.
     */
    public ConfigurationException(Throwable cause) {
        super(cause);
    }

    /**
     * Create a new instance based on a reason why this exception was thrown and
     * a specific {@link Throwable} that was the original cause of this
     * exception.
     *
     * @param message the detail message.
     * @param cause   the cause for this exception.
     */
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
