package unnamed;

/** Kotlin's Result.Failure: the exception that a call ended with. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
