/*
 * Stands in for media3-ui's LegacyPlayerControlView (androidx.media3:media3-ui is not in this
 * build), with the members the app's copied progress task uses, under their names in the library:
 * the progress task, the time bar, the position text and its formatter, the position shown, the
 * scrubbing and attached flags, isVisible(). Listed in the README.
 */
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.DispatchTask;
import unnamed.PositionBar;

public class LegacyPlayerControlView extends FrameLayout {
    public final DispatchTask updateProgressAction = new DispatchTask(14, this);
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public PositionBar timeBar;
    public TextView positionView;
    public long currentPosition;
    public boolean scrubbing;
    public boolean isAttachedToWindow;

    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only sets the flag; media3's view also refreshes its controls and schedules hiding here.
        isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // media3's view also drops its pending progress and hide callbacks here.
        isAttachedToWindow = false;
    }
}
