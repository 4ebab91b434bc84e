/*
 * Queues each task in a deque, and submits the single shared worker to the underlying executor
 * only while running is false. Every access to the deque goes through the deque's own monitor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on executor, in the order given (worker is DispatchTask 13). */
public final class SerialTaskRunner implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public final Runnable worker = new DispatchTask(13, this);
    public boolean running;

    public SerialTaskRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        // Holding the lock keeps the append and the running check together, so two callers cannot
        // interleave between them.
        synchronized (tasks) {
            tasks.addLast(task);
            if (!running) {
                executor.execute(worker);
            }
        }
    }
}
