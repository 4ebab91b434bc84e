/*
 * Stands in for media3-ui's PlayerControlView (androidx.media3:media3-ui is not in this build),
 * with the members the app's copied progress task uses, under their names in the library: the
 * progress task, the time bar, the position text and its formatter, the scrubbing and attached
 * flags, isVisible(). Listed in the README.
 */
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.DispatchTask;
import unnamed.PositionBar;

public class PlayerControlView extends FrameLayout {
    public final DispatchTask updateProgressAction = new DispatchTask(21, this);
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public PositionBar timeBar;
    public TextView positionView;
    public boolean scrubbing;
    public boolean isAttachedToWindow;

    public PlayerControlView(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only sets the flag; media3's view also resets its hide callbacks and refreshes its
        // controls here.
        isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // media3's view also drops its pending progress and hide callbacks here.
        isAttachedToWindow = false;
    }
}
