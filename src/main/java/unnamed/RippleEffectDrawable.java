/*
 * Base ripple drawable holding animation timing, colours and the current ripple circle, with
 * subclasses doing the drawing.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A ripple drawable: state 0 is idle, 1 and 2 grow the ripple, 4 fades it out.
 * animationRunnable draws the next frame while it runs.
 */
public abstract class RippleEffectDrawable extends Drawable {
    public RunnableDispatcher animationRunnable;
    public TimeInterpolator enterInterpolator;
    public TimeInterpolator exitInterpolator;
    public final PointF center = new PointF();
    public int rippleDuration;
    public int rippleType;
    public int backgroundColor;
    public int backgroundDuration;
    public int state;
    public long stateStartTime;
    public float backgroundAlpha;
    public float rippleAlpha;
    public float maxRadius;
    public float rippleX;
    public float rippleY;
    public float rippleRadius;

    /**
     * Only stores the circle; nothing here invalidates or redraws.
     */
    public void setRipple(float x, float y, float radius) {
        rippleX = x;
        rippleY = y;
        rippleRadius = radius;
    }

    /**
     * No check is made: any int is accepted, and isRunning treats every non-zero value as running.
     */
    public void setState(int state) {
        this.state = state;
    }

    public boolean isRunning() {
        return state != 0;
    }
}
