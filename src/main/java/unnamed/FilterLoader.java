/*
 * Runnable that sets the activity window's alpha to 0.5 or 1. It may run on any thread, because
 * the change itself is posted to the UI thread.
 */
package unnamed;

import android.view.WindowManager;

import com.launcher.theme.store.NewThemeTabActivity;

/**
 * Dims the theme store behind the filter popup (dim true) or lights it again (false).
 */
public final class FilterLoader implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean dim;

    public FilterLoader(NewThemeTabActivity activity, boolean dim) {
        this.activity = activity;
        this.dim = dim;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = dim ? 0.5f : 1f;
            // The edited attributes must be set on the window again for the new alpha to take
            // effect.
            activity.getWindow().setAttributes(params);
        });
    }
}
