/*
 * For kind 1, stores the breath switch's state on the RGB light screen and on its GL view's
 * marquee border drawable. Other kinds are ignored.
 */
package unnamed;

import android.widget.CompoundButton;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A switch. Kind 1: the breath switch of the border-light settings screen, which sets breathing
 * on the screen and in the preview.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) target;
                activity.breathEnabled = isChecked;
                // The drawable is used without a null check, so it must already exist when the
                // switch fires.
                activity.glView.getMarqueeBorderDrawable().breathEnabled = isChecked;
                break;
            }
        }
    }
}
