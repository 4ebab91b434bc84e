/*
 * Switches on kind so one class can stand for several listeners. Only kind 26 does anything, and
 * any other kind ignores the pick.
 */
package unnamed;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * Told which border type was picked. Kind 26: the border-light settings screen takes it and
 * stamps the preview's border with it.
 */
public final class BorderTypeSelectCallback {
    public final int kind;
    public final Object target;

    public BorderTypeSelectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBorderTypeSelected(BorderTypeItem item) {
        switch (kind) {
            case 26: {
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) target;
                // The chosen id is stored on the screen first. The drawable is then restamped with
                // the screen's current border width and that id, so the preview matches the stored
                // choice.
                activity.borderType = item.id;
                activity.glView.getMarqueeBorderDrawable().setBorder(activity.borderWidth, item.id);
                break;
            }
        }
    }
}
