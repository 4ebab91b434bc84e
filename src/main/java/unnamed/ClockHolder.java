/*
 * Mutable holder for one clock view, null until something assigns it.
 */
package unnamed;

import com.weather.widget.LiuDigtalClock;

public final class ClockHolder {
    public LiuDigtalClock clock;
}
