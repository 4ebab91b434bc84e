/*
 * Subclasses supply readFromProvider, and execute hands each step to the executor given at
 * construction. readCount is an AtomicInteger, so steps on different executor threads can update
 * it without a lock.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Feeds a request's upload body, one read from the provider at a time, on the upload executor.
 */
public abstract class UploadStream {
    public final AtomicInteger readCount = new AtomicInteger();
    public final Executor executor;

    public UploadStream(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the upload executor; name tells which step it is. */
    public final void execute(Runnable task, String name) {
        executor.execute(task);
    }

    public abstract void readFromProvider();
}
