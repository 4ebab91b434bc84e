/*
 * Drives SignalWaiters through its suspend entry point by calling awaitSignal with a hand-made
 * Continuation, then resuming, failing or cancelling the waiters. The tests read the internal
 * waiters queue, pendingFlag and failure field. They check that the start callback runs once per
 * batch of waiters, that resumeWaiters empties the queue and resets the flag, and that the first
 * failure is kept and rethrown. The last test covers the cancellation exception's empty stack
 * trace.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** The Compose runtime copies: the frame clock SignalWaiters and its cancellation exception. */
public class SignalWaitersTest {

    /** A suspended caller: keeps what it is resumed with. */
    static final class Caller implements Continuation<Object> {
        /**
         * Context seen by the suspended code; passing a Job here lets a test cancel the wait.
         */
        final CoroutineContext context;
        /**
         * Every resume is appended, so a test can also check that a waiter was resumed only once.
         */
        final List<Object> results = new ArrayList<>();

        Caller(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            // Failures arrive as a FailureResult value passed in here, not as a thrown exception.
            results.add(result);
        }
    }

    @Test
    public void theFirstWaiterStartsTheSignalAndEachWaiterGetsItsOwnResult() {
        // A one-element array, so the lambda can change the count.
        int[] starts = {0};
        SignalWaiters clock = new SignalWaiters(() -> starts[0]++);
        Caller first = new Caller(EmptyCoroutineContext.INSTANCE);
        Caller second = new Caller(EmptyCoroutineContext.INSTANCE);
        RuntimeException broken = new RuntimeException("callback");

        // COROUTINE_SUSPENDED means the caller now waits; its callback turns the frame time into
        // the result, so 41 becomes 42.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), clock.awaitSignal(time -> (Long) time + 1, first));
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), clock.awaitSignal(time -> { throw broken; }, second));
        // Two waiters but one start: only the waiter that finds no batch pending triggers it, and
        // pendingFlag 1 marks that batch.
        assertEquals(1, starts[0]);
        assertEquals(1, clock.pendingFlag.get());

        // Each queued callback is run with 41 and its waiter is resumed with the value or the
        // failure it gives.
        clock.resumeWaiters(41L);

        assertEquals(List.of(42L), first.results);
        // A throwing callback fails only its own waiter.
        assertSame(broken, ((FailureResult) second.results.get(0)).cause);
        assertTrue(clock.waiters.isEmpty());
        // The flag is back to 0, which is why the next waiter triggers start again and starts
        // reaches 2.
        assertEquals(0, clock.pendingFlag.get());

        // The next batch starts the signal again.
        clock.awaitSignal(time -> time, new Caller(EmptyCoroutineContext.INSTANCE));
        assertEquals(2, starts[0]);
    }

    @Test
    public void aFailureFailsTheWaitersAndEveryLaterWait() {
        IllegalStateException failure = new IllegalStateException("no frames");
        SignalWaiters clock = new SignalWaiters(() -> null);
        Caller caller = new Caller(EmptyCoroutineContext.INSTANCE);
        clock.awaitSignal(time -> time, caller);

        // The static failWaiters resumes every queued waiter with the given cause and stores it.
        SignalWaiters.failWaiters(clock, failure);

        assertSame(failure, ((FailureResult) caller.results.get(0)).cause);
        // Once failed, awaitSignal throws the stored exception at once instead of suspending.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> clock.awaitSignal(time -> time, new Caller(EmptyCoroutineContext.INSTANCE))));
        // Only the first failure is kept.
        SignalWaiters.failWaiters(clock, new RuntimeException("later"));
        assertSame(failure, clock.failure);
        // A start that throws fails the waiter that caused it.
        SignalWaiters broken = new SignalWaiters(() -> {
            throw failure;
        });
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> broken.awaitSignal(time -> time, new Caller(EmptyCoroutineContext.INSTANCE))));
    }

    @Test
    public void aCancelledWaiterLeavesTheQueue() {
        SignalWaiters clock = new SignalWaiters(() -> null);
        CompletableJob job = JobKt.Job(null);
        Caller caller = new Caller(job);

        clock.awaitSignal(time -> time, caller);
        // Cancelling the job takes the waiter out of the queue, resets the flag and resumes the
        // caller with a CancellationException.
        job.cancel((CancellationException) null);

        assertTrue(clock.waiters.isEmpty());
        assertEquals(0, clock.pendingFlag.get());
        assertTrue(((FailureResult) caller.results.get(0)).cause instanceof CancellationException);
        clock.resumeWaiters(1L);
        // A later resume reaches no one, so the cancelled caller still has its single result.
        assertEquals(1, caller.results.size());
    }

    @Test
    public void leftCompositionExceptionsCarryNoStackTrace() {
        // Both constructors leave no stack frames, and calling fillInStackTrace again keeps it
        // empty.
        assertEquals(0, new CompositionScopeCancellationException().getStackTrace().length);
        CompositionScopeCancellationException named = new CompositionScopeCancellationException("gone");
        assertEquals("gone", named.getMessage());
        assertEquals(0, named.fillInStackTrace().getStackTrace().length);
    }
}
