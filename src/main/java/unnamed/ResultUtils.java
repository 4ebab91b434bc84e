/*
 * Extracts the failure cause from a value that is either a result or a FailureResult.
 */
package unnamed;

/** Kotlin's Result helpers over a value that is either a result or a FailureResult. */
public final class ResultUtils {

    /**
     * Returns null for any success and for a null argument, since instanceof is false for null.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).cause : null;
    }
}
