package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Compose's MonotonicFrameClock: a coroutine context element that callers wait on for the next
 * signal.
 */
public interface SignalElement extends CoroutineContext.Element {
    /** Suspends until the next signal; the result is callback's value for it. */
    Object awaitSignal(Invokable callback, Continuation continuation);
}
