/*
 * Pairs a reentrant lock with a plain int count of interested threads, which callers change.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A write lock for one cache key and how many threads want it.
 */
public final class HeldLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
