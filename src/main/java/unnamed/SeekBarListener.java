/*
 * Handles one of two seek bars on the ordinary clock settings screen, picked by kind. Kind 0 sets
 * the time text size, and any other kind sets the clock's top position. Each progress change
 * writes the new value into the activity's field, its clockItem, and, when the GL view currently
 * has a clock, that clock as well. Touch start and stop do nothing for either kind.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OrdinaryClockSettingActivity activity;
    public final int kind;

    public SeekBarListener(OrdinaryClockSettingActivity ordinaryClockSettingActivity, int kind) {
        this.kind = kind;
        this.activity = ordinaryClockSettingActivity;
    }

    private final void onTextSizeTrackingStart(SeekBar seekBar) {}

    private final void onTopPercentTrackingStart(SeekBar seekBar) {}

    private final void onTextSizeTrackingStop(SeekBar seekBar) {}

    private final void onTopPercentTrackingStop(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (this.kind) {
            case 0: {
                // Progress is an offset from 100. For example, progress 24 gives a text size of
                // 124.0f.
                this.activity.timeTextSize = 100.0f + progress;
                this.activity.clockItem.timeTextSize = this.activity.timeTextSize;
                if (this.activity.glView.getSimpleOrdinaryClock() != null) {
                    final SimpleOrdinaryClock clock = this.activity.glView.getSimpleOrdinaryClock();
                    clock.timeTextSize = this.activity.timeTextSize;
                    // Only the text size path calls refresh. The top position path just stores the
                    // new value on the clock.
                    clock.refresh();
                    break;
                }
                break;
            }
            default: {
                // Progress is read as a percentage. For example, progress 35 gives 0.35f.
                this.activity.clockTopPercent = progress / 100.0f;
                this.activity.clockItem.clockTopPercent = this.activity.clockTopPercent;
                if (this.activity.glView.getSimpleOrdinaryClock() != null) {
                    this.activity.glView.getSimpleOrdinaryClock().topPercent = this.activity.clockTopPercent;
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
        }
    }
}
