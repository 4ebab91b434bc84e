/*
 * Declares the atomic field operations a future uses, so one implementation strategy can be
 * swapped for another. Each cas method compares and sets one field of the given future, returning
 * true only if that field held expect and now holds update. The getAndSet methods return the
 * field's previous value, and putThread and putNext write a waiter's own fields.
 */
package unnamed;

/**
 * The atomic operations a future needs on its waiters, listeners and value.
 */
public abstract class AtomicHelper {
    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(FutureBase future, Waiter expect, Waiter update);

    public abstract boolean casListeners(FutureBase future, Listener expect, Listener update);

    public abstract Listener getAndSetListeners(FutureBase future);

    public abstract Waiter getAndSetWaiters(FutureBase future);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);
}
