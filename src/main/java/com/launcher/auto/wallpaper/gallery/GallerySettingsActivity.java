package com.launcher.auto.wallpaper.gallery;

import android.app.Activity;
import android.util.SparseIntArray;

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
}
