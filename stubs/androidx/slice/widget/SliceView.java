package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.SliceUpdateTracker;

/**
 * Stands in for androidx.slice's SliceView (not in this build), with the fields the code reads,
 * under their names in the library: the slice's metadata (which tells whether it is outdated), the
 * shown child view and its content, the handler, and the long-press state.
 */
public class SliceView extends FrameLayout {
    public SliceUpdateTracker mSliceMetadata;
    public SliceChildView mCurrentView;
    public Object mListContent;
    public final Handler mHandler = new Handler();
    /** Set while a press is held. */
    public boolean mPressing;
    /** Set once the held press has become a long press. */
    public boolean mInLongpress;
    public View.OnLongClickListener mLongClickListener;

    public SliceView(Context context) {
        super(context);
    }
}
