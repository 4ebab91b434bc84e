/*
 * Immutable pair of the waiting holder and the callback invoked with the signal to produce the
 * waiter's result.
 */
package unnamed;

/**
 * A caller waiting in SignalWaiters: its continuation and the callback that turns the signal
 * into its result.
 */
public final class FrameAwaiter {
    public final ListCallbackHolder holder;
    public final Invokable callback;

    public FrameAwaiter(ListCallbackHolder holder, Invokable callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
