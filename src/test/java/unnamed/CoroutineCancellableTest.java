/*
 * Drives CoroutineCancellable, a mutex waiter that wraps a suspended caller, through resume and
 * cancel against a LockOwnerState. It also takes an OnceAcquireGate through acquire and release.
 * suspendedCaller wraps a recording Caller from SignalWaitersTest in a ListCallbackHolder and
 * calls result() before the waiter takes it, so each test starts from a suspended caller.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** The kotlinx.coroutines copies: the mutex waiter CoroutineCancellable and the state flow slot OnceAcquireGate. */
public class CoroutineCancellableTest {

    private static ListCallbackHolder suspendedCaller(SignalWaitersTest.Caller caller) {
        ListCallbackHolder holder = new ListCallbackHolder(1, caller);
        holder.result();
        return holder;
    }

    @Test
    public void tryResumeClearsTheOwnerOnlyWhenItGetsAToken() {
        LockOwnerState mutex = new LockOwnerState();
        mutex.owner = "previous";
        SignalWaitersTest.Caller caller = new SignalWaitersTest.Caller(EmptyCoroutineContext.INSTANCE);
        CoroutineCancellable waiter = new CoroutineCancellable(mutex, suspendedCaller(caller));

        // With the owner still set from before, tryResume returns a token and clears the owner to
        // null.
        ResumeToken token = waiter.tryResume(EmptyValue.INSTANCE, null);

        assertNotNull(token);
        assertNull(mutex.owner);
        // Delivery needs completeResume with the token; the caller then records exactly one value.
        waiter.completeResume(token);
        assertEquals(List.of(EmptyValue.INSTANCE), caller.results);

        mutex.owner = "other";
        // With another owner in place, tryResume returns no token and leaves that owner as it is.
        assertNull(waiter.tryResume(EmptyValue.INSTANCE, null));
        assertEquals("other", mutex.owner);
    }

    @Test
    public void aLockHandedToACancelledWaiterIsReleased() {
        LockOwnerState mutex = new LockOwnerState();
        mutex.owner = "previous";
        SignalWaitersTest.Caller caller = new SignalWaitersTest.Caller(EmptyCoroutineContext.INSTANCE);
        CoroutineCancellable waiter = new CoroutineCancellable(mutex, suspendedCaller(caller));

        assertTrue(waiter.cancel(new CancellationException("gone")));
        assertFalse(waiter.isActive());
        // Resuming after the cancel hands the lock to a waiter that no longer wants it, so the
        // owner is reset to NO_OWNER, and the caller still has only one result in all.
        waiter.resume(EmptyValue.INSTANCE, null);

        assertSame(LockOwnerState.NO_OWNER, mutex.owner);
        assertEquals(1, caller.results.size());
    }

    @Test
    public void aStateSlotIsTakenOnceUntilReleased() {
        OnceAcquireGate slot = new OnceAcquireGate();
        SharedStateOwner flow = new SharedStateOwner() {
        };

        assertTrue(slot.tryAcquire(flow));
        assertFalse(slot.tryAcquire(flow));
        // With no collector waiting, release returns an empty continuation array and frees the
        // slot, so the next acquire succeeds.
        assertArrayEquals(new Continuation[0], slot.release(flow));
        assertTrue(slot.tryAcquire(flow));
    }
}
