/*
 * Stores a scheduler and two limits, maxIdle and keepAlive, all fixed at construction; keepAlive
 * is a plain long, and its unit is chosen by the callers.
 */
package unnamed;

/**
 * OkHttp's RealConnectionPool: keeps up to maxIdle idle connections for keepAlive.
 */
public final class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final int maxIdle;
    public final long keepAlive;

    public IdleConnectionPool(TaskScheduler scheduler, int maxIdle, long keepAlive) {
        this.scheduler = scheduler;
        this.maxIdle = maxIdle;
        this.keepAlive = keepAlive;
    }
}
