/*
 * Performs the atomic field operations a future needs, using field updaters supplied at
 * construction. It swaps the listener and waiter lists for tombstones, sets waiter links and
 * threads with ordered writes, and compare-and-sets the value, listener and waiter fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends AtomicHelper {

    public final AtomicReferenceFieldUpdater waiterThreadUpdater;

    public final AtomicReferenceFieldUpdater waiterNextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReferenceUpdaters(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final Listener getAndSetListeners(FutureBase future) {
        // The listener field is swapped for the tombstone and the previous head is returned. A
        // caller that reads the tombstone knows the list has already been taken.
        Listener tombstone = Listener.TOMBSTONE;
        return (Listener) this.listenersUpdater.getAndSet(future, tombstone);
    }

    @Override
    public final Waiter getAndSetWaiters(FutureBase future) {
        Waiter tombstone = Waiter.TOMBSTONE;
        return (Waiter) this.waitersUpdater.getAndSet(future, tombstone);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered write, cheaper than a volatile set. Other threads are guaranteed
        // to see it only after a later synchronizing action.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(FutureBase future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater updater;
        // Retries while the field still holds expect. It returns false only when another value is
        // in place, so a failed compareAndSet does not end the attempt while expect is still
        // current.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }
}
