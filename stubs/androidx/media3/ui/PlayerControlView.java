/*
 * Stands in for media3-ui's PlayerControlView (androidx.media3:media3-ui is not in this build),
 * with the R8 member names the app's copied progress task uses: E the progress task, A the time
 * bar, z the position text, B and C its formatter, V scrubbing, R attached to a window, g()
 * visible. Listed in the README.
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
    public static float[] d0;

    public final DispatchTask E = new DispatchTask(21, this);
    public final StringBuilder B = new StringBuilder();
    public final Formatter C = new Formatter(B, Locale.getDefault());
    public PositionBar A;
    public TextView z;
    public boolean V;
    public boolean R;

    public PlayerControlView(Context context) {
        super(context);
    }

    public boolean g() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        R = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        R = false;
    }
}
