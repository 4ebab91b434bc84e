package unnamed;

/** Kotlin's Result helpers over a value that is either a result or a ResultFailure. */
public final class ResultUtils {

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
