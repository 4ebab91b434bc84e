/*
 * Builds the welcome guide: onCreate finds the title and preview views, creates the wallpaper
 * picker fragment tied to the preview, and either serves it the items already fetched or registers
 * it as a listener for them. It then starts a background thread that copies a built-in wallpaper's
 * preview into the wallpaper folder and records it in the fragment's static map and copy flag, and
 * asks for more wallpaper items. The fragment's static item list, listener set, info map and flag
 * array are the state shared with it.
 */
package com.p.launcher.welcomeguide;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.launcher.plauncher.R;
import com.parallax.compat.LiveWallpaperDisplayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

import unnamed.CollectionHelper;
import unnamed.WallpaperFileUtils;
import unnamed.WallpaperItem;

/**
 * The welcome guide: the wallpaper picker over a preview of the chosen wallpaper.
 */
public class QuickSettingActivity extends AppCompatActivity implements View.OnClickListener {
    public LiveWallpaperDisplayView displayView;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_setting_activity);
        titleView = findViewById(R.id.quick_setting_title);
        displayView = findViewById(R.id.wallpaper_preview);
        WallpaperSelectFragment fragment = new WallpaperSelectFragment();
        // Set before the fragment is committed below, so it already has the preview when it is
        // added.
        fragment.setPreviewView(displayView);
        // As the fragment does on its fifth entry: items already fetched are handed on at once,
        // otherwise the fetch tells the fragment when they come.
        synchronized (WallpaperSelectFragment.sWallpaperItems) {
            // The check and the registration both happen under the item list's lock, so a writer
            // that takes the same lock cannot slip in between them.
            if (CollectionHelper.isNotEmpty(WallpaperSelectFragment.sWallpaperItems)) {
                fragment.onAddMore();
            } else {
                HashSet listeners = WallpaperSelectFragment.getListeners();
                // The listener set's lock is taken inside the list's; code that takes both must
                // keep this order, or two threads can deadlock.
                synchronized (listeners) {
                    listeners.add(fragment);
                }
            }
        }
        // commit() runs later on the main thread, so the fragment is added after onCreate returns,
        // not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.wallpaper_select_container, fragment).commit();
        // The copy does file I/O, so it runs on its own named thread instead of the main thread.
        new Thread(this::copyBuiltInWallpaper, "BuiltInWallpaper").start();
        // Passes this activity as the Context; it runs after the fragment has been served or
        // registered above.
        WallpaperSelectFragment.addMoreWallpaperItems(this);
    }

    /** Puts the built-in wallpaper in its folder, then lets the guide offer it. */
    private void copyBuiltInWallpaper() {
        // Used as the folder name under the wallpaper dir, as the key in wallpaperInfos and as the
        // item's name.
        String name = "Aurora light";
        File dir = new File(WallpaperFileUtils.getWallpaperDir(this), name);
        // The result of mkdirs is ignored; if the folder can't be made, the FileOutputStream below
        // throws and the error is logged.
        dir.mkdirs();
        // try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = getResources().openRawResource(R.drawable.wallpaper_preview_aurora_light);
             OutputStream out = new FileOutputStream(new File(dir, "preview.png"))) {
            WallpaperFileUtils.copy(in, out);
        } catch (IOException e) {
            // A failed copy is only logged; the steps below still run.
            Log.e("QuickSettingActivity", "built-in wallpaper not copied", e);
        }
        // The map entry and the flag are written on the copy thread without a lock, whether or not
        // the copy succeeded.
        WallpaperSelectFragment.wallpaperInfos.put(name, new WallpaperItem(name));
        // Index 0 of the shared array marks the built-in copy as done.
        WallpaperSelectFragment.wallpaperCopyState[0] = true;
    }

    /** The picker's next button: the guide is done. */
    @Override
    public void onClick(View v) {
        // Leaving the guide is just finishing this activity.
        finish();
    }

    /** White text over a dark wallpaper, black over a light one. */
    public void updateTextViewColor(boolean white) {
        // Only the title changes colour; like any view update, this must run on the main thread.
        titleView.setTextColor(white ? Color.WHITE : Color.BLACK);
    }
}
