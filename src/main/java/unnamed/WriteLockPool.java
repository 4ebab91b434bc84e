/*
 * A bounded, synchronized queue of HeldLock objects that recycle() fills.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 10 released locks for reuse.
 */
public final class WriteLockPool {
    private final Queue pool = new ArrayDeque();

    public void recycle(HeldLock lock) {
        synchronized (pool) {
            // Once 10 are kept, further locks are not stored.
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
