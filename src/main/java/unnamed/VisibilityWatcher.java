/*
 * Keeps a view's last seen shown state and calls the subclass hook only when a polled check finds
 * it changed. visible starts false, so the first check of a shown view reports true.
 */
package unnamed;

import android.view.View;

/** Watches whether a view is shown; check() records a change and reports it. */
public class VisibilityWatcher {
    public final View view;
    public boolean visible;

    public VisibilityWatcher(View view) {
        this.view = view;
    }

    public static void check(VisibilityWatcher watcher) {
        boolean shown = watcher.view.isShown();
        if (shown != watcher.visible) {
            watcher.visible = shown;
            watcher.onVisibilityChanged(shown);
        }
    }

    protected void onVisibilityChanged(boolean visible) {
    }
}
