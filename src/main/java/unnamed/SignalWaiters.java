/*
 * Coroutine context element that suspends callers until a signal value arrives, then resumes each
 * with its own callback's result for that value. The first caller to find the waiter list empty
 * runs the action that should produce the signal. resumeWaiters delivers one value to the current
 * batch; failWaiters ends every current waiter and makes all later waits fail at once. All list
 * and failure changes happen under one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignalWaiters implements SignalElement {
    public final Function0 action;
    public final Object lock;
    /**
     * Current batch; resumeWaiters swaps it with pending, so it empties after each delivery and
     * the spare list is cleared for reuse.
     */
    public ArrayList waiters;
    public ArrayList pending;
    /**
     * Set to 1 when the first waiter joins an empty list and reset to 0 when the batch is resumed
     * or failed.
     */
    public final AtomicInteger pendingFlag;
    /**
     * Once set it is never cleared, so every later await resumes at once with this error.
     */
    public Throwable failure;

    public SignalWaiters(Function0 action) {
        this.action = action;
        this.lock = new Object();
        this.waiters = new ArrayList();
        this.pending = new ArrayList();
        this.pendingFlag = new AtomicInteger(0);
    }

    // The first waiter to register fires the action; a stored failure resumes the caller right away.
    @Override
    public final Object awaitSignal(Invokable callback, Continuation continuation) {
        ListCallbackHolder holder = new ListCallbackHolder(1, IntrinsicsKt.intercepted(continuation));
        holder.prepare();
        final FrameAwaiter waiter = new FrameAwaiter(holder, callback);
        boolean failed = false;
        boolean wasEmpty = false;
        synchronized (this.lock) {
            Throwable th = this.failure;
            if (th != null) {
                holder.resumeWith(new FailureResult(th));
                failed = true;
            } else {
                wasEmpty = this.waiters.isEmpty();
                this.waiters.add(waiter);
                if (wasEmpty) {
                    this.pendingFlag.set(1);
                }
            }
        }
        if (!failed) {
            // Registered outside the lock, and only for a waiter that was actually added.
            holder.onCancel(new CancelHandler(4, this, waiter));
            if (wasEmpty) {
                Function0 trigger = this.action;
                // Called outside the lock; if it throws, every current waiter, this one included,
                // is failed with that error.
                try {
                    trigger.invoke();
                } catch (Throwable th2) {
                    failWaiters(this, th2);
                }
            }
        }
        return holder.result();
    }

    /**
     * Runs each callback with the value under the lock; a throwing callback fails only its own
     * waiter, so with three waiters where the second throws, the first and third still get their
     * results.
     */
    public final void resumeWaiters(long value) {
        synchronized (this.lock) {
            ArrayList batch = this.waiters;
            this.waiters = this.pending;
            this.pending = batch;
            this.pendingFlag.set(0);
            int size = batch.size();
            for (int i = 0; i < size; i++) {
                FrameAwaiter waiter = (FrameAwaiter) batch.get(i);
                ListCallbackHolder listCallbackHolder = waiter.holder;
                Object result;
                try {
                    result = waiter.callback.invoke(Long.valueOf(value));
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                listCallbackHolder.resumeWith(result);
            }
            batch.clear();
        }
    }

    public static final void failWaiters(SignalWaiters signalWaiters, Throwable th) {
        synchronized (signalWaiters.lock) {
            // Only the first failure is kept; later calls return without changing anything.
            if (signalWaiters.failure != null) {
                return;
            }
            signalWaiters.failure = th;
            ArrayList waiters = signalWaiters.waiters;
            int size = waiters.size();
            for (int i = 0; i < size; i++) {
                ((FrameAwaiter) waiters.get(i)).holder.resumeWith(new FailureResult(th));
            }
            signalWaiters.waiters.clear();
            signalWaiters.pendingFlag.set(0);
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // This element is the only one folded, so the operation runs once.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ContextKeys.SIGNAL_KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
