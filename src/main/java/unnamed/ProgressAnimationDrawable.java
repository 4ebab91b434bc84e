/*
 * Abstract drawable holding its animation state in public fields: progress, start time, duration,
 * a running flag and a frame runnable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable whose progress runs from 0 to 1 over duration; frameUpdater draws the next frame.
 */
public abstract class ProgressAnimationDrawable extends Drawable {
    public float progress;
    public long startTime;
    public long duration;
    public boolean running;
    public Runnable frameUpdater;
}
