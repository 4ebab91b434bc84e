/*
 * Removes a wallpaper item from the display view's downloadDialogs when the dialog shown for its
 * download is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.parallax.compat.LiveWallpaperDisplayView;

/**
 * When a download's dialog is closed, drops the item from the running downloads.
 */
public final class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final LiveWallpaperDisplayView displayView;
    public final WallpaperItem item;

    public DownloadDismissListener(LiveWallpaperDisplayView displayView, WallpaperItem item) {
        this.displayView = displayView;
        this.item = item;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called for every dismissal, so the item leaves downloadDialogs whether the dialog was
        // closed by the user or in code.
        displayView.downloadDialogs.remove(item);
    }
}
