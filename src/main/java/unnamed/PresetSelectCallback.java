/*
 * Applies a chosen preset style to the border-light settings screen: its fields, the adapter
 * selection, the seek bars, the colour grid and the preview border. Only kind 5 does anything; any
 * other kind ignores the call.
 */
package unnamed;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * Told which preset style was picked. Kind 5: the border-light settings screen takes the preset's
 * colours, speed, border type and width, shows them in its lists and bars and in the preview.
 */
public final class PresetSelectCallback {
    public final int kind;
    public final Object target;

    public PresetSelectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onPresetSelected(RgbLightEffect item) {
        switch (kind) {
            case 5: {
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) target;
                activity.presetStyleName = item.instanceName;
                // A copy, so editing a colour on the screen leaves the preset as it is.
                activity.colors = item.colors.clone();
                activity.cycleTime = item.cycleTime;
                activity.borderType = item.borderType;
                activity.borderWidth = item.borderWidth;
                // Set before notifyDataSetChanged so that the rebound rows mark the preset's
                // border type.
                activity.borderTypeAdapter.selected = item.borderType;
                activity.borderTypeAdapter.notifyDataSetChanged();
                // setProgress also calls the bars' change listeners, if any are set, with fromUser
                // false.
                activity.borderWidthSeekBar.setProgress(item.borderWidth);
                // Shorter cycles give a higher speed: cycleTime 3000 gives 70 and 10000 gives 0,
                // and integer division drops anything under 100.
                activity.speedSeekBar.setProgress(100 - item.cycleTime / 100);
                activity.buildColorGrid();
                MarqueeBorderDrawable border = activity.glView.getMarqueeBorderDrawable();
                border.setColors(activity.colors);
                border.setBorder(item.borderWidth, item.borderType);
                border.setCycleTime(item.cycleTime);
                break;
            }
        }
    }
}
