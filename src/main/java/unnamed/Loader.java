/*
 * A suspendable load; the static form just forwards to the instance method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Something loaded by a suspend call. load(loader, continuation) is the call's JVM form: the result,
 * or Kotlin's COROUTINE_SUSPENDED when the continuation is resumed later.
 */
public abstract class Loader {
    public abstract Object load(Continuation continuation);

    /**
     * The LoadContinuation is accepted as a plain Continuation, and the result, including
     * COROUTINE_SUSPENDED, is returned unchanged.
     */
    public static Object load(Loader loader, LoadContinuation continuation) {
        return loader.load(continuation);
    }
}
