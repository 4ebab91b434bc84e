/*
 * A checked exception that only forwards a message, a cause or both to Exception's constructors,
 * so callers must catch or declare it.
 */
package unnamed;

/**
 * The app's checked exception, with a message, a cause or both.
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
