/*
 * Runs when a caller waiting in SignalWaiters is cancelled, and holds the owner's lock so it
 * cannot race other edits of the waiter list.
 */
package unnamed;

/**
 * A merged cancellation handler; kind 4 takes a cancelled caller out of SignalWaiters.
 */
public final class CancelHandler implements Invokable {
    public final int kind;
    public final SignalWaiters owner;
    public final FrameAwaiter awaiter;

    public CancelHandler(int kind, SignalWaiters owner, FrameAwaiter awaiter) {
        this.kind = kind;
        this.owner = owner;
        this.awaiter = awaiter;
    }

    @Override
    public final Object invoke(Object cause) {
        synchronized (this.owner.lock) {
            this.owner.waiters.remove(this.awaiter);
            // pendingFlag is cleared only once the list is empty; while any waiter remains it is
            // left unchanged.
            if (this.owner.waiters.isEmpty()) {
                this.owner.pendingFlag.set(0);
            }
        }
        return EmptyValue.INSTANCE;
    }
}
