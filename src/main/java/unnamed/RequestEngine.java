/*
 * The count is an AtomicInteger, so threads can change it without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The engine that runs url requests: how many are under way.
 */
public final class RequestEngine {
    public final AtomicInteger activeRequestCount = new AtomicInteger();
}
