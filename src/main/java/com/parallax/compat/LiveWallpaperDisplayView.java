/*
 * Plain stand-in for the live wallpaper preview: drawing a parallax wallpaper is a renderer's work,
 * so this view shows the chosen wallpaper's preview image (preview.png in its folder) instead.
 */
package com.parallax.compat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.util.HashMap;

import unnamed.DownloadProgressDialog;
import unnamed.WallpaperFileUtils;
import unnamed.WallpaperItem;

/**
 * Shows the preview.png of a named wallpaper folder; currentItem and downloadDialogs are only held
 * here for callers to use.
 */
public class LiveWallpaperDisplayView extends ImageView {
    /** The item chosen last. */
    public WallpaperItem currentItem;
    /** The running downloads, each with the dialog that shows its progress. */
    public final HashMap<WallpaperItem, DownloadProgressDialog> downloadDialogs = new HashMap<>();

    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public LiveWallpaperDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the view, keeping the image's aspect ratio and cropping what
        // overflows.
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Shows the wallpaper of that name; type tells how the renderer would draw it. */
    public void showWallpaper(int type, String name) {
        // type is not read here; the path is wallpaper dir / name / preview.png.
        File preview = new File(new File(WallpaperFileUtils.getWallpaperDir(getContext()), name), "preview.png");
        // decodeFile returns null when the file is missing or can't be decoded, and a null bitmap
        // clears the view; decoding runs on the calling thread.
        setImageBitmap(BitmapFactory.decodeFile(preview.getPath()));
    }
}
