/*
 * mark records the current uptimeMillis, which does not advance during deep sleep. It writes a
 * static field, so each call overwrites the last.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The time of the app's last startup-relevant event.
 */
public final class StartupTracker {
    public static long lastMark;

    public static void mark() {
        lastMark = SystemClock.uptimeMillis();
    }
}
