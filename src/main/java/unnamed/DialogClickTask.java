/*
 * A dialog click listener whose kind picks the action; only kind 3 acts, and it starts a task that
 * sets the wallpaper.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.launcher.theme.store.WallpaperCropperActivity;

/**
 * Dialog item listener shared by several screens. `kind` picks the branch, and `target` must be the
 * type that branch casts to.
 */
public final class DialogClickTask implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                // Rows of which_wallpaper_options: home, lock, both = WallpaperManager flags 1, 2, 3.
                WallpaperCropperActivity activity = (WallpaperCropperActivity) ((ClickHandler2) target).target;
                // For example, which 0 gives flag 1 and which 2 gives flag 3. The thread pool
                // executor lets the task run beside other AsyncTasks instead of waiting behind
                // them.
                new SetWallpaperTask(activity, activity, which + 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            default:
                break;
        }
    }
}
