/*
 * Reports the progress and the end of one wallpaper item's download, using the display view's map
 * of open dialogs keyed by item.
 */
package unnamed;

import android.content.Context;

import com.parallax.compat.LiveWallpaperDisplayView;

/**
 * Follows a wallpaper's download: shows its progress in the item's current dialog, then shows the
 * wallpaper and saves its name, type and version. Either way the dialog closes at the end.
 */
public final class DownloadCallback implements ProgressCallback {
    public final LiveWallpaperDisplayView displayView;
    public final Context context;
    public final String name;
    public final WallpaperItem item;

    public DownloadCallback(LiveWallpaperDisplayView displayView, Context context, String name, WallpaperItem item) {
        this.displayView = displayView;
        this.context = context;
        this.name = name;
        this.item = item;
    }

    @Override
    public void onProgress(long total, long current) {
        DownloadProgressDialog dialog = displayView.downloadDialogs.get(item);
        // No dialog means it was already closed or never opened, so the progress is dropped.
        if (dialog != null) {
            dialog.setProgress(total, current);
        }
    }

    @Override
    public void onSuc() {
        // The wallpaper is shown and its prefs are saved before the dialog closes.
        displayView.showWallpaper(item.type, name);
        WallpaperPrefs.saveWallpaperName(context, name);
        WallpaperPrefs.saveWallpaperType(context, item.type);
        WallpaperPrefs.saveWallpaperVersion(context, name, item.version);
        closeDialog();
    }

    @Override
    public void onError() {
        closeDialog();
    }

    private void closeDialog() {
        // Removing the entry first means later progress calls find no dialog, and a second close
        // does nothing.
        DownloadProgressDialog dialog = displayView.downloadDialogs.remove(item);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
