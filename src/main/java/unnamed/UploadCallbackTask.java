/*
 * Catching Throwable means even an Error from step becomes a RequestCallbackException with message
 * "System error" and the original as cause. That exception goes to request.failWithException
 * instead of reaching the executor.
 */
package unnamed;

/**
 * Runs a request's step; if the step throws, the request fails with that error.
 */
public final class UploadCallbackTask implements Runnable {
    public final HttpRequestWrapper request;
    public final CheckedRunnable step;
    public final int kind;

    public UploadCallbackTask(HttpRequestWrapper request, CheckedRunnable step, int kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            step.run();
        } catch (Throwable t) {
            request.failWithException(new RequestCallbackException("System error", t));
        }
    }
}
