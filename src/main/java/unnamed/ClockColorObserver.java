/*
 * Keeps the clock it was made for; the reference is final, so one observer serves exactly one
 * clock.
 */
package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Watches the wallpaper colours for a clock, whose text colour follows them. */
public final class ClockColorObserver {
    public final LiuDigtalClock clock;

    public ClockColorObserver(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
