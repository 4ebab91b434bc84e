/*
 * Declares only the slot contract; subclasses decide when acquiring fails and which continuations
 * release returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A slot a collector takes in a shared flow; release hands back the waiters to resume.
 */
public abstract class AcquirableSlot {
    public abstract boolean tryAcquire(SlotOwner owner);

    public abstract Continuation[] release(SlotOwner owner);
}
