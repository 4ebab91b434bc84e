/*
 * Bundles a context with two ClockSource values, one for wall time and one monotonic, all fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

/**
 * DataTransport's CreationContextFactory: the app context with a wall clock and a monotonic clock.
 */
public final class CreationContextSource {
    public final Context context;
    public final ClockSource wallClock;
    public final ClockSource monotonicClock;

    public CreationContextSource(Context context, ClockSource wallClock, ClockSource monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
