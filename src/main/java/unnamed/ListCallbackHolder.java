/*
 * A one-shot continuation that a suspended caller waits on. state starts as the ACTIVE marker and
 * moves once, either to a resumed value or, on cancel, to a FailureResult; synchronized blocks
 * guard that move. result() is called on the suspending side and flags the suspension when nothing
 * has arrived yet. deliver() resumes the delegate only when that flag is set. prepare() ties the
 * continuation to the caller's Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' CancellableContinuationImpl: a suspended caller's continuation that is
 * resumed once or cancelled once, whichever comes first, and then passes the outcome on to the
 * caller.
 */
public class ListCallbackHolder implements Continuation {
    /**
     * A private marker, so no resumed value can be mistaken for the active state.
     */
    private static final Object ACTIVE = new Object();

    public final Continuation delegate;
    public final CoroutineContext context;
    public final int resumeMode;
    private Object state = ACTIVE;
    private boolean cancelled;
    /**
     * Set only when result() returns COROUTINE_SUSPENDED; deliver() clears it under the lock, so
     * the delegate is resumed at most once.
     */
    private boolean suspended;
    private Invokable cancelHandler;
    private Invokable resumeHandler;
    private SegmentRef segment;
    private int segmentIndex;

    public ListCallbackHolder(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    /** Cancels this continuation when the caller's job is cancelled. */
    public final void prepare() {
        Job job = (Job) this.context.get(Job.Key);
        if (job != null) {
            // The two trues make the handler run as soon as the job starts cancelling, or at once
            // if it already is. An already finished continuation makes cancel return false.
            job.invokeOnCompletion(true, true, cause -> {
                cancel(job.getCancellationException());
                return Unit.INSTANCE;
            });
        }
    }

    public final void onCancel(Invokable handler) {
        this.cancelHandler = handler;
    }

    public final void onSegmentCancelled(SegmentRef segment, int index) {
        this.segment = segment;
        this.segmentIndex = index;
    }

    public final synchronized boolean isActive() {
        return this.state == ACTIVE;
    }

    /** Takes value when still active; the resume ends with completeResume(token). */
    public final synchronized ResumeToken tryResumeWith(EmptyValue value, ResumeHandler handler) {
        // Returns null once the continuation has been resumed or cancelled, so the caller can tell
        // its value was not taken.
        if (this.state != ACTIVE) {
            return null;
        }
        this.state = value;
        this.resumeHandler = handler;
        return ResumeToken.INSTANCE;
    }

    /**
     * The token is not checked; this only runs deliver, which does nothing until the caller has
     * suspended.
     */
    public final void completeResume(Object token) {
        deliver();
    }

    public final void resumeImpl(Object value, int mode, HandlerAdapter handler) {
        boolean taken;
        synchronized (this) {
            taken = this.state == ACTIVE;
            if (taken) {
                this.state = value;
                this.resumeHandler = handler;
            }
        }
        if (!taken) {
            // Cancelled first: the value is dropped and its handler runs.
            if (this.cancelled && handler != null) {
                handler.invoke(((FailureResult) this.state).cause);
            }
            // After an earlier resume that was not a cancel, neither branch fires: the late value
            // and its handler are dropped without any call.
            return;
        }
        deliver();
    }

    @Override
    public final void resumeWith(Object result) {
        // A plain resume passes no handler, so a value that loses to cancellation is dropped and
        // nothing is notified.
        resumeImpl(result, this.resumeMode, null);
    }

    public final boolean cancel(Throwable cause) {
        synchronized (this) {
            if (this.state != ACTIVE) {
                return false;
            }
            // Substituting a CancellationException for a null cause gives result() something to
            // throw.
            this.state = new FailureResult(cause != null ? cause : new CancellationException());
            this.cancelled = true;
        }
        // The handlers get the original cause, which may be null, not the substitute stored in
        // state.
        if (this.cancelHandler != null) {
            this.cancelHandler.invoke(cause);
        }
        if (this.segment != null) {
            this.segment.onCancellation(this.segmentIndex, cause);
        }
        deliver();
        return true;
    }

    /** The outcome when there is one already (a failure is thrown), else COROUTINE_SUSPENDED. */
    public final Object result() {
        Object outcome;
        synchronized (this) {
            // Nothing has arrived yet, so the suspension is flagged and a later resume or cancel
            // will deliver into the delegate.
            if (this.state == ACTIVE) {
                this.suspended = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            outcome = this.state;
        }
        if (outcome instanceof FailureResult) {
            throw sneakyThrow(((FailureResult) outcome).cause);
        }
        return outcome;
    }

    // Resumes the suspended caller. A value resumed while the caller's job was being cancelled is
    // dropped: its handler runs and the caller gets the cancellation.
    private void deliver() {
        // Testing and clearing suspended under the lock ensures that only one of completeResume,
        // resumeImpl or cancel reaches the delegate.
        synchronized (this) {
            if (!this.suspended) {
                return;
            }
            this.suspended = false;
        }
        Object outcome = this.state;
        Job job = (Job) this.context.get(Job.Key);
        if (!this.cancelled && job != null && !job.isActive()) {
            CancellationException cause = job.getCancellationException();
            if (this.resumeHandler != null) {
                this.resumeHandler.invoke(cause);
            }
            outcome = new FailureResult(cause);
        }
        this.delegate.resumeWith(outcome);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
