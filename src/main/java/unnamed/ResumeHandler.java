/*
 * Cancellation callback that releases the holder's lock whenever it is invoked.
 */
package unnamed;

/**
 * Runs when a lock handed to a waiter by tryResume is dropped because the waiter was cancelled:
 * the lock is released.
 */
public final class ResumeHandler implements Invokable {
    public final LockOwnerState holder;
    public final CoroutineCancellable waiter;

    public ResumeHandler(LockOwnerState holder, CoroutineCancellable waiter) {
        this.holder = holder;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object cause) {
        this.holder.unlock();
        return EmptyValue.INSTANCE;
    }
}
