/*
 * A frame layout exposing, as public fields, a repeat counter and the animator set it replays,
 * both set by callers. The count starts at 0.
 */
package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The guide that shows how to set the launcher as default; its animation is replayed
 * repeatCount more times (RatingRunnable 13).
 */
public class GuideSetDefaultView extends FrameLayout {
    public int repeatCount;
    public AnimatorSet animatorSet;

    public GuideSetDefaultView(Context context) {
        super(context);
    }
}
