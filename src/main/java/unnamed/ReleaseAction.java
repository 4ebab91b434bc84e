/*
 * An Invokable whose invoke ignores its cause, unlocks the holder and returns EmptyValue.INSTANCE;
 * invoke reads only holder.
 */
package unnamed;

/**
 * Releases the lock a cancelled waiter was resumed with.
 */
public final class ReleaseAction implements Invokable {
    public final LockOwnerState holder;
    public final CoroutineCancellable waiter;

    public ReleaseAction(LockOwnerState holder, CoroutineCancellable waiter) {
        this.holder = holder;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object cause) {
        // Unlocks on every call, so a second invoke unlocks again.
        this.holder.unlock();
        return EmptyValue.INSTANCE;
    }
}
