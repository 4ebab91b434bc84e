/*
 * A static, process-wide throttle keyed by the clicked object.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

/**
 * Guards against double clicks: a trigger is clickable again 500 ms after its last click.
 */
public final class ClickUtils {
    /**
     * Weak keys let a trigger that is no longer referenced drop out of the map; WeakHashMap is not
     * synchronized, so calls belong on one thread.
     */
    private static final WeakHashMap<Object, Long> lastClicks = new WeakHashMap<>();

    public static boolean isClickable(Object trigger) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(trigger);
        // A rejected click does not update the stored time, so clicks at 0, 300 and 600 ms pass
        // only at 0 and at 600.
        if (last != null && now - last < 500) {
            return false;
        }
        lastClicks.put(trigger, now);
        return true;
    }
}
