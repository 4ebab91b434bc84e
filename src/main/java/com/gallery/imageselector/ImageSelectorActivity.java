/*
 * Keeps the image picker's folder and selection state. prepareFolders clears every folder's
 * selected flag, then openFolder marks one folder and makes it current, so calling them in that
 * order leaves exactly one folder selected. selectedImages is static and shared by all instances,
 * unlike selectedList.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ImageFolder;

/**
 * The image picker's folder state; its screen is not part of this build.
 */
public class ImageSelectorActivity extends Activity {
    public ArrayList folders;
    public ImageFolder currentFolder;
    /** The picks of every picker screen; each screen keeps its own in selectedList. */
    public static final ArrayList selectedImages = new ArrayList();
    public final ArrayList selectedList = new ArrayList();
    public final ArrayList previewList = new ArrayList();
    public Handler handler;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public int selectedCount;

    /** Clears the folders' selection before one is opened. */
    public static void prepareFolders(ImageSelectorActivity activity) {
        // folders must be set before this runs; an empty list leaves nothing to clear.
        for (int i = 0; i < activity.folders.size(); i++) {
            ((ImageFolder) activity.folders.get(i)).selected = false;
        }
    }

    public void openFolder(ImageFolder folder) {
        folder.selected = true;
        currentFolder = folder;
    }

    public void updateSelectedCount(int count) {
        selectedCount = count;
    }
}
