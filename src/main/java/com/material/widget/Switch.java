/*
 * Holds the thumb animation's timing, interpolator, target and positions in public fields.
 * stopAnimation clears the running flag and removes any queued frame.
 */
package com.material.widget;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * A switch whose thumb slides between off (0) and on (1); animationFrame moves it a frame.
 */
public class Switch extends View {
    public long animationStart;
    public long animationDuration;
    public TimeInterpolator interpolator;
    public boolean checkedTarget;
    public float startPosition;
    public float thumbPosition;
    public boolean animating;
    public Runnable animationFrame;

    public Switch(Context context) {
        super(context);
    }

    public void stopAnimation() {
        animating = false;
        // getHandler returns null while the view is not attached to a window; in that case the
        // removal is skipped.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(animationFrame);
        }
    }
}
