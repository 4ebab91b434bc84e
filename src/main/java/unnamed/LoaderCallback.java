/*
 * Forwards the load outcome to the wrapped callback, then stops the loading pool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the load result on and then shuts the loading executor down.
 */
public final class LoaderCallback extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLoaded() {
        // finally shuts the executor down even when the wrapped callback throws; shutdown lets
        // queued tasks finish but accepts no new ones.
        try {
            callback.onLoaded();
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
