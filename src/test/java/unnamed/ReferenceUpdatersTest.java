/*
 * Checks ReferenceUpdaters, which does the atomic reads and writes for a future's value, waiters
 * and listeners, and for a waiter's thread and next link. It works through the five
 * AtomicReferenceFieldUpdater instances it is given. The first test confirms that each operation
 * lands on its own field and that compare-and-set succeeds only from the expected value. The
 * second confirms that the getAndSet calls return the old list head and leave a tombstone in its
 * place.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;

/** Guava AbstractFuture's updater-based atomic helper. */
public class ReferenceUpdatersTest {

    /**
     * newUpdater checks the class, field name and field type when it runs, and requires the field
     * to be volatile, so this initialiser fails at once if any of the five fields changes.
     */
    private final ReferenceUpdaters helper = new ReferenceUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Waiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Listener.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));
    /**
     * JUnit makes a fresh test instance for each method, so each test gets its own future and the
     * two tests' writes never meet.
     */
    private final FutureBase future = new FutureBase() {
    };

    @Test
    public void eachOperationChangesItsOwnFieldAndCasNeedsTheExpectedValue() {
        Waiter waiter = new Waiter();
        Waiter next = new Waiter();
        Listener listener = new Listener();

        assertTrue(helper.casValue(future, null, "done"));
        // value is now "done", not null, so a second set from null is refused and the value stays
        // "done".
        assertFalse(helper.casValue(future, null, "again"));
        assertTrue(helper.casWaiters(future, null, waiter));
        assertTrue(helper.casListeners(future, null, listener));
        // putThread and putNext are plain writes that take no expected value.
        helper.putThread(waiter, Thread.currentThread());
        helper.putNext(waiter, next);

        assertSame("done", future.value);
        assertSame(waiter, future.waiters);
        assertSame(listener, future.listeners);
        assertSame(Thread.currentThread(), waiter.thread);
        assertSame(next, waiter.next);
    }

    @Test
    public void takingTheListsLeavesTombstones() {
        Waiter waiter = new Waiter();
        Listener listener = new Listener();
        future.waiters = waiter;
        future.listeners = listener;

        assertSame(waiter, helper.getAndSetWaiters(future));
        assertSame(listener, helper.getAndSetListeners(future));
        assertSame(Waiter.TOMBSTONE, future.waiters);
        assertSame(Listener.TOMBSTONE, future.listeners);
    }
}
