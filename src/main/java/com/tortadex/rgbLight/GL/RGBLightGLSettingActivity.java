/*
 * Presents an editor for a screen-border RGB light effect, previewed live over a wallpaper video
 * in a GL surface view, and saves the chosen settings into that wallpaper's effect config file.
 * onCreate takes its starting values either from the item passed in the intent or from shared
 * preferences, builds the border-type, preset-style and preset-color pickers, and hands each seek
 * bar and switch a listener object that holds this activity. buildColorGrid then draws one swatch
 * per color. The settings live in public fields that onClick copies into the first "rgbLightgl"
 * entry of cfg.txt when done is pressed, while cancel closes without writing. The lifecycle
 * overrides pause, resume and release the GL view and start or stop the wallpaper layer animations
 * in step with the activity.
 */
package com.tortadex.rgbLight.GL;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.liblauncher.ToolbarActivity;
import com.tortadex.views.GridView;
import com.tortadex.views.LiveEffectGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PresetSelectCallback;
import unnamed.WallpaperUtils;
import unnamed.LiveEffectUtils;
import unnamed.CommonUtils;
import unnamed.ColorItemClickListener;
import unnamed.RgbLightEffect;
import unnamed.SeekBarChangeHandler;
import unnamed.BorderTypeSelectCallback;
import unnamed.PresetStyleAdapter;
import unnamed.SeekBarChangeCallback;
import unnamed.SeekBarProgressListener;
import unnamed.VideoEffect;
import unnamed.ParcelHelper;
import unnamed.SwitchCheckedListener;
import unnamed.RandomRangeUtils;
import unnamed.BorderTypeItem;
import unnamed.ConfigSource;
import unnamed.ToggleListener;
import unnamed.BorderTypeAdapter;
import unnamed.ParallaxWallpaper;
import unnamed.LayerEntry;
import unnamed.PresetColorsClickListener;

/**
 * The activity is its own click listener, but only for the done and cancel buttons. The pickers
 * and sliders report to separate listener objects that are given a reference to this activity.
 */
public class RGBLightGLSettingActivity extends ToolbarActivity implements View.OnClickListener {

    public View notchContainer;
    public View doneButton;
    public View cancelButton;
    public GridView colorGrid;
    public SeekBar topRadiusSeekBar;
    public SeekBar bottomRadiusSeekBar;
    public SeekBar borderWidthSeekBar;
    public SeekBar speedSeekBar;
    public Switch notchSwitch;
    /**
     * The color list treats the last entry as a copy of the first, closing the loop.
     * buildColorGrid draws a swatch for every entry except that last one, and onClick saves the
     * whole array, including the repeated entry.
     */
    public int[] colors;
    public int topRadius;
    public int bottomRadius;
    public int borderWidth;
    public Switch breathSwitch;
    public SeekBar notchTopWidthSeekBar;
    public SeekBar notchBottomWidthSeekBar;
    public SeekBar notchHeightSeekBar;
    public SeekBar notchTopRadiusSeekBar;
    public SeekBar notchBottomRadiusSeekBar;
    public LiveEffectGLSurfaceView glView;
    public RgbLightEffect currentItem;
    /**
     * Holds the eight border-type entries, with ids 0 to 7, that are shown in the border-type
     * grid.
     */
    public ArrayList borderTypes;
    public BorderTypeAdapter borderTypeAdapter;
    public RecyclerView borderTypeRecycler;
    /**
     * Passed to the PresetStyleAdapter constructor as its starting argument.
     */
    public static final int NO_STYLE = 0;
    public int borderType;
    public ArrayList presetItems;
    public PresetStyleAdapter presetAdapter;
    public RecyclerView presetRecycler;
    public GridLayout presetColorsContainer;
    public String presetStyleName;
    /**
     * Speed is kept as a cycle time rather than as seek bar progress; onCreate converts it to a
     * progress value when it sets up the speed slider.
     */
    public int cycleTime;
    public boolean breathEnabled;
    public boolean notchEnabled;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    /**
     * There are nine gradient rows, one per preset color button. Each row ends with its own first
     * color, following the same closed-loop rule the colors field uses.
     */
    public final int[][] presetColors = {
            new int[]{-65409, -7722014, -16715521, -65409},
            new int[]{-16625467, -16715010, -10358785, -12910828, -16625467},
            new int[]{-11861792, -65376, -41414, -10496, -11861792},
            new int[]{-40494, -94064, -6229526, -40494},
            new int[]{-7667712, -2350020, -47872, -10496, -32, -7667712},
            new int[]{-16776152, -16757102, -11621122, -16715010, -16776152},
            new int[]{-13893570, -11461208, -720809, -30080, -7561473, -13893570},
            new int[]{-4684277, -10496, -337567, -562404, -4684277},
            new int[]{-65536, -256, -16711936, -16711681, -16776961, -65281, -65536},
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout flags let the content draw beneath the status and navigation bars. The
        // translucent flags are cleared so that the bar colors set below take effect.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The navigation bar gets an alpha of 1 out of 255, which is close to invisible. The
        // status bar gets an alpha of 0, which is fully transparent.
        window.setNavigationBarColor(Color.argb(1, 0, 0, 0));
        window.setStatusBarColor(Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_rgb_light_gl_setting);

        // When the intent carries no item, the built-in effect found by the name "marquee" is
        // used. Every line after this one reads currentItem without a null check, so that lookup
        // has to succeed.
        currentItem = getIntent().getParcelableExtra("extra_rgb_light_item");
        if (currentItem == null) {
            currentItem = (RgbLightEffect) LiveEffectUtils.findEffectByName("marquee");
        }
        // Each setting comes from one of two sources. If useSavedSettings is false, the value is
        // taken from the passed item. If it is true, the value is read from preferences, and a
        // default applies when the key is absent, such as a border width of 10 or a cycle time of
        // 2500.
        this.colors = !currentItem.useSavedSettings ? currentItem.colors : ParcelHelper.getMarqueeColors(this);
        Context context = this;
        // The preset style name is read from preferences no matter where the other settings come
        // from. Its default, "Marquee1", is the name of the first preset built below.
        presetStyleName = ParcelHelper.getPrefs(context).getString("pref_marquee_preset_style_name", "Marquee1");
        borderType = !currentItem.useSavedSettings ? currentItem.borderType : ParcelHelper.getPrefs(context).getInt("pref_marquee_border_type", 0);
        borderWidth = !currentItem.useSavedSettings ? currentItem.borderWidth : ParcelHelper.getPrefs(context).getInt("pref_marquee_border_width", 10);
        topRadius = !currentItem.useSavedSettings ? currentItem.topRadius : ParcelHelper.getPrefs(context).getInt("pref_marquee_top_radius", 30);
        bottomRadius = !currentItem.useSavedSettings ? currentItem.bottomRadius : ParcelHelper.getPrefs(context).getInt("pref_marquee_bottom_radius", 30);
        cycleTime = !currentItem.useSavedSettings ? currentItem.cycleTime : ParcelHelper.getPrefs(context).getInt("pref_marquee_cycle_time", 2500);
        breathEnabled = !currentItem.useSavedSettings ? currentItem.enableBreath : ParcelHelper.getPrefs(context).getBoolean("pref_marquee_breath_enable", false);
        notchEnabled = !currentItem.useSavedSettings ? currentItem.enableNotch : ParcelHelper.getPrefs(context).getBoolean("pref_marquee_notch_enable", false);
        notchTopWidth = !currentItem.useSavedSettings ? currentItem.notchTopWidth : ParcelHelper.getPrefs(context).getInt("pref_marquee_notch_top_width", 300);
        notchBottomWidth = !currentItem.useSavedSettings ? currentItem.notchBottomWidth : ParcelHelper.getPrefs(context).getInt("pref_marquee_notch_bottom_width", 300);
        notchHeight = !currentItem.useSavedSettings ? currentItem.notchHeight : ParcelHelper.getPrefs(context).getInt("pref_marquee_notch_height", 100);
        notchTopRadius = !currentItem.useSavedSettings ? currentItem.notchTopRadius : ParcelHelper.getPrefs(context).getInt("pref_marquee_notch_top_radius", 50);
        notchBottomRadius = !currentItem.useSavedSettings ? currentItem.notchBottomRadius : ParcelHelper.getPrefs(context).getInt("pref_marquee_notch_bottom_radius", 50);
        // Each entry pairs a preview drawable with a border-type id. The adapter is created with
        // the current borderType, which lets it show the matching entry as selected.
        borderTypes = new ArrayList();
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_none, 0));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_dot, 1));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_heart, 2));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_tree, 3));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_1, 4));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_2, 5));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_3, 6));
        borderTypes.add(new BorderTypeItem(R.drawable.border_type_4, 7));

        borderTypeAdapter = new BorderTypeAdapter(borderType, borderTypes);
        borderTypeAdapter.listener = new BorderTypeSelectCallback(26, this);

        // These seven entries are the preset styles. Each carries a name, which the adapter
        // compares against presetStyleName to decide the selection.
        presetItems = new ArrayList();
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee1, R.string.live_effect_marquee1, "Marquee1",
                new int[]{-196608, -255, -16646399, -16646145, -16711170, -65026, -196608}, 2500, 0, 10));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee2, R.string.live_effect_marquee2, "Marquee2",
                new int[]{-196608, -255, -16646399, -16646145, -16711170, -65026, -196608}, 2500, 1, 20));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee3, R.string.live_effect_marquee3, "Marquee3",
                new int[]{-124891, -118539, -11078914, -124891}, 2500, 0, 10));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee4, R.string.live_effect_marquee4, "Marquee4",
                new int[]{-477886, -7515646, -2258937, -2258937, -157, -477886}, 2500, 0, 10));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee5, R.string.live_effect_marquee5, "Marquee5",
                new int[]{-11533, -89638, -107091, -59166, -11533}, 2500, 2, 40));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee6, R.string.live_effect_marquee6, "Marquee6",
                new int[]{-196608, 16777215, 16777215, -16646145, 16777215, 16777215, -196608}, 3000, 0, 10));
        presetItems.add(new RgbLightEffect(R.drawable.ic_marquee7, R.string.live_effect_marquee7, "Marquee7",
                new int[]{-786455, -5701748, -8985754, -15208089, -786455}, 2000, 3, 40));

        PresetStyleAdapter adapter = new PresetStyleAdapter(NO_STYLE);
        adapter.items = presetItems;
        adapter.selectedName = presetStyleName;
        presetAdapter = adapter;
        presetAdapter.listener = new PresetSelectCallback(5, this);

        presetColorsContainer = findViewById(R.id.preset_colors_btn_container);

        glView = findViewById(R.id.rgb_gl_view);
        colorGrid = findViewById(R.id.grid_view);
        topRadiusSeekBar = findViewById(R.id.sb_top_radius);
        bottomRadiusSeekBar = findViewById(R.id.sb_bottom_radius);
        borderWidthSeekBar = findViewById(R.id.sb_border_width);
        speedSeekBar = findViewById(R.id.sb_speed);
        breathSwitch = findViewById(R.id.breath_switch);
        notchContainer = findViewById(R.id.notch_container);
        notchSwitch = findViewById(R.id.notch_switch);
        notchHeightSeekBar = findViewById(R.id.sb_notch_height);
        notchTopWidthSeekBar = findViewById(R.id.sb_notch_width_top);
        notchBottomWidthSeekBar = findViewById(R.id.sb_notch_width_bottom);
        notchTopRadiusSeekBar = findViewById(R.id.sb_notch_radius_top);
        notchBottomRadiusSeekBar = findViewById(R.id.sb_notch_radius_bottom);
        borderTypeRecycler = findViewById(R.id.border_type_recyclerview);
        presetRecycler = findViewById(R.id.preset_recyclerview);
        doneButton = findViewById(R.id.done);
        cancelButton = findViewById(R.id.cancel);

        // With seven columns, the eight border types take two rows: seven in the first row and one
        // in the second.
        GridLayoutManager borderTypeLayoutManager = new GridLayoutManager(this, 7, RecyclerView.VERTICAL, false);
        borderTypeRecycler.setLayoutManager(borderTypeLayoutManager);
        borderTypeRecycler.setAdapter(borderTypeAdapter);

        // With four columns, the seven presets take two rows: four in the first row and three in
        // the second.
        GridLayoutManager presetLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        presetRecycler.setLayoutManager(presetLayoutManager);
        presetRecycler.setAdapter(presetAdapter);

        // The item is marked as a preview before it is given to the GL view.
        currentItem.inPreview = true;
        // The preview looks up its wallpaper from this intent extra. Saving in onClick uses a
        // preference value to find the wallpaper instead.
        String wallpaperName = getIntent().getStringExtra("wallpaperName");

        String effectPath = LiveEffectUtils.getEffectDir(this, wallpaperName);
        String videoPath = RandomRangeUtils.appendToString(CommonUtils.newStringBuilder(effectPath), File.separator,
                "video/back.mp4");
        // If video/back.mp4 is absent under the effect directory, the config source receives null
        // instead of a one-element path array.
        String[] paths = CommonUtils.fileExists(videoPath) ? new String[]{videoPath} : null;

        // The wallpaper video source is added to the list before the light effect, so the view
        // receives the two items in that order.
        ConfigSource configSource = new VideoEffect(wallpaperName);
        configSource.setResourcePaths(paths);
        ArrayList liveEffectItems = null;
        if (currentItem != null) {
            liveEffectItems = new ArrayList();
            liveEffectItems.add(configSource);
            liveEffectItems.add(currentItem);
        }
        glView.setLiveEffectItems(liveEffectItems);
        // The GL view is resumed here during onCreate, and it is resumed again in onResume.
        glView.onResume();

        // The radius limits scale with screen width. On a screen 1080 pixels wide, each radius
        // slider tops out at 1080 / 5 = 216. Further down, each notch width slider gets (1080 / 5)
        // * 3 = 648, because the integer division happens before the multiplication.
        int widthPixel = getResources().getDisplayMetrics().widthPixels;
        topRadiusSeekBar.setMax((widthPixel / 5));
        topRadiusSeekBar.setProgress(topRadius);
        topRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 2));
        bottomRadiusSeekBar.setMax((widthPixel / 5));
        bottomRadiusSeekBar.setProgress(bottomRadius);
        bottomRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarChangeCallback(this, 1));
        borderWidthSeekBar.setMax(100);
        borderWidthSeekBar.setProgress(borderWidth);
        borderWidthSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));
        speedSeekBar.setMax(100);

        // This converts the cycle time to slider progress. A cycle time of 0 gives 0. Any value
        // above 9000 gives 50. Any other value gives 100 minus cycleTime / 100 using integer
        // division, so 2500 becomes 75, 3000 becomes 70 and 9000 becomes 10.
        int speedProgress;
        switch (cycleTime) {
            case 0: {
                speedProgress = 0;
                break;
            }
            default:
                if (cycleTime > 9000) {
                    speedProgress = 50;
                } else {
                    speedProgress = 100 - (cycleTime / 100);
                }
        }
        speedSeekBar.setProgress(speedProgress);
        speedSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 3));
        breathSwitch.setChecked(breathEnabled);
        breathSwitch.setOnCheckedChangeListener(new ToggleListener(1, this));
        // The notch sliders are hidden unless the notch is enabled when the screen opens.
        notchContainer.setVisibility(notchEnabled ? View.VISIBLE : View.GONE);
        notchSwitch.setChecked(notchEnabled);
        notchSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(1, this));
        notchTopWidthSeekBar.setMax((widthPixel / 5 * 3));
        notchTopWidthSeekBar.setProgress(notchTopWidth);
        notchTopWidthSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 4));
        notchBottomWidthSeekBar.setMax((widthPixel / 5 * 3));
        notchBottomWidthSeekBar.setProgress(notchBottomWidth);
        notchBottomWidthSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 0));
        notchHeightSeekBar.setMax(300);
        notchHeightSeekBar.setProgress(notchHeight);
        notchHeightSeekBar.setOnSeekBarChangeListener(new SeekBarChangeCallback(this, 0));
        notchTopRadiusSeekBar.setMax(200);
        notchTopRadiusSeekBar.setProgress(notchTopRadius);
        notchTopRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));
        notchBottomRadiusSeekBar.setMax(200);
        notchBottomRadiusSeekBar.setProgress(notchBottomRadius);
        notchBottomRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));

        // The preset color buttons are rebuilt from scratch, and only when the layout contains
        // this container. The width left after 124dp of padding is split into three columns, and
        // each button gets a 44dp height and a 4dp margin on every side.
        if (presetColorsContainer != null) {
            presetColorsContainer.removeAllViews();
            Context ctx = this;
            DisplayMetrics dm = getResources().getDisplayMetrics();

            final int horizontalPadding = WallpaperUtils.dpToPx(124.0F, dm);
            final int usableWidth = dm.widthPixels - horizontalPadding;
            final int columns = 3;

            final int itemWidth = usableWidth / columns;
            final int itemHeight = WallpaperUtils.dpToPx(44.0F, dm);
            final int itemMargin = WallpaperUtils.dpToPx(4.0F, dm);

            for (int i = 0; i < presetColors.length; i++) {
                final int[] colors = presetColors[i];

                FrameLayout btn = new FrameLayout(ctx);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);

                btn.setLayoutParams(params);

                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(WallpaperUtils.dpToPx(25f, dm));

                // A row with more than one color is drawn as a left-to-right gradient. A
                // single-color row is drawn as a solid fill. Every row in presetColors has at
                // least four entries, so the solid branch is never used for them.
                if (colors.length > 1) {
                    bg.setColors(colors);
                    bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    bg.setColor(colors[0]);
                }

                bg.setStroke(WallpaperUtils.dpToPx(1.5f, dm), 0x88FFFFFF);
                btn.setBackground(bg);

                TextView label = new TextView(ctx);
                label.setTextSize(12.0f);
                label.setTextColor(0xFFFFFFFF);
                label.setGravity(Gravity.CENTER);
                btn.addView(label);

                // Each button's listener receives its own row of preset colors along with this
                // activity.
                btn.setOnClickListener(new PresetColorsClickListener(3, this, colors));

                presetColorsContainer.addView(btn);
            }
        }

        // The swatches are built only after the colors field has been settled above, because the
        // grid sizes itself from that array.
        buildColorGrid();
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * This override leaves back presses with no effect. Within this class, the screen closes
     * through the done and cancel buttons.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Rebuilds the color swatch grid from the colors field, one swatch for each color except the
     * repeated last one, and can be called again after the colors change.
     */
    public final void buildColorGrid() {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Columns come from the screen width minus 100dp, divided by a 42dp swatch size. For
        // example, a usable width of 800 pixels with 116-pixel swatches gives 6 columns. Columns
        // must come out at least 1, because the divisions that follow use that count.
        final int horizontalPadding = WallpaperUtils.dpToPx(100.0F, dm);
        final int usableWidth = dm.widthPixels - horizontalPadding;
        final int itemSize = WallpaperUtils.dpToPx(42.0F, dm);
        int columns = usableWidth / itemSize;
        // the last color repeats the first one, so it gets no swatch
        int itemCount = this.colors.length - 1;
        // This is a ceiling division. With 6 columns, 6 swatches fill exactly 1 row, while 7
        // swatches need 2 rows, because the remainder of 1 adds a row.
        int rows = itemCount / columns;
        int calculatedRows;
        if (itemCount % columns != 0) {
            calculatedRows = rows + 1;
        } else {
            calculatedRows = rows;
        }

        // The custom grid is given the row and column counts directly, and then a new layout is
        // requested.
        this.colorGrid.rowCount = calculatedRows;
        this.colorGrid.columnCount = columns;
        this.colorGrid.requestLayout();

        // The layout parameters are changed in place so that the grid's height is exactly the
        // number of rows times the swatch size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.colorGrid.getLayoutParams();
        params.height = itemSize * calculatedRows;

        final GridView grid = this.colorGrid;
        grid.removeAllViews();

        for (int i = 0; i < itemCount; i++) {
            View itemView = getLayoutInflater().inflate(R.layout.rgb_colors_item, null, false);
            final ImageView imageView = itemView.findViewById(R.id.image);
            final int index = i;
            imageView.setImageDrawable(new ColorDrawable(colors[i]));
            // Each swatch listener receives its color index and its image view, which lets a
            // single swatch be identified and updated.
            imageView.setOnClickListener(new ColorItemClickListener(this, index, 1, imageView));
            grid.addView(itemView);
        }
    }


    /**
     * Done writes the current settings into the wallpaper's cfg.txt and then closes. Cancel closes
     * without touching the file.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done) {
            HashMap configMap = new HashMap();
            // When colors is null, no "colors" key is added to the map. The later put of that key
            // then receives null, and org.json's put removes any existing "colors" entry from the
            // effect.
            if (this.colors != null) {
                JSONArray colorArray = new JSONArray();
                for (int color : this.colors) {
                    colorArray.put(color);
                }
                configMap.put("colors", colorArray);
            }
            configMap.put("borderWidth", borderWidth);
            configMap.put("cycleTime", cycleTime);
            configMap.put("borderType", borderType);
            configMap.put("topRadius", topRadius);
            configMap.put("bottomRadius", bottomRadius);
            configMap.put("enableBreath", breathEnabled);
            configMap.put("enableNotch", notchEnabled);
            configMap.put("notchTopWidth", notchTopWidth);
            configMap.put("notchBottomWidth", notchBottomWidth);
            configMap.put("notchHeight", notchHeight);
            configMap.put("notchTopRadius", notchTopRadius);
            configMap.put("notchBottomRadius", notchBottomRadius);
            // The target wallpaper is read from preferences, with an empty string as the default.
            // Its effect directory is the wallpaper name with "/effect" appended, and cfg.txt is
            // expected inside it.
            String wallpaperName = ParcelHelper.getPrefs(this).getString("pref_marquee_wallpaper_name", "");
            String paramsStr;
            String effectDir = LiveEffectUtils.getEffectDir(this, (wallpaperName + "/effect"));
            String cfgPath = RandomRangeUtils.appendToString(new StringBuilder().append(effectDir), File.separator,
                    "cfg.txt");
            // If cfg.txt does not exist, nothing is written, and the activity still finishes.
            if (CommonUtils.fileExists(cfgPath)) {
                try {
                    paramsStr = WallpaperUtils.readFile(cfgPath);
                    JSONObject jSONObject = new JSONObject(paramsStr);
                    JSONArray effects = jSONObject.getJSONArray("effects");
                    int i = 0;
                    // The loop visits the effects array in order and changes only the first entry
                    // whose effectClass equals "rgbLightgl". Any later matches stay untouched.
                    while (i < effects.length()) {
                        JSONObject objElement = effects.getJSONObject(i);
                        if ("rgbLightgl".equals(objElement.optString("effectClass"))) {
                            objElement.put("colors", configMap.get("colors"));
                            objElement.put("borderWidth", configMap.get("borderWidth"));
                            objElement.put("cycleTime", configMap.get("cycleTime"));
                            objElement.put("borderType", configMap.get("borderType"));
                            objElement.put("topRadius", configMap.get("topRadius"));
                            objElement.put("bottomRadius", configMap.get("bottomRadius"));
                            objElement.put("enableBreath", configMap.get("enableBreath"));
                            objElement.put("enableNotch", configMap.get("enableNotch"));
                            objElement.put("notchTopWidth", configMap.get("notchTopWidth"));
                            objElement.put("notchBottomWidth", configMap.get("notchBottomWidth"));
                            objElement.put("notchHeight", configMap.get("notchHeight"));
                            objElement.put("notchTopRadius", configMap.get("notchTopRadius"));
                            objElement.put("notchBottomRadius", configMap.get("notchBottomRadius"));
                            break;
                        }
                        i++;
                    }
                    // The whole JSON object is written back whether or not a matching entry was
                    // found. When there is no match, the file is rewritten with its parsed content
                    // unchanged.
                    WallpaperUtils.writeFile(cfgPath, jSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            finish();
        } else if (view.getId() == R.id.cancel) {
            finish();
        }
    }

    /**
     * Starts the animated drawable of each wallpaper layer that has one, for as long as the
     * activity is visible. A missing wallpaper or layer list is skipped.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ParallaxWallpaper wallpaper = glView.wallpaper;
        if (wallpaper != null && wallpaper.layers != null) {
            Iterator it = wallpaper.layers.iterator();
            while (it.hasNext()) {
                LayerEntry layerEntry = (LayerEntry) it.next();
                if (layerEntry.drawable != null) {
                    layerEntry.drawable.start();
                }
            }
        }
    }

    /**
     * This mirrors onStart, stopping each layer drawable so that animations do not run while the
     * activity is hidden.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ParallaxWallpaper wallpaper = glView.wallpaper;
        if (wallpaper != null && wallpaper.layers != null) {
            Iterator it = wallpaper.layers.iterator();
            while (it.hasNext()) {
                LayerEntry layerEntry = (LayerEntry) it.next();
                if (layerEntry.drawable != null) {
                    layerEntry.drawable.stop();
                }
            }
        }
    }

    /**
     * The GL view is paused and resumed together with the activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
        glView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        glView.onResume();
    }

    /**
     * The GL view is released once the activity is destroyed. After this call, the view is not
     * resumed again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        glView.release();
    }

    /**
     * Both parameters are ignored. The insets are always applied to the root view with refresh set
     * to true.
     */
    @Override
    public final void setupWindowInsets(View root, boolean refresh) {
        super.setupWindowInsets(findViewById(R.id.root_view), true);
        // The bottom button bar is added to the views that receive bottom padding, and the content
        // area is added to the views that receive a top margin. Each is added only when it exists
        // in the layout.
        View bottomActionsView = findViewById(R.id.button_container);
        if (bottomActionsView != null) {
            getBottomPaddingViews().add(bottomActionsView);
        }
        View contentContainer = findViewById(R.id.content);
        if (contentContainer != null) {
            getTopMarginViews().add(contentContainer);
        }
    }
}
