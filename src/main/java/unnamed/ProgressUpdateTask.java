/*
 * Runnable carrying one fixed progress value; run passes it to the listener on whatever thread
 * runs the task and ignores kind.
 */
package unnamed;

/** Kind 3: hands a download's progress to its listener, on the listener's screen thread. */
public final class ProgressUpdateTask implements Runnable {
    public final int progress;
    public final int kind;
    public final DownloadListener listener;

    public ProgressUpdateTask(int progress, int kind, DownloadListener listener) {
        this.progress = progress;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProgress(progress);
    }
}
