/*
 * Runnable whose kind picks the action; kind 0 stores value as the watcher's recreating token.
 */
package unnamed;

/** Posted by a compat recreate(): kind 0 hands the activity token to its watcher. */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final RecreateWatcher watcher;
    public final Object value;

    public PairRunnable(int kind, RecreateWatcher watcher, Object value) {
        this.kind = kind;
        this.watcher = watcher;
        this.value = value;
    }

    @Override
    public final void run() {
        // Other kinds do nothing when run.
        if (kind == 0) {
            watcher.currentlyRecreatingToken = value;
        }
    }
}
