/*
 * Handles one of two seek bars on the clock settings screen and writes each new value into both
 * the activity and its clock item.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Kind 0 sets the date text size, and every other kind sets the date's left position.
 */
public final class DateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OrdinaryClockSettingActivity activity;
    public final int kind;

    public DateSeekBarListener(OrdinaryClockSettingActivity ordinaryClockSettingActivity, int kind) {
        this.kind = kind;
        this.activity = ordinaryClockSettingActivity;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // fromUser is ignored, so progress changes made by code update the values too.
        switch (this.kind) {
            case 0: {
                // Date size is 20 plus progress, e.g. progress 40 gives 60.
                this.activity.dateTextSize = 20.0f + progress;
                // Setting both copies keeps the activity and the clock item in agreement after
                // each change.
                this.activity.clockItem.dateTextSize = this.activity.dateTextSize;
                break;
            }
            default: {
                // Progress 0 to 100 maps to a 0.0 to 1.0 fraction, e.g. 25 gives 0.25.
                this.activity.dateLeftPercent = progress / 100.0f;
                this.activity.clockItem.dateLeftPercent = this.activity.dateLeftPercent;
                break;
            }
        }
    }

    /**
     * The start and the stop of a drag need no handling, because each move has already applied its
     * value.
     */
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
