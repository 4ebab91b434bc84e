package unnamed;

public abstract class ErrorReports {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
