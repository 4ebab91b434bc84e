/*
 * Three volatile fields, so every thread sees the latest result, listener chain and waiter chain.
 */
package unnamed;

/**
 * A future's state: its result value, the listeners to run when it completes and the threads
 * waiting for it. The fields are updated atomically through an AtomicHelper.
 */
public abstract class FutureBase {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
