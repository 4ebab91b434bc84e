/*
 * Turns a seek bar's progress into a position fraction for the clock settings screen. Each write
 * goes to both the activity and its clockItem, so the two stay equal.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Kind 0 sets the clock's left position, and every other kind sets the date's top position.
 */
public final class PositionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OrdinaryClockSettingActivity activity;
    public final int kind;

    public PositionSeekBarListener(OrdinaryClockSettingActivity ordinaryClockSettingActivity, int kind) {
        this.kind = kind;
        this.activity = ordinaryClockSettingActivity;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // fromUser is ignored, so progress set from code updates the fields just as a drag does.
        switch (this.kind) {
            case 0: {
                // Progress 0 to 100 maps to a 0.0 to 1.0 fraction, e.g. 25 gives 0.25.
                this.activity.clockLeftPercent = progress / 100.0f;
                this.activity.clockItem.clockLeftPercent = this.activity.clockLeftPercent;
                break;
            }
            default: {
                // Uses the same 0 to 100 scale: progress 80 puts the date at 0.8.
                this.activity.dateTopPercent = progress / 100.0f;
                this.activity.clockItem.dateTopPercent = this.activity.dateTopPercent;
                break;
            }
        }
    }

    /**
     * Nothing happens when a drag starts or stops; every step is applied as it happens.
     */
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
