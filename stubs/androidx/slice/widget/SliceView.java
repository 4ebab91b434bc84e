package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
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
    /** Set while a press is held (R8 name A). */
    public boolean A;
    /** Set once the held press has become a long press (R8 name B). */
    public boolean B;
    /** The long-click listener (R8 name c). */
    public View.OnLongClickListener c;

    public SliceView(Context context) {
        super(context);
    }
}
