/*
 * Delivers a stored error to a callback when run.
 */
package unnamed;

/**
 * Kind 3: reports a failed call to its callback, on the callback executor.
 */
public final class ErrorDispatchRunnable implements Runnable {
    public final WidgetHelper helper;
    public final RemoteCallback callback;
    public final Throwable error;
    public final int kind;

    public ErrorDispatchRunnable(WidgetHelper helper, RemoteCallback callback, Throwable error, int kind) {
        this.helper = helper;
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passes helper.secondary, cast to ExecutorCall, as the failed call; any other type there
        // throws ClassCastException.
        callback.onFailure((ExecutorCall) helper.secondary, error);
    }
}
