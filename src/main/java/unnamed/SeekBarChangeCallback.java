/*
 * Listener that writes a bar's progress into the settings activity and the live border drawable.
 * kind picks the value, and any kind other than 0 acts as bottom radius.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A bar of the border-light settings screen: kind 0 notch height, 1 bottom corner radius. Sets
 * the screen's value and the preview's.
 */
public final class SeekBarChangeCallback implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public SeekBarChangeCallback(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        if (kind == 0) {
            // One chained assignment gives the activity and the drawable the same value, keeping
            // them in step.
            activity.notchHeight = border.notchHeight = progress;
        } else {
            activity.bottomRadius = border.bottomRadius = progress;
        }
        // Rebuilds the border path so the new geometry shows; it runs for user and programmatic
        // changes alike, since fromUser is ignored.
        border.buildPath();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
