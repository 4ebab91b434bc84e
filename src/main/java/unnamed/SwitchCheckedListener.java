/*
 * Applies a switch's new checked state to the activity held as target, with kind choosing the
 * screen. Kind 1 sets the RGB light screen's notch flag and its current item's flag, shows or
 * hides the notch controls, and rebuilds the marquee border path. Every other kind treats the
 * target as the clock screen and rebuilds its colour grid.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * Kind 1 is the RGB light screen's notch switch, kind 2 the clock screen's gradient switch.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any kind other than 1 takes the default branch, so the target must then be the clock
        // screen or the cast throws ClassCastException.
        switch (this.kind) {
            case 1: {
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.target;
                activity.notchEnabled = isChecked;
                activity.currentItem.enableNotch = isChecked;
                activity.notchContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
                if (border != null) {
                    border.notchEnabled = isChecked;
                    // The drawable's flag is set before buildPath, so the rebuilt path already
                    // reflects the new notch state.
                    border.buildPath();
                }
                break;
            }
            default: {
                // The grid switches between the two gradient and the four digit swatches.
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.target;
                // The flag goes onto both the screen and its clock item before populateColorGrid
                // runs, so the grid is rebuilt after the change.
                activity.isGradient = isChecked;
                activity.clockItem.isGradient = isChecked;
                activity.populateColorGrid();
                break;
            }
        }
    }
}
