/*
 * Pairs a call with the executor its callbacks run on; the request and the cancellation state come
 * from delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A call whose callbacks run on callbackExecutor; delegate is the call it wraps.
 */
public final class ExecutorCall implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor callbackExecutor, RemoteCall call) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = call;
    }

    @Override
    public RemoteRequest request() {
        return delegate.request();
    }

    @Override
    public boolean isCanceled() {
        // Cancellation is tracked only by delegate, so this always matches it.
        return delegate.isCanceled();
    }
}
