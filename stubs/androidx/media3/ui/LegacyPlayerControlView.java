/*
 * Stands in for media3-ui's LegacyPlayerControlView (androidx.media3:media3-ui is not in this
 * build), with the R8 member names the app's copied progress task uses: p the progress task, m the
 * time bar, l the position text, n and o its formatter, K the position shown, A scrubbing, x
 * attached to a window, c() visible. Listed in the README.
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
    public static int L;

    public final DispatchTask p = new DispatchTask(14, this);
    public final StringBuilder n = new StringBuilder();
    public final Formatter o = new Formatter(n, Locale.getDefault());
    public PositionBar m;
    public TextView l;
    public long K;
    public boolean A;
    public boolean x;

    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    public boolean c() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        x = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        x = false;
    }
}
