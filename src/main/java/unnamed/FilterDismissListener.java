/*
 * On dismiss, starts a new thread running FilterLoader with dim false, which posts the window
 * alpha back to 1 on the UI thread.
 */
package unnamed;

import android.widget.PopupWindow;

import com.launcher.theme.store.NewThemeTabActivity;

/**
 * Lights the theme store again when the filter popup closes.
 */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public FilterDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        new Thread(new FilterLoader(activity, false)).start();
    }
}
