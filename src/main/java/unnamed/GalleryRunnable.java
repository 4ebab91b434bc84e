/*
 * run shows the activity's addToolbar when kind is 1 and does nothing for any other kind. Both
 * fields are fixed at construction, so an instance always performs the same step.
 */
package unnamed;

import android.view.View;

import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;

/**
 * Merged steps of the gallery settings; kind 1 shows the add toolbar once the add button has gone.
 */
public final class GalleryRunnable implements Runnable {
    public final GallerySettingsActivity activity;
    public final int kind;

    public GalleryRunnable(GallerySettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.addToolbar.setVisibility(View.VISIBLE);
        }
    }
}
