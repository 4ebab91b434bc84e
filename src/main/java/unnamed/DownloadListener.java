/*
 * Base of a per-screen download listener that holds its activity; subclasses receive progress as a
 * whole percent.
 */
package unnamed;

import android.app.Activity;

/** Follows one url's download for a screen, which shows the progress in percent. */
public abstract class DownloadListener {
    public final Activity activity;

    protected DownloadListener(Activity activity) {
        this.activity = activity;
    }

    public abstract void onProgress(int percent);
}
