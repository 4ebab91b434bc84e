/*
 * Hosts an editor for a background clock effect: it reads a BgClockEffect from the launching
 * intent, or builds a default one, and copies its time and date settings into fields. It then
 * binds seek bars, a gradient switch, a color grid and preset buttons, and each of their listeners
 * is given this activity. A LiveEffectGLSurfaceView renders the item as its only config source,
 * and its pause, resume and release follow the activity lifecycle. Tapping done writes the fields
 * into the first bg_clock entry of the current wallpaper's cfg.txt and closes; cancel just closes.
 * populateColorGrid reads isGradient, colorsLabel, colorGridView and the two color arrays, so
 * those must be set before it runs.
 */
package com.tortadex.clock;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.launcher.plauncher.R;
import com.liblauncher.ToolbarActivity;
import com.tortadex.views.GridView;
import com.tortadex.views.LiveEffectGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClickHandler2;
import unnamed.SeekBarListener;
import unnamed.LiveEffectUtils;
import unnamed.CommonUtils;
import unnamed.PositionSeekBarListener;
import unnamed.DateSeekBarListener;
import unnamed.ColorItemClickListener;
import unnamed.ListUtil;
import unnamed.SwitchCheckedListener;
import unnamed.ParcelHelper;
import unnamed.RandomRangeUtils;
import unnamed.WallpaperUtils;
import unnamed.ConfigSource;
import unnamed.BgClockEffect;
import unnamed.PresetColorsClickListener;

/**
 * Handles the done and cancel taps itself; every other control gets its own listener object, built
 * with a reference to this activity and a small integer code.
 */
public class OrdinaryClockSettingActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Preview surface; it is resumed in onCreate and onResume, paused in onPause and released in
     * onDestroy.
     */
    public LiveEffectGLSurfaceView glView;
    public SeekBar fontSizeSeekBar, xPositionSeekBar, yPositionSeekBar;
    public SeekBar dateFontSizeSeekBar, dateXPositionSeekBar, dateYPositionSeekBar;
    public Switch gradientSwitch;
    public GridLayout presetColorsContainer;
    public GridView colorGridView;
    public TextView colorsLabel;
    public ImageView dateColorPreview;
    public View doneButton, cancelButton;

    /**
     * The item being edited; on save, the settings this screen has no controls for (scales,
     * rotations, gradient type, isLF) are read back from it unchanged.
     */
    public BgClockEffect clockItem;

    public float timeTextSize;
    public boolean isGradient;
    /**
     * Assigned from clockItem rather than copied, so writing an element here also changes
     * clockItem. digitColors needs at least 4 entries and gradientColors at least 2, since the
     * grid reads that many.
     */
    public int[] digitColors;
    public int[] gradientColors;
    /**
     * Positions as fractions, where 0.35 shows as progress 35; a negative value means unset, and
     * the seek bar then starts at a default.
     */
    public float clockLeftPercent, clockTopPercent;

    public float dateTextSize;
    public int dateColor;
    public float dateLeftPercent, dateTopPercent;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        View decor = getWindow().getDecorView();
        // Lays content out behind the status and navigation bars; the stable flag keeps the insets
        // from shifting when the bars show or hide.
        decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the
        // window paint the bar backgrounds itself instead of getting the system's translucent
        // scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        setContentView(R.layout.activity_ordinary_clock_setting);

        // Read the clock item from the intent.
        Intent intent = getIntent();
        // Falls back to a fresh item named SimpleOrdinaryClock when the extra is missing, so the
        // rest of onCreate never sees null.
        clockItem = intent.getParcelableExtra("extra_live_clock_item");
        if (clockItem == null) {
            clockItem = new BgClockEffect("SimpleOrdinaryClock");
        }

        String clockName = clockItem.instanceName;
        timeTextSize = clockItem.timeTextSize;
        isGradient = clockItem.isGradient;
        digitColors = clockItem.digitColors;
        gradientColors = clockItem.gradientColors;
        clockLeftPercent = clockItem.clockLeftPercent;
        clockTopPercent = clockItem.clockTopPercent;

        dateTextSize = clockItem.dateTextSize;
        dateColor = clockItem.dateColor;
        dateLeftPercent = clockItem.dateLeftPercent;
        dateTopPercent = clockItem.dateTopPercent;

        // Bind views
        glView = (LiveEffectGLSurfaceView) findViewById(R.id.rgb_gl_view);
        fontSizeSeekBar = (SeekBar) findViewById(R.id.sb_font_size);
        gradientSwitch = (Switch) findViewById(R.id.gradient_switch);
        colorGridView = (GridView) findViewById(R.id.grid_view);
        presetColorsContainer = (GridLayout) findViewById(R.id.preset_colors_btn_container);
        xPositionSeekBar = (SeekBar) findViewById(R.id.sb_x_position);
        yPositionSeekBar = (SeekBar) findViewById(R.id.sb_y_position);
        TextView tvFontSize = (TextView) findViewById(R.id.tv_font_size_label);
        TextView tvXPosition = (TextView) findViewById(R.id.tv_x_position_label);
        TextView tvYPosition = (TextView) findViewById(R.id.tv_y_position_label);
        colorsLabel = (TextView) findViewById(R.id.tv_colors_label);

        dateFontSizeSeekBar = (SeekBar) findViewById(R.id.sb_date_font_size);
        dateColorPreview = (ImageView) findViewById(R.id.iv_date_color_preview);
        dateXPositionSeekBar = (SeekBar) findViewById(R.id.sb_date_x_position);
        dateYPositionSeekBar = (SeekBar) findViewById(R.id.sb_date_y_position);

        doneButton = findViewById(R.id.done);
        cancelButton = findViewById(R.id.cancel);

        // Listeners
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        ArrayList<ConfigSource> configSources = new ArrayList<>();
        configSources.add(clockItem);
        // The list holds the edited item itself, not a copy, as the only effect the preview
        // renders.
        glView.setLiveEffectItems(configSources);
        glView.onResume();

        // Time font size seekbar: range 100-500, offset by 100
        fontSizeSeekBar.setMax(400);
        // Progress is size minus 100, so 250 gives 150; sizes below 100 go negative and are
        // clamped to 0, and sizes above 500 exceed the max of 400, which the seek bar clamps.
        int timeProgress = (int) (timeTextSize - 100);
        fontSizeSeekBar.setProgress(Math.max(0, timeProgress));
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        // Gradient switch
        gradientSwitch.setChecked(isGradient);
        gradientSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(2, this));

        // Clock X position seekbar (0-100 mapped to percent)
        xPositionSeekBar.setMax(100);
        // A percent of 0.35 maps to progress 35, and the cast truncates, so 0.359 also gives 35; a
        // negative percent starts the bar at 50.
        int clockXProgress = (clockLeftPercent >= 0) ? (int) (clockLeftPercent * 100) : 50;
        xPositionSeekBar.setProgress(clockXProgress);
        xPositionSeekBar.setOnSeekBarChangeListener(new PositionSeekBarListener(this, 0));

        // Clock Y position seekbar (0-100 mapped to percent)
        yPositionSeekBar.setMax(100);
        // An unset clock top starts the bar at 20.
        int clockYProgress = (clockTopPercent >= 0) ? (int) (clockTopPercent * 100) : 20;
        yPositionSeekBar.setProgress(clockYProgress);
        yPositionSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // Populate color grid
        populateColorGrid();

        // Populate preset color buttons
        if (presetColorsContainer != null) {
            presetColorsContainer.removeAllViews();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int padding = WallpaperUtils.dpToPx(124, dm);
            // The width left after the padding is split into thirds, so each row fits three
            // buttons plus margins; for example, 708 px left gives buttons 236 px wide.
            int itemWidth = (dm.widthPixels - padding) / 3;
            int itemHeight = WallpaperUtils.dpToPx(44, dm);
            int itemMargin = WallpaperUtils.dpToPx(4, dm);

            // presetColors is filled by its field initializer during construction, so it is ready
            // here even though it is declared at the bottom of the class.
            for (int i = 0; i < presetColors.length; i++) {
                int[] preset = presetColors[i];
                FrameLayout btnLayout = new FrameLayout(this);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                btnLayout.setLayoutParams(params);

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadius(WallpaperUtils.dpToPx(25, dm));

                // In gradient mode only the first two colors of each preset are painted, matching
                // the two gradient slots; otherwise all four are spread left to right.
                if (isGradient) {
                    shape.setColors(new int[]{preset[0], preset[1]});
                    shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    shape.setColors(preset);
                    shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                }
                shape.setStroke(WallpaperUtils.dpToPx(1.5f, dm), 0x88FFFFFF);

                btnLayout.setBackground(shape);

                TextView tv = new TextView(this);
                tv.setTextSize(12);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                btnLayout.addView(tv);

                // The listener receives the preset's whole four-color array, not a copy, along
                // with this activity.
                btnLayout.setOnClickListener(new PresetColorsClickListener(2, this, preset));
                presetColorsContainer.addView(btnLayout);
            }
        }

        // --- Date settings ---

        // Date font size seekbar: range 20-200, offset by 20
        dateFontSizeSeekBar.setMax(180);
        // Date size progress is size minus 20, so 48 gives 28; sizes below 20 clamp to 0, and
        // sizes above 200 pass the max of 180, which the seek bar clamps.
        int dateProgress = (int) (dateTextSize - 20);
        dateFontSizeSeekBar.setProgress(Math.max(0, dateProgress));
        dateFontSizeSeekBar.setOnSeekBarChangeListener(new DateSeekBarListener(this, 0));

        // Date color preview
        dateColorPreview.setImageDrawable(new ColorDrawable(dateColor));
        dateColorPreview.setOnClickListener(new ClickHandler2(13, this));

        // Date X position seekbar (0-100 mapped to percent)
        dateXPositionSeekBar.setMax(100);
        // An unset date position starts at 50 horizontally and, below, at 35 vertically.
        int dateXProgress = (dateLeftPercent >= 0) ? (int) (dateLeftPercent * 100) : 50;
        dateXPositionSeekBar.setProgress(dateXProgress);
        dateXPositionSeekBar.setOnSeekBarChangeListener(new DateSeekBarListener(this, 1));

        // Date Y position seekbar (0-100 mapped to percent)
        dateYPositionSeekBar.setMax(100);
        int dateYProgress = (dateTopPercent >= 0) ? (int) (dateTopPercent * 100) : 35;
        dateYPositionSeekBar.setProgress(dateYProgress);
        dateYPositionSeekBar.setOnSeekBarChangeListener(new PositionSeekBarListener(this, 1));
    }

    /**
     * Rebuilds the swatch grid from scratch, sized to the screen. Columns are the width left after
     * padding divided by the square cell size, and rows are the swatch count divided by columns,
     * rounded up. For example, 780 px left with 126 px cells gives 6 columns, so 4 digit colors
     * need 1 row and a grid 126 px tall.
     */
    public final void populateColorGrid() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int padding = WallpaperUtils.dpToPx(100, dm);
        int itemWidthAndHeight = WallpaperUtils.dpToPx(42, dm);
        int columns = (dm.widthPixels - padding) / itemWidthAndHeight;

        // Gradient mode edits 2 colors and plain mode 4, which fixes how many array entries are
        // read below.
        int colorCount = isGradient ? 2 : 4;

        colorsLabel.setText(isGradient ? "Gradient Colors" : "Digit Colors");

        // Ceiling division: 4 / 6 gives 0, and the nonzero remainder bumps it to 1.
        int rows = colorCount / columns;
        if (colorCount % columns != 0) rows++;
        int gridHeight = itemWidthAndHeight * rows;

        colorGridView.rowCount = rows;
        colorGridView.columnCount = columns;
        colorGridView.requestLayout();

        // The cast assumes the grid sits in a LinearLayout; the height is written into the
        // existing params object.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) colorGridView.getLayoutParams();
        lp.height = gridHeight;

        // Old swatches are dropped, so switching between 2 and 4 colors leaves no extras behind.
        colorGridView.removeAllViews();

        for (int i = 0; i < colorCount; i++) {
            View item = getLayoutInflater().inflate(R.layout.rgb_colors_item, null, false);
            ImageView imageView = item.findViewById(R.id.image);
            int color = isGradient ? gradientColors[i] : digitColors[i];
            imageView.setImageDrawable(new ColorDrawable(color));
            // Each swatch listener receives the current color, the swatch view and its index i in
            // whichever array is active.
            imageView.setOnClickListener(new ColorItemClickListener(this, color, imageView, i));
            colorGridView.addView(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.done) {
            // Save settings
            SharedPreferences prefs = ParcelHelper.getPrefs(this);
            String wallpaperName = prefs.getString("pref_live_clock_wallpaper_name", "");
            // The config path is the effect directory for the saved wallpaper name, a path
            // separator, then cfg.txt.
            String cfgFile = RandomRangeUtils.appendToString(
                    new StringBuilder().append(LiveEffectUtils.getEffectDir(this, wallpaperName)),
                    File.separator, "cfg.txt");

            // Build effects JSON to merge
            HashMap effectBean = ListUtil.hashMapOf("timeFont", "font.ttf");
            effectBean.put("timeTextSize", timeTextSize);
            effectBean.put("isGradient", isGradient);

            // Colors are stored as JSON arrays of ints in slot order.
            JSONArray digitColorsArray = new JSONArray();
            for (int c : digitColors) digitColorsArray.put(c);
            effectBean.put("digitColors", digitColorsArray);

            JSONArray gradientColorsArray = new JSONArray();
            for (int c : gradientColors) gradientColorsArray.put(c);
            effectBean.put("gradientColors", gradientColorsArray);

            effectBean.put("clockLeftPercent", clockLeftPercent);
            effectBean.put("clockTopPercent", clockTopPercent);
            effectBean.put("dateTextSize", dateTextSize);
            effectBean.put("dateColor", dateColor);
            effectBean.put("dateLeftPercent", dateLeftPercent);
            effectBean.put("dateTopPercent", dateTopPercent);

            // Preserve existing fields that were not changed
            effectBean.put("clockWidthScale", clockItem.clockWidthScale);
            effectBean.put("clockHeightScale", clockItem.clockHeightScale);
            effectBean.put("gradientType", clockItem.gradientType);
            effectBean.put("isLF", clockItem.isLF);
            effectBean.put("clockRotation", clockItem.clockRotation);
            effectBean.put("dateRotation", clockItem.dateRotation);

            // Only an existing file is updated; when cfg.txt is absent, nothing is written and the
            // activity still finishes.
            if (CommonUtils.fileExists(cfgFile)) {
                try {
                    String content = WallpaperUtils.readFile(cfgFile);
                    JSONObject contentJson = new JSONObject(content);
                    JSONArray effects = contentJson.getJSONArray("effects");
                    // Only the first entry whose effectClass is bg_clock is overwritten, because
                    // of the break. Other effects, and any other keys on that entry, keep their
                    // values.
                    for (int i = 0; i < effects.length(); i++) {
                        JSONObject effectJson = effects.getJSONObject(i);
                        if ("bg_clock".equals(effectJson.optString("effectClass"))) {
                            effectJson.put("timeFont", effectBean.get("timeFont"));
                            effectJson.put("timeTextSize", effectBean.get("timeTextSize"));
                            effectJson.put("isGradient", effectBean.get("isGradient"));
                            effectJson.put("digitColors", effectBean.get("digitColors"));
                            effectJson.put("gradientColors", effectBean.get("gradientColors"));
                            effectJson.put("clockLeftPercent", effectBean.get("clockLeftPercent"));
                            effectJson.put("clockTopPercent", effectBean.get("clockTopPercent"));
                            effectJson.put("clockWidthScale", effectBean.get("clockWidthScale"));
                            effectJson.put("clockHeightScale", effectBean.get("clockHeightScale"));
                            effectJson.put("gradientType", effectBean.get("gradientType"));
                            effectJson.put("isLF", effectBean.get("isLF"));
                            effectJson.put("clockRotation", effectBean.get("clockRotation"));
                            effectJson.put("dateRotation", effectBean.get("dateRotation"));
                            effectJson.put("dateTextSize", effectBean.get("dateTextSize"));
                            effectJson.put("dateColor", effectBean.get("dateColor"));
                            effectJson.put("dateLeftPercent", effectBean.get("dateLeftPercent"));
                            effectJson.put("dateTopPercent", effectBean.get("dateTopPercent"));
                            break;
                        }
                    }
                    // The whole document is written back even when no bg_clock entry matched.
                    WallpaperUtils.writeFile(cfgFile, contentJson.toString());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        } else if (id == R.id.cancel) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the preview's resources when the activity is destroyed.
        glView.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Keeps GL rendering in step with the activity, so the preview stops drawing while paused.
        glView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        glView.onResume();
    }

    @Override
    public final void setupWindowInsets(View root, boolean refresh) {
        super.setupWindowInsets(findViewById(R.id.root_view), true);
        View buttonContainer = findViewById(R.id.button_container);
        if (buttonContainer != null) {
            getBottomPaddingViews().add(buttonContainer);
        }
        View content = findViewById(R.id.content);
        if (content != null) {
            getTopMarginViews().add(content);
        }
    }

    /**
     * Six presets of four ARGB colors each; gradient mode uses only the first two colors of each
     * preset.
     */
    public final int[][] presetColors = {
            {0xFFE74C3C, 0xFF3498DB, 0xFF2ECC71, 0xFFF1C40F},
            {0xFF9E3AFA, 0xFFFF5A9E, 0xFF3D8CFF, 0xFF14C894},
            {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF},
            {0xFF888888, 0xFFFFFFFF, 0xFF888888, 0xFFFFFFFF},
            {0xFFFE1825, 0xFFFE30F5, 0xFFFE1825, 0xFFFE30F5},
            {0xFF56F2FE, 0xFF0101FE, 0xFF56F2FE, 0xFF0101FE}
    };
}
