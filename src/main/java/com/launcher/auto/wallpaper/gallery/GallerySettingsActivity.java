/*
 * Holds the gallery settings screen's state for other classes: a static map from photo id to list
 * position shared by all instances, the selection mode flag, the permission requester, the root
 * view, and the add button views. Both setters only store their flag and redraw nothing.
 */
package com.launcher.auto.wallpaper.gallery;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import unnamed.PermissionRequester;

/**
 * The photos chosen for the auto-changing wallpaper; only the members its callers use.
 */
public class GallerySettingsActivity extends Activity {
    /** Chosen photo id to its position in the list. */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    /** Whether the list is in selection mode. */
    public boolean selectionMode;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** Asks for the storage permission the gallery reads photos with. */
    public final PermissionRequester permissionRequester = new PermissionRequester(this);

    /** The screen's root, where messages show. */
    public View rootView;

    /** The add button, and the toolbar of ways to add photos that replaces it. */
    public View fab;
    public View addToolbar;

    /** Whether the screen shows its empty state. */
    public boolean emptyStateShown;

    public void updateEmptyState(boolean show) {
        this.emptyStateShown = show;
    }
}
