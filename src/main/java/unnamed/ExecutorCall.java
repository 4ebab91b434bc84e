package unnamed;

import java.util.concurrent.Executor;

/**
 * A call whose callbacks run on callbackExecutor; cancelState is the call it wraps.
 */
public final class ExecutorCall implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall cancelState;

    public ExecutorCall(Executor callbackExecutor, RemoteCall call) {
        this.callbackExecutor = callbackExecutor;
        this.cancelState = call;
    }

    @Override
    public RemoteRequest request() {
        return cancelState.request();
    }

    @Override
    public boolean isCanceled() {
        return cancelState.isCanceled();
    }
}
