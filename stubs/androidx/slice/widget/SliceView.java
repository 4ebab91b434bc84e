package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import unnamed.SliceUpdateTracker;

/**
 * Stands in for androidx.slice's SliceView (not in this build), with the obfuscated fields the
 * code reads: e the update tracker, b the shown child view, a its content, d the handler.
 */
public class SliceView extends FrameLayout {
    public SliceUpdateTracker e;
    public SliceChildView b;
    public Object a;
    public final Handler d = new Handler();

    public SliceView(Context context) {
        super(context);
    }
}
