/*
 * Listener mapping a bar's progress onto one border setting in both the activity and the preview
 * drawable. Shape settings rebuild the path, while speed goes through setCycleTime.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A bar of the border-light settings screen: kind 0 notch bottom width, 1 notch bottom radius,
 * 2 top corner radius, 3 speed, 4 notch top width. Sets the screen's value and the preview's.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public SeekBarChangeHandler(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fetched on every change, so it always follows the drawable the view holds at that
        // moment.
        MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
        switch (kind) {
            case 0:
                activity.notchBottomWidth = border.notchBottomWidth = progress;
                break;
            case 1:
                activity.notchBottomRadius = border.notchBottomRadius = progress;
                break;
            case 2:
                activity.topRadius = border.topRadius = progress;
                break;
            case 3:
                // The reverse of the screen's speed = 100 - cycleTime / 100, e.g. 75 gives 2500 ms.
                activity.cycleTime = (100 - progress) * 100;
                // Progress 0 gives 10000 ms and progress 100 gives 0.
                border.setCycleTime(activity.cycleTime);
                // Returns early because speed does not change the shape, so there is no path to
                // rebuild.
                return;
            // Any kind outside 0 to 3 lands here as notch top width.
            default:
                activity.notchTopWidth = border.notchTopWidth = progress;
                break;
        }
        border.buildPath();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
