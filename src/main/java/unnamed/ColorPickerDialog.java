/*
 * Builds its whole layout in code each time show runs, then keeps color in step as the user taps a
 * swatch or moves the alpha bar. preview and hexView exist only after show, and update repaints
 * both from color. A swatch replaces only the RGB part and the bar only the alpha, so each keeps
 * what the other set. Nothing is reported until OK, and Cancel drops the edits.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A colour picker: a preview, the colour's hex value, a row of swatches (each keeps the alpha)
 * and an alpha bar. OK hands the colour to listener.
 */
public final class ColorPickerDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    /**
     * Opaque colours; a tap uses only their low 24 bits.
     */
    private static final int[] SWATCHES = {Color.WHITE, Color.GRAY, Color.BLACK, Color.RED, 0xFFFF9800,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public final Context context;
    public int color;
    public OnColorPickedListener listener;
    /**
     * Both flags are read inside show, so set them before calling it.
     */
    private boolean alphaVisible = true;
    private boolean hexVisible = true;
    private View preview;
    private TextView hexView;

    /**
     * color is the starting colour, and it also sets the alpha bar's starting position.
     */
    public ColorPickerDialog(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public final void setAlphaVisible(boolean visible) {
        alphaVisible = visible;
    }

    public final void setHexVisible(boolean visible) {
        hexVisible = visible;
    }

    public final void show() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 32 dp sets the height of the preview and of the swatches, and half of it is the padding.
        int size = WallpaperUtils.dpToPx(32, dm);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(size / 2, size / 2, size / 2, 0);
        preview = new View(context);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, size);
        hexView = new TextView(context);
        hexView.setVisibility(hexVisible ? View.VISIBLE : View.GONE);
        layout.addView(hexView);
        LinearLayout row = new LinearLayout(context);
        for (int swatch : SWATCHES) {
            View view = new View(context);
            view.setBackgroundColor(swatch);
            // The tag carries the swatch colour to onClick.
            view.setTag(swatch);
            view.setOnClickListener(this);
            // Zero width with weight 1 splits the row equally among the ten swatches.
            row.addView(view, new LinearLayout.LayoutParams(0, size, 1));
        }
        layout.addView(row);
        SeekBar alphaBar = new SeekBar(context);
        alphaBar.setMax(255);
        // The listener is attached after setProgress, so seeding the bar does not touch color.
        alphaBar.setProgress(Color.alpha(color));
        alphaBar.setOnSeekBarChangeListener(this);
        alphaBar.setVisibility(alphaVisible ? View.VISIBLE : View.GONE);
        layout.addView(alphaBar);
        // Fills the preview and the hex text for the starting colour before the dialog appears.
        update();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // color is read only when OK is pressed, so it holds the last edit; with no
                    // listener the pick is dropped.
                    if (listener != null) {
                        listener.onColorPicked(color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void update() {
        preview.setBackgroundColor(color);
        // %08X prints all four bytes, alpha first; opaque red shows as #FFFF0000.
        hexView.setText(String.format("#%08X", color));
    }

    @Override
    public final void onClick(View view) {
        // Alpha stays and RGB is swapped: 0x80000000 tapped on red becomes 0x80FF0000.
        color = (color & 0xFF000000) | ((Integer) view.getTag() & 0xFFFFFF);
        update();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress runs from 0 to 255, so shifting it by 24 fills exactly the alpha byte: 128 over
        // 0xFFFF0000 gives 0x80FF0000.
        color = (progress << 24) | (color & 0xFFFFFF);
        update();
    }

    /**
     * Tracking start and stop need no work; every step arrives through onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
