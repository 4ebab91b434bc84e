/*
 * One listener class serves three controls of GallerySettingsActivity, chosen by the action code
 * given at construction. Action 0 goes to the activity's permission requester. Action 1 opens the
 * system app details screen for this app. Any other value launches the document tree picker and
 * may show a hint toast. Each branch reads the activity's state or calls back into it, so the
 * listener must not outlive that activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.plauncher.R;

public final class GallerySettingsClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches in onClick; every other value selects the folder picker.
     */
    public final int action;
    public final GallerySettingsActivity activity;

    public GallerySettingsClickListener(GallerySettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Permission handling is left entirely to the activity's requester.
            case 0:
                activity.permissionRequester.request();
                return;
            // The settings screen is opened for this app's own package, in a new task.
            case 1:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
                // The intent is started only if some activity
                // resolves it. Otherwise the click does nothing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                try {
                    // Request code 2 marks this pick when its result comes back to the activity.
                    activity.startActivityForResult(treeIntent, 2);
                    // The toast shows while show_internal_storage_message in the
                    // GallerySettingsActivity preferences is true or has never been written.
                    if (activity.getSharedPreferences("GallerySettingsActivity", Context.MODE_PRIVATE).getBoolean("show_internal_storage_message", true)) {
                        Toast.makeText(activity, R.string.gallery_internal_storage_message, Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles OPEN_DOCUMENT_TREE: an error snackbar is shown
                    // and the activity's empty state is updated with true.
                    Snackbar.make(activity.rootView, R.string.gallery_add_folder_error, Snackbar.LENGTH_LONG).show();
                    activity.updateEmptyState(true);
                    return;
                }
        }
    }
}
