/*
 * Wraps a cancellable continuation so that a lock waiter can be resumed with the lock state's
 * owner cleared. Most calls forward straight to the delegate. Only the two resume paths reset the
 * holder's OWNER field and replace the caller's cancellation handler with one built from the
 * holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CoroutineCancellable implements CancellableResume, SegmentWaiter {
    public final LockOwnerState holder;
    public final ListCallbackHolder delegate;

    public CoroutineCancellable(LockOwnerState holder, ListCallbackHolder delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public void onSegmentCancelled(SegmentRef segment, int index) {
        this.delegate.onSegmentCancelled(segment, index);
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public ResumeToken tryResume(Object value, TriFunction onCancellation) {
        LockOwnerState holder = this.holder;
        ResumeHandler handler = new ResumeHandler(holder, this);
        // The caller's onCancellation is not passed on; a ResumeHandler bound to the holder and
        // this wrapper is used instead.
        ResumeToken token = this.delegate.tryResumeWith((EmptyValue)value, handler);
        // The owner is cleared only when the delegate accepted the resume and returned a token; a
        // null token leaves it as it is.
        if(token != null) {
            LockOwnerState.OWNER.set(holder, null);
        }

        return token;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public void resume(Object value, TriFunction onCancellation) {
        EmptyValue unit = (EmptyValue)value;
        LockOwnerState holder = this.holder;
        AtomicReferenceFieldUpdater owner = LockOwnerState.OWNER;
        // The owner is cleared unconditionally and before resuming, so it is already null when the
        // delegate runs.
        owner.set(holder, null);
        ReleaseAction release = new ReleaseAction(holder, this);
        ListCallbackHolder delegate = this.delegate;
        HandlerAdapter adapter = new HandlerAdapter(0, release);
        delegate.resumeImpl(unit, delegate.resumeMode, adapter);
    }

    @Override
    public boolean cancel(Throwable cause) {
        return this.delegate.cancel(cause);
    }

    @Override
    public void completeResume(Object token) {
        this.delegate.completeResume(token);
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
