/*
 * Only kind 1 acts: it removes watcher from application's activity-lifecycle callbacks, which
 * takes effect only for the same object registered there. Any other kind returns at once.
 */
package unnamed;

import android.app.Application;

/** Posted after a compat recreate(): kind 1 unregisters the recreate watcher. */
public final class TripleArgRunnable implements Runnable {
    public final int kind;
    public final Application application;
    public final RecreateWatcher watcher;
    public final boolean flag;

    public TripleArgRunnable(int kind, Application application, RecreateWatcher watcher, boolean flag) {
        this.kind = kind;
        this.application = application;
        this.watcher = watcher;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            application.unregisterActivityLifecycleCallbacks(watcher);
        }
    }
}
