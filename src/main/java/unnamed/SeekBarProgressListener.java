/*
 * Listener applying a bar's progress to the activity and the preview drawable: notch top radius
 * rebuilds the path, and border width reapplies the border.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A bar of the border-light settings screen: kind 0 notch top radius, 1 border width. Sets the
 * screen's value and the preview's.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public SeekBarProgressListener(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        // Any kind other than 0 is treated as border width.
        if (kind == 0) {
            activity.notchTopRadius = border.notchTopRadius = progress;
            border.buildPath();
        } else {
            activity.borderWidth = progress;
            // The width is stored only on the activity here; the drawable gets it through
            // setBorder together with the activity's current borderType.
            border.setBorder(progress, activity.borderType);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
