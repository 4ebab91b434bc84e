/*
 * Immutable wrapper around one Future whose Boolean result says whether to reschedule the work.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Holds the future of a running piece of work: true when it needs to be rescheduled.
 */
public final class FutureHolder {
    public final Future<Boolean> future;

    public FutureHolder(Future<Boolean> future) {
        this.future = future;
    }
}
