/*
 * A key object for coroutine contexts, matched by its identity alone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    /** The key a SignalElement is found under in a coroutine context. */
    public static final CoroutineContext.Key SIGNAL_KEY = new CoroutineContext.Key() {
    };
}
