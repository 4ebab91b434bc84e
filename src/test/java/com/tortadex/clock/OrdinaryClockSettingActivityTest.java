/*
 * Checks the clock settings activity, which edits a BgClockEffect passed in the intent, or a
 * default clock when none is given. It does so through seek bars, a gradient switch, preset colour
 * rows and colour picker dialogs. The helpers open the activity, read a swatch's colour, and drive
 * the latest alert dialog by clicking the swatch tagged with a colour and then OK. Done writes the
 * edited values into the wallpaper's cfg.txt, which is found through the wallpaper name in the
 * preferences.
 */
package com.tortadex.clock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.launcher.plauncher.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BgClockEffect;
import unnamed.LiveEffectUtils;
import unnamed.ParcelHelper;

@RunWith(RobolectricTestRunner.class)
public class OrdinaryClockSettingActivityTest {

    private static OrdinaryClockSettingActivity open(BgClockEffect item) {
        Intent intent = new Intent();
        // With a null item the intent gets no extra, and the activity edits its default clock
        // instead.
        if (item != null) {
            intent.putExtra("extra_live_clock_item", item);
        }
        return Robolectric.buildActivity(OrdinaryClockSettingActivity.class, intent).setup().get();
    }

    private static int colorOf(View view) {
        // Swatches and previews are ImageViews whose drawable is a plain ColorDrawable.
        return ((ColorDrawable) ((ImageView) view).getDrawable()).getColor();
    }

    /** Clicks the picker's swatch of that colour, then OK. */
    private static void pick(int swatch) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's swatch is found by its Integer tag, which equals the colour it shows.
        findTagged(dialog.getWindow().getDecorView(), swatch).performClick();
        ok();
    }

    private static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handling and any posted updates run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findTagged(View view, int tag) {
        // Depth-first search from the given view; it returns null when no view carries the tag,
        // which makes pick fail on the click.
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
    public void showsTheItemsValues() {
        BgClockEffect item = new BgClockEffect("clock");
        item.timeTextSize = 300;
        item.clockLeftPercent = 0.25f;
        item.isGradient = true;
        item.gradientColors = new int[]{Color.RED, Color.BLUE};
        item.dateTextSize = 80;
        item.dateColor = Color.GREEN;
        item.dateTopPercent = 0.6f;

        OrdinaryClockSettingActivity activity = open(item);

        // The size bars are offset: the time bar shows the size minus 100, so 300 gives 200, and
        // the date bar the size minus 20, so 80 gives 60. The position bars show the percent times
        // 100, so 0.25 gives 25.
        assertEquals(200, activity.fontSizeSeekBar.getProgress());
        assertEquals(25, activity.xPositionSeekBar.getProgress());
        // These two bars show 20 and 50 for positions this test does not set.
        assertEquals(20, activity.yPositionSeekBar.getProgress());
        assertEquals(60, activity.dateFontSizeSeekBar.getProgress());
        assertEquals(50, activity.dateXPositionSeekBar.getProgress());
        assertEquals(60, activity.dateYPositionSeekBar.getProgress());
        assertTrue(activity.gradientSwitch.isChecked());
        assertEquals("Gradient Colors", activity.colorsLabel.getText().toString());
        // In gradient mode the grid holds the two gradient colours and the label names them.
        assertEquals(2, activity.colorGridView.getChildCount());
        assertEquals(Color.BLUE, colorOf(activity.colorGridView.getChildAt(1)));
        assertEquals(Color.GREEN, colorOf(activity.dateColorPreview));
        assertEquals(6, activity.presetColorsContainer.getChildCount());
    }

    @Test
    public void withoutAnItemEditsTheDefaultClock() {
        OrdinaryClockSettingActivity activity = open(null);

        assertEquals("SimpleOrdinaryClock", activity.clockItem.instanceName);
        // A time bar at 150 means, by the same offset, a default time size of 250.
        assertEquals(150, activity.fontSizeSeekBar.getProgress());
        assertEquals(35, activity.dateYPositionSeekBar.getProgress());
        assertFalse(activity.gradientSwitch.isChecked());
        assertEquals("Digit Colors", activity.colorsLabel.getText().toString());
        // Outside gradient mode the grid shows four digit colours.
        assertEquals(4, activity.colorGridView.getChildCount());
    }

    @Test
    public void seekBarsChangeTheItem() {
        OrdinaryClockSettingActivity activity = open(null);
        BgClockEffect item = activity.clockItem;

        activity.fontSizeSeekBar.setProgress(40);
        activity.xPositionSeekBar.setProgress(10);
        activity.yPositionSeekBar.setProgress(30);
        activity.dateFontSizeSeekBar.setProgress(100);
        activity.dateXPositionSeekBar.setProgress(70);
        activity.dateYPositionSeekBar.setProgress(90);

        // Traced back through the offsets, 40 gives 140 and 100 gives 120, and each position bar
        // divides by 100, so 90 gives 0.9. The activity's own date top percent must follow the
        // item.
        assertEquals(140f, item.timeTextSize, 0f);
        assertEquals(0.1f, item.clockLeftPercent, 1e-6f);
        assertEquals(0.3f, item.clockTopPercent, 1e-6f);
        assertEquals(120f, item.dateTextSize, 0f);
        assertEquals(0.7f, item.dateLeftPercent, 1e-6f);
        assertEquals(0.9f, item.dateTopPercent, 1e-6f);
        assertEquals(0.9f, activity.dateTopPercent, 1e-6f);
    }

    @Test
    public void gradientSwitchPresetsAndGridEditTheColours() {
        OrdinaryClockSettingActivity activity = open(null);

        activity.presetColorsContainer.getChildAt(0).performClick();
        // A preset fills all four digit colours and repaints the grid.
        assertArrayEquals(activity.presetColors[0], activity.clockItem.digitColors);
        assertEquals(activity.presetColors[0][3], colorOf(activity.colorGridView.getChildAt(3)));

        activity.gradientSwitch.setChecked(true);
        assertTrue(activity.clockItem.isGradient);
        assertEquals(2, activity.colorGridView.getChildCount());

        activity.presetColorsContainer.getChildAt(1).performClick();
        // With the gradient on, a preset sets the two gradient colours and leaves the digit
        // colours from the first preset as they were.
        assertArrayEquals(new int[]{0xFF9E3AFA, 0xFFFF5A9E}, activity.clockItem.gradientColors);
        assertArrayEquals(activity.presetColors[0], activity.clockItem.digitColors);

        View swatch = activity.colorGridView.getChildAt(1);
        swatch.performClick();
        pick(Color.YELLOW);
        // The pick writes yellow into gradient slot 1 and repaints the same swatch view that was
        // clicked.
        assertEquals(Color.YELLOW, activity.clockItem.gradientColors[1]);
        assertEquals(Color.YELLOW, colorOf(swatch));

        // The next picker starts from the colour just picked, not the one the swatch was built with.
        swatch.performClick();
        ok();
        assertEquals(Color.YELLOW, activity.gradientColors[1]);
    }

    @Test
    public void datePickerChoiceBecomesTheDateColour() {
        BgClockEffect item = new BgClockEffect("clock");
        // The starting date colour has alpha 0x80 and white RGB.
        item.dateColor = 0x80FFFFFF;
        OrdinaryClockSettingActivity activity = open(item);

        activity.dateColorPreview.performClick();
        pick(Color.RED);

        // The swatch keeps the colour's alpha.
        assertEquals(0x80FF0000, activity.dateColor);
        assertEquals(0x80FF0000, activity.clockItem.dateColor);
        // The activity field, the item and the preview all hold the same combined value.
        assertEquals(0x80FF0000, colorOf(activity.dateColorPreview));
    }

    @Test
    public void doneRewritesTheFirstClockEffectOfTheWallpapersCfg() throws Exception {
        OrdinaryClockSettingActivity activity = open(null);
        // Done looks up the cfg through the wallpaper name stored under this key.
        ParcelHelper.getPrefs(activity).edit().putString("pref_live_clock_wallpaper_name", "wp").commit();
        File dir = new File(LiveEffectUtils.getEffectDir(activity, "wp"));
        dir.mkdirs();
        File cfg = new File(dir, "cfg.txt");
        // Three effects go in: snow, then two bg_clock entries. Only the first bg_clock is to be
        // rewritten, keeping its extra keep key, while the others stay as written.
        Files.write(cfg.toPath(), ("{\"effects\":[{\"effectClass\":\"snow\"},"
                + "{\"effectClass\":\"bg_clock\",\"timeTextSize\":1,\"keep\":\"yes\"},"
                + "{\"effectClass\":\"bg_clock\",\"timeTextSize\":2}]}").getBytes(StandardCharsets.UTF_8));

        // A time bar of 50 gives size 150 and a date x bar of 25 gives 0.25; cyan replaces the
        // first digit colour.
        activity.fontSizeSeekBar.setProgress(50);
        activity.dateXPositionSeekBar.setProgress(25);
        activity.colorGridView.getChildAt(0).performClick();
        pick(Color.CYAN);
        activity.doneButton.performClick();

        JSONArray effects = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8))
                .getJSONArray("effects");
        JSONObject clock = effects.getJSONObject(1);
        assertEquals(150.0, clock.getDouble("timeTextSize"), 0);
        assertEquals(0.25, clock.getDouble("dateLeftPercent"), 1e-6);
        assertEquals(Color.CYAN, clock.getJSONArray("digitColors").getInt(0));
        assertFalse(clock.getBoolean("isGradient"));
        // The rewritten entry also carries a timeFont of font.ttf, which no control here set.
        assertEquals("font.ttf", clock.getString("timeFont"));
        assertEquals("yes", clock.getString("keep"));
        assertEquals(2, effects.getJSONObject(2).getInt("timeTextSize"));
        // The snow entry gains no clock fields.
        assertFalse(effects.getJSONObject(0).has("timeTextSize"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithoutCfgOnlyFinishes() {
        OrdinaryClockSettingActivity activity = open(null);
        // This name has no cfg.txt, so done creates no file and only finishes.
        ParcelHelper.getPrefs(activity).edit().putString("pref_live_clock_wallpaper_name", "none").commit();

        activity.doneButton.performClick();

        assertFalse(new File(LiveEffectUtils.getEffectDir(activity, "none"), "cfg.txt").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelFinishes() {
        OrdinaryClockSettingActivity activity = open(null);

        activity.findViewById(R.id.cancel).performClick();

        assertTrue(activity.isFinishing());
    }
}
