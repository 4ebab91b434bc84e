/*
 * Applies a preset colour set to one of two settings screens and refreshes that screen's colour
 * grid. Kind 2 picks the clock screen and any other kind the RGB light screen; target must be that
 * screen's activity, or the cast fails.
 */
package unnamed;

import android.view.View;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A preset colour button: kind 2 on the clock screen, kind 3 on the RGB light screen. The preset
 * becomes the screen's colours and the colour grid is rebuilt.
 */
public final class PresetColorsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int[] colors;

    public PresetColorsClickListener(int kind, Object target, int[] colors) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // Copied in place: the screen's arrays are the clock item's. Gradient mode takes
                // the first two colours.
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.target;
                if (activity.isGradient) {
                    // colors needs at least 2 entries here and 4 below, or arraycopy throws
                    // ArrayIndexOutOfBoundsException; extra entries are ignored.
                    System.arraycopy(this.colors, 0, activity.gradientColors, 0, 2);
                } else {
                    System.arraycopy(this.colors, 0, activity.digitColors, 0, 4);
                }
                activity.populateColorGrid();
                break;
            }
            default: {
                // A copy, so editing a swatch leaves the preset row as it is.
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.target;
                activity.colors = this.colors.clone();
                // The item shares the activity's new array, so later swatch edits reach both.
                activity.currentItem.colors = activity.colors;
                activity.buildColorGrid();
                // The preview may have no border drawable, and then only the grid changes.
                if (activity.glView.getMarqueeBorderDrawable() != null) {
                    activity.glView.getMarqueeBorderDrawable().setColors(activity.colors);
                }
                break;
            }
        }
    }
}
