package unnamed;

import java.util.concurrent.CancellationException;

public final class CompositionScopeCancellationException extends CancellationException {
    public final int stackMode;

    public CompositionScopeCancellationException() {
        super("The coroutine scope left the composition");
        this.stackMode = 0;
    }

    // Sets a fixed stack trace instead of capturing the current one.
    @Override
    public Throwable fillInStackTrace() {
        // Mode 0 installs an empty trace and mode 1 installs the shared
        // WallpaperUtils.emptyStackTrace. Neither captures the current stack.
        switch (stackMode) {
            case 0:
            setStackTrace(new StackTraceElement[0]);
            return this;
            default:
            setStackTrace(WallpaperUtils.emptyStackTrace);
            return this;
        }
    }

    public CompositionScopeCancellationException(String message) {
        // Throwable's constructor calls fillInStackTrace() while stackMode is still 0, so this
        // trace starts empty too; later fills use the shared empty trace.
        super(message);
        this.stackMode = 1;
    }
}
