/*
 * Tests the RGB light border editor under Robolectric: it opens the screen with an effect passed
 * as an intent extra, or with none, and checks that each control writes the same value to the
 * screen's fields and to the preview's MarqueeBorderDrawable. Seek bars, switches, the border type
 * and preset lists, and the colour picker dialog are all driven through real clicks. The final
 * test checks that Done rewrites only the first rgbLightgl entry of a wallpaper's cfg.txt and
 * closes the screen.
 */
package com.tortadex.rgbLight.GL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LiveEffectUtils;
import unnamed.MarqueeBorderDrawable;
import unnamed.ParcelHelper;
import unnamed.RgbLightEffect;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RGBLightGLSettingActivityTest {

    /**
     * Adds the extra only for a non-null item. With no extra the screen falls back to the
     * catalog's marquee effect. The looper is idled so that posted setup has run before any
     * assertion.
     */
    private static RGBLightGLSettingActivity open(RgbLightEffect item) {
        Intent intent = new Intent();
        if (item != null) {
            intent.putExtra("extra_rgb_light_item", item);
        }
        RGBLightGLSettingActivity activity = Robolectric.buildActivity(RGBLightGLSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Four colours, the last repeating the first, with a 3000 ms cycle and a border width of 20.
     * The other tests read these values back as the defaults of an opened screen.
     */
    private static RgbLightEffect item() {
        RgbLightEffect item = new RgbLightEffect(0, 0, "mine", new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.RED},
                3000, 0, 20);
        item.topRadius = 40;
        item.bottomRadius = 50;
        return item;
    }

    /**
     * Idles after the click so that the adapter's posted rebinds have run before selection state
     * is checked.
     */
    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Software-draws the laid-out view into a bitmap of its own size. A view with zero width or
     * height would make createBitmap throw.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Clicks the picker's swatch of that colour, then OK. */
    private static void pick(int swatch) {
        // The dialog is the one the latest colour grid click opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Swatches are found by a tag equal to their colour int. If no swatch matches, findTagged
        // returns null and this click throws.
        findTagged(dialog.getWindow().getDecorView(), swatch).performClick();
        // The chosen colour is committed only by the positive button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first view whose tag equals the boxed int. An untagged
     * view is skipped, because equals(null) is false.
     */
    private static View findTagged(View view, int tag) {
        if (Integer.valueOf(tag).equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void editsTheExtrasItemOrElseTheCatalogMarquee() {
        RGBLightGLSettingActivity activity = open(item());

        // Border width 20 and top radius 40 come straight from item().
        assertEquals(20, activity.borderWidthSeekBar.getProgress());
        assertEquals(40, activity.topRadiusSeekBar.getProgress());
        // A 3000 ms cycle is expected to show as 70 on the speed bar.
        assertEquals(70, activity.speedSeekBar.getProgress());
        // The item has no notch enabled, so the notch controls stay hidden.
        assertEquals(View.GONE, activity.notchContainer.getVisibility());
        // With four colours the grid is expected to hold three swatches. Three colours in the
        // saved-settings test give two.
        assertEquals(3, activity.colorGrid.getChildCount());
        assertEquals(9, activity.presetColorsContainer.getChildCount());
        assertTrue(activity.currentItem.inPreview);
        // The bottom radius has no assertion on its seek bar here, but it must still reach the
        // preview drawable.
        assertEquals(50, activity.glView.getMarqueeBorderDrawable().bottomRadius);

        RGBLightGLSettingActivity catalog = open(null);
        // assertSame shows that the catalog instance itself is edited, not a copy of it.
        assertSame(LiveEffectUtils.findEffectByName("marquee"), catalog.currentItem);
        assertEquals(10, catalog.borderWidthSeekBar.getProgress());
        assertEquals(75, catalog.speedSeekBar.getProgress());
        assertEquals(6, catalog.colorGrid.getChildCount());
    }

    @Test
    public void savedSettingsComeFromTheMarqueePrefs() {
        // commit writes synchronously, so the values are in place before the activity reads them.
        // The colours are a comma-separated list of colour ints.
        ParcelHelper.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("pref_marquee_border_width", 33)
                .putInt("pref_marquee_cycle_time", 12000).putBoolean("pref_marquee_notch_enable", true)
                .putInt("pref_marquee_notch_height", 120).putString("pref_marquee_colors", "-1,-16777216,-1")
                .putString("pref_marquee_preset_style_name", "Marquee3").commit();
        RgbLightEffect item = item();
        // This flag makes the screen take its values from the marquee preferences instead of the
        // item's own fields.
        item.useSavedSettings = true;

        RGBLightGLSettingActivity activity = open(item);

        assertEquals(33, activity.borderWidthSeekBar.getProgress());
        // Above 9000 ms the speed bar shows 50.
        assertEquals(50, activity.speedSeekBar.getProgress());
        assertEquals(View.VISIBLE, activity.notchContainer.getVisibility());
        assertEquals(120, activity.notchHeightSeekBar.getProgress());
        // Three stored colours give two swatches.
        assertEquals(2, activity.colorGrid.getChildCount());
        assertEquals("Marquee3", activity.presetAdapter.selectedName);
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        assertEquals(33, border.borderWidth);
        assertTrue(border.notchEnabled);
    }

    @Test
    public void borderTypeAndPresetListsChangeSettingsAndPreview() {
        RGBLightGLSettingActivity activity = open(item());
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        RecyclerView types = activity.borderTypeRecycler;
        // There are eight border types, and type 0 starts selected.
        assertEquals(8, types.getAdapter().getItemCount());
        assertTrue(types.findViewHolderForAdapterPosition(0).itemView.isSelected());

        // Choosing type 2 must give the preview an active path and move the selection highlight
        // from row 0 to row 2.
        click(types, 2);
        assertEquals(2, activity.borderType);
        assertNotNull(border.activePath);
        assertTrue(types.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(types.findViewHolderForAdapterPosition(0).itemView.isSelected());

        RecyclerView presets = activity.presetRecycler;
        assertEquals(7, presets.getAdapter().getItemCount());
        // Preset position 6 carries a width of 40, speed 80, border type 3 and four swatches. The
        // preview must take the same width, a 2000 ms cycle and the screen's colour array.
        click(presets, 6);
        assertEquals("Marquee7", activity.presetStyleName);
        assertEquals(40, activity.borderWidthSeekBar.getProgress());
        assertEquals(80, activity.speedSeekBar.getProgress());
        assertEquals(3, activity.borderType);
        assertTrue(types.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertEquals(4, activity.colorGrid.getChildCount());
        assertEquals(40, border.borderWidth);
        assertEquals(2000, border.cycleTime);
        assertArrayEquals(activity.colors, border.gradientColors);

        // Preset colour set 8 replaces the colours by content, so assertArrayEquals compares the
        // elements rather than the references, and the grid grows to six swatches.
        activity.presetColorsContainer.getChildAt(8).performClick();
        assertArrayEquals(activity.presetColors[8], activity.colors);
        assertEquals(6, activity.colorGrid.getChildCount());
    }

    @Test
    public void seekBarsAndSwitchesSetTheScreenAndThePreview() {
        RGBLightGLSettingActivity activity = open(item());
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        // Both maximums use integer division before any multiplication. For example, a width of
        // 1084 gives 216 and 216 * 3 = 648, where 1084 * 3 / 5 would give 650.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width / 5, activity.bottomRadiusSeekBar.getMax());
        assertEquals(width / 5 * 3, activity.notchBottomWidthSeekBar.getMax());
        assertEquals(100, activity.borderWidthSeekBar.getMax());
        assertEquals(300, activity.notchHeightSeekBar.getMax());
        assertEquals(200, activity.notchTopRadiusSeekBar.getMax());

        // setProgress fires each listener at once, so no idling is needed before the asserts.
        activity.topRadiusSeekBar.setProgress(21);
        activity.bottomRadiusSeekBar.setProgress(22);
        activity.borderWidthSeekBar.setProgress(23);
        activity.speedSeekBar.setProgress(80);
        activity.notchHeightSeekBar.setProgress(24);
        activity.notchTopWidthSeekBar.setProgress(25);
        activity.notchBottomWidthSeekBar.setProgress(26);
        activity.notchTopRadiusSeekBar.setProgress(27);
        activity.notchBottomRadiusSeekBar.setProgress(28);
        activity.breathSwitch.setChecked(true);
        activity.notchSwitch.setChecked(true);

        // Speed 80 is expected to become a 2000 ms cycle. Every other value passes through
        // unchanged, to the screen and to the drawable alike.
        assertArrayEquals(new int[]{21, 22, 23, 2000, 24, 25, 26, 27, 28},
                new int[]{activity.topRadius, activity.bottomRadius, activity.borderWidth, activity.cycleTime,
                        activity.notchHeight, activity.notchTopWidth, activity.notchBottomWidth,
                        activity.notchTopRadius, activity.notchBottomRadius});
        assertArrayEquals(new int[]{21, 22, 23, 2000, 24, 25, 26, 27, 28},
                new int[]{border.topRadius, border.bottomRadius, border.borderWidth, border.cycleTime,
                        border.notchHeight, border.notchTopWidth, border.notchBottomWidth,
                        border.notchTopRadius, border.notchBottomRadius});
        assertTrue(activity.breathEnabled);
        assertTrue(border.breathEnabled);
        assertTrue(activity.notchEnabled);
        // Turning the notch switch on reveals the notch controls.
        assertEquals(View.VISIBLE, activity.notchContainer.getVisibility());
    }

    @Test
    public void previewDrawsTheBorderAsTheSettingsMakeIt() {
        RGBLightGLSettingActivity activity = open(item());
        LiveEffectGLSurfaceView view = activity.glView;
        // Sampling at mid-width keeps the 40 px top corner radius out of the pixels that are
        // checked.
        int x = view.getWidth() / 2;

        Bitmap before = draw(view);
        // With a border width of 20, y = 10 lies inside the border and y = 30 lies past it, on the
        // dark grey background.
        assertNotEquals(Color.DKGRAY, before.getPixel(x, 10));
        assertEquals(Color.DKGRAY, before.getPixel(x, 30));
        assertEquals(Color.DKGRAY, before.getPixel(x, view.getHeight() / 2));

        // At a width of 50 the border now reaches y = 30.
        activity.borderWidthSeekBar.setProgress(50);
        assertNotEquals(Color.DKGRAY, draw(view).getPixel(x, 30));
    }

    @Test
    public void donePatchesTheFirstRgbLightEffectOfTheWallpapersCfg() throws Exception {
        RGBLightGLSettingActivity activity = open(item());
        ParcelHelper.getPrefs(activity).edit().putString("pref_marquee_wallpaper_name", "wp").commit();
        // The cfg file lives in the effect directory named by the wallpaper name stored in the
        // marquee preferences, followed by /effect.
        File dir = new File(LiveEffectUtils.getEffectDir(activity, "wp/effect"));
        dir.mkdirs();
        File cfg = new File(dir, "cfg.txt");
        // There are two rgbLightgl entries, and the first has an extra "keep" key. This shows that
        // only the first entry is patched and that its unknown keys survive.
        Files.write(cfg.toPath(), ("{\"effects\":[{\"effectClass\":\"snow\"},"
                + "{\"effectClass\":\"rgbLightgl\",\"borderWidth\":1,\"cycleTime\":900,\"keep\":\"yes\"},"
                + "{\"effectClass\":\"rgbLightgl\",\"borderWidth\":2}]}").getBytes(StandardCharsets.UTF_8));

        activity.borderWidthSeekBar.setProgress(30);
        activity.speedSeekBar.setProgress(80);
        click(activity.borderTypeRecycler, 2);
        // Clicking swatch 1 opens the colour picker, and choosing cyan replaces only colour 1.
        activity.colorGrid.getChildAt(1).performClick();
        pick(Color.CYAN);
        activity.notchSwitch.setChecked(true);
        activity.doneButton.performClick();

        JSONArray effects = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8))
                .getJSONArray("effects");
        JSONObject rgb = effects.getJSONObject(1);
        assertEquals(30, rgb.getInt("borderWidth"));
        assertEquals(Color.CYAN, rgb.getJSONArray("colors").getInt(1));
        // The colour list keeps all four entries, including the repeated last one, even though the
        // grid shows three.
        assertEquals(4, rgb.getJSONArray("colors").length());
        assertEquals(40, rgb.getInt("topRadius"));
        assertTrue(rgb.getBoolean("enableNotch"));
        // The notch is enabled but its height was never moved, so 0 is written.
        assertEquals(0, rgb.getInt("notchHeight"));
        assertEquals(2000, rgb.getInt("cycleTime"));
        assertEquals(2, rgb.getInt("borderType"));
        assertEquals("yes", rgb.getString("keep"));
        // The second rgbLightgl entry and the snow entry are left as they were.
        assertEquals(2, effects.getJSONObject(2).getInt("borderWidth"));
        assertFalse(effects.getJSONObject(0).has("borderWidth"));
        assertTrue(activity.isFinishing());
    }
}
