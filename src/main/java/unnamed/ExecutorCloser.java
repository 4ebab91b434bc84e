/*
 * Shuts an executor down and blocks until every task has finished.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorCloser {

    /**
     * ExecutorService.close(): shuts the executor down and waits until its tasks are done. An
     * interrupt stops the running tasks, and the interrupt is kept for the caller.
     */
    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits one day at a time and loops until the executor terminates, so there is
                    // in effect no time limit.
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt forces shutdownNow; later interrupts are absorbed
                    // and the waiting goes on.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }
    }
}
