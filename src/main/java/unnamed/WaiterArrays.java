/*
 * Shares one zero-length Continuation array, so callers need not allocate empty arrays.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WaiterArrays {
    /** No waiters to resume. */
    public static final Continuation[] EMPTY = new Continuation[0];
}
