package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This slot has a single holder. tryAcquire succeeds only while state is null, and release clears
 * it regardless of the owner passed in.
 */
public final class OnceAcquireGate extends AcquirableSlot {

    public final AtomicReference state = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SlotOwner owner) {
        SharedStateOwner stateOwner = (SharedStateOwner) owner;

        // a non-null state means the slot is already taken
        if (state.get() != null) {
            return false;
        }

        // set only while still free, so of two callers at once only one acquires
        return state.compareAndSet(null, SlotMarkers.ACQUIRED);
    }

    @Override
    public final kotlin.coroutines.Continuation[] release(SlotOwner owner) {
        SharedStateOwner stateOwner = (SharedStateOwner) owner;

        state.set(null);
        // Release always returns the shared empty array, so no waiters are resumed.
        return WaiterArrays.EMPTY;
    }
}
