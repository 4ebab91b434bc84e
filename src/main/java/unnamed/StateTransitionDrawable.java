/*
 * An abstract drawable that holds the timing of a transition toward targetState: start time,
 * duration, interpolator, a running flag and the runnable that advances frames. Subclasses draw a
 * given progress for a state in applyProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;

/**
 * A drawable animating towards targetState; frameUpdater draws the next frame while running.
 */
public abstract class StateTransitionDrawable extends Drawable {
    public long startTime;
    public long duration;
    public int targetState;
    public boolean running;
    public TimeInterpolator interpolator;
    public Runnable frameUpdater;

    public abstract void applyProgress(float progress, int state);
}
