/*
 * Each swatch gets its own listener, which is both the click handler and the picker's callback:
 * onClick opens a ColorPickerDialog seeded with the stored colour, and onColorPicked writes the
 * choice into the owning screen's arrays and repaints the swatch. activity is held as Object and
 * cast back by kind, so kind must match the constructor used. The listener keeps the last picked
 * colour, so reopening the picker starts from that colour.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A colour swatch: a click opens the colour picker, and the choice replaces the swatch's entry
 * and colour. Kind 0 is the clock screen's digit or gradient swatch, kind 1 the RGB light screen's.
 */
public final class ColorItemClickListener implements View.OnClickListener, ColorPickerDialog.OnColorPickedListener {
    public final Object activity;
    public final int kind;
    public final int index;
    public final ImageView imageView;
    public int color;

    /**
     * This constructor always sets kind 0, the clock branch.
     */
    public ColorItemClickListener(OrdinaryClockSettingActivity activity, int color, ImageView imageView, int index) {
        this.activity = activity;
        this.kind = 0;
        this.color = color;
        this.imageView = imageView;
        this.index = index;
    }

    /**
     * The starting colour is read from activity.colors, so index must be within that array.
     */
    public ColorItemClickListener(RGBLightGLSettingActivity activity, int index, int kind, ImageView imageView) {
        this.activity = activity;
        this.kind = kind;
        this.index = index;
        this.imageView = imageView;
        this.color = activity.colors[index];
    }

    @Override
    public final void onClick(View view) {
        ColorPickerDialog dialog = new ColorPickerDialog(view.getContext(), this.color);
        // OK in the dialog calls back into onColorPicked on this listener.
        dialog.listener = this;
        dialog.show();
    }

    @Override
    public final void onColorPicked(int color) {
        this.color = color;
        switch (this.kind) {
            case 0: {
                // The screen's arrays are the clock item's, so the item changes with them.
                OrdinaryClockSettingActivity clock = (OrdinaryClockSettingActivity) this.activity;
                // isGradient is read when the colour is picked, so the array written is the one in
                // use at that moment, not when the swatch was built.
                if (clock.isGradient) {
                    clock.gradientColors[this.index] = color;
                } else {
                    clock.digitColors[this.index] = color;
                }
                break;
            }
            // Any kind other than 0, including 1, takes the RGB light path.
            default: {
                // The last entry repeats the first.
                RGBLightGLSettingActivity rgb = (RGBLightGLSettingActivity) this.activity;
                rgb.colors[this.index] = color;
                // With five entries, a pick for index 0 writes both index 0 and index 4.
                if (this.index == 0) {
                    rgb.colors[rgb.colors.length - 1] = color;
                }
                // The item gets the screen's own array rather than a copy, so later picks reach it
                // as well.
                rgb.currentItem.colors = rgb.colors;
                // When there is no border drawable, only the arrays change.
                if (rgb.glView.getMarqueeBorderDrawable() != null) {
                    rgb.glView.getMarqueeBorderDrawable().setColors(rgb.colors);
                }
                break;
            }
        }
        // Every kind repaints the swatch with a fresh ColorDrawable of the picked colour.
        this.imageView.setImageDrawable(new ColorDrawable(color));
    }
}
