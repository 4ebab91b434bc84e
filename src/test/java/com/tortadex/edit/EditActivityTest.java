/*
 * Drives the editor screen end to end under Robolectric: it picks two effect rows, answers the
 * background picker with a real PNG, saves, and then reads back what was stored. Every later
 * lookup keys off the wallpaper name that the save writes to the default preferences.
 */
package com.tortadex.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BackgroundEffect;
import unnamed.ConfigSource;
import unnamed.EffectViewHolder;
import unnamed.LiveEffectUtils;
import unnamed.ParcelHelper;
import unnamed.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /**
     * Takes the list-th child of the effect_lists container as a RecyclerView and clicks the item
     * frame of one row. A row that is not laid out has no holder, so this would throw a
     * NullPointerException.
     */
    private static void clickRow(EditActivity editor, int list, int position) {
        RecyclerView view = (RecyclerView) ((ViewGroup) editor.findViewById(R.id.effect_lists)).getChildAt(list);
        ((EffectViewHolder) view.findViewHolderForAdapterPosition(position)).itemFrame.performClick();
    }

    @Test
    public void twoPickedEffectsAndAPickedBackgroundAreSavedAsAnOwnLiveWallpaper() throws Exception {
        // Clears the static field before the activity starts, so that no preferences object left
        // by an earlier test is reused.
        ParcelHelper.preferences = null;
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Runs the work posted during setup, so the lists have rows before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The end of the test expects these two picks to be saved as firefly and then snow, after
        // the background.
        clickRow(editor, 5, 1);
        clickRow(editor, 8, 3);

        // A real 6 x 6 PNG in the cache directory, so that opening the returned file URI finds a
        // decodable image.
        File image = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.pick_background).performClick();
        ShadowActivity shadow = shadowOf(editor);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeds the file URI back as if the user had chosen it in the system picker.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        editor.findViewById(R.id.save).performClick();

        String name = PreferenceManager.getDefaultSharedPreferences(editor).getString("pref_live_wallpaper_name", null);
        assertTrue(new File(LiveEffectUtils.getEffectDir(editor, name), "back.jpg").exists());
        // Type 0 is read under the saved name. Index 0 must be the background, and the picked
        // effects follow it.
        ArrayList<ConfigSource> saved = LiveEffectUtils.loadEffectsByType(editor, 0, name);
        assertTrue(saved.get(0) instanceof BackgroundEffect);
        assertEquals(Arrays.asList("firefly", "snow"),
                Arrays.asList(saved.get(1).getInstanceName(), saved.get(2).getInstanceName()));
        // The list of the user's own wallpapers is parsed from preference data, and the new
        // wallpaper must be its first entry.
        ArrayList mine = LiveEffectUtils.parseWallpapers(ParcelHelper.getPrefs(editor).getString("pref_mine_wallpaper_data", ""));
        assertEquals(name, ((WallpaperItem) mine.get(0)).wallpaperName);
        assertTrue(((WallpaperItem) mine.get(0)).isDiyWallpaper);
        assertTrue(new File(((WallpaperItem) mine.get(0)).thumbUrl).exists());
    }
}
