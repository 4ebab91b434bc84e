package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.plauncher.R;

/**
 * Handles one of three buttons, chosen by action. Any value other than 0 or 1 opens the folder
 * picker.
 */
public final class GallerySettingsClickListener implements View.OnClickListener {
    public final int action;
    public final GallerySettingsActivity activity;

    public GallerySettingsClickListener(GallerySettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GallerySettingsActivity gallerySettingsActivity = this.activity;
        switch (action) {
            case 0:
                gallerySettingsActivity.permissionRequester.request();
                return;
            case 1:
                SparseIntArray ids = GallerySettingsActivity.sIdMap;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", gallerySettingsActivity.getPackageName(), null));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. The intent is started only if some activity
                // resolves it. Otherwise the click does nothing.
                intent.addFlags(268435456);
                if (intent.resolveActivity(gallerySettingsActivity.getPackageManager()) != null) {
                    gallerySettingsActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                SparseIntArray treeIds = GallerySettingsActivity.sIdMap;
                Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                try {
                    // Request code 2 identifies the picker result. The long toast appears unless
                    // show_internal_storage_message has been set to false.
                    gallerySettingsActivity.startActivityForResult(treeIntent, 2);
                    if (gallerySettingsActivity.getSharedPreferences("GallerySettingsActivity", 0).getBoolean("show_internal_storage_message", true)) {
                        Toast.makeText(gallerySettingsActivity, R.string.gallery_internal_storage_message, 1).show();
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(gallerySettingsActivity.rootView, R.string.gallery_add_folder_error, Snackbar.LENGTH_LONG).show();
                    gallerySettingsActivity.updateEmptyState(true);
                    return;
                }
        }
    }
}
