/*
 * Click listener for a time picker's confirm button. For kind 1 it formats the picker's hour and
 * minute and saves them as the start time; other kinds do nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.launcher.sidebar.EyeProtectionActivity;

import java.util.Locale;

/**
 * Merged OK-button listeners of the eye-protection time pickers; kind 1 keeps the picked time as
 * the filter's start time.
 */
public final class TimePickedListener implements View.OnClickListener {
    public final int kind;
    public final EyeProtectionActivity activity;
    public final MaterialTimePicker picker;

    public TimePickedListener(int kind, EyeProtectionActivity activity, MaterialTimePicker picker) {
        this.kind = kind;
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            // Locale.US keeps ASCII digits, and %02d pads with zeros, so 9:05 is stored as "09:05"
            // whatever the device locale.
            EyeSettings.setStartTime(activity, String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute()));
        }
    }
}
