/*
 * A colour picker listener that dispatches on kind; the picked colour is written into the target
 * activity's state and preview.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Takes a colour picker's choice. Kind 18: the clock screen's date colour (ClickHandler2 13).
 */
public final class ListenerTask implements ColorPickerDialog.OnColorPickedListener {
    public final int kind;
    public final ClickHandler2 handler;

    public ListenerTask(int kind, ClickHandler2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onColorPicked(int color) {
        // Only kind 18 is handled; any other kind ignores the colour.
        switch (this.kind) {
            case 18: {
                // The handler's target has to be the clock settings activity; otherwise the cast
                // throws ClassCastException.
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.handler.target;
                // The colour is stored on the activity and on its clock item, then shown as a flat
                // ColorDrawable preview.
                activity.dateColor = color;
                activity.clockItem.dateColor = color;
                activity.dateColorPreview.setImageDrawable(new ColorDrawable(color));
                break;
            }
        }
    }
}
