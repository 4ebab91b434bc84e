/*
 * Records the elapsed-realtime ms for each tag in one shared map; marking a tag again overwrites
 * its earlier time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/** Time marks by tag, for tracing how long the steps of a load take. */
public final class TraceLog {
    public static final TraceLog shared = new TraceLog();

    public final HashMap<String, Long> marks = new HashMap<>();

    /**
     * synchronized keeps concurrent mark calls from corrupting the HashMap.
     */
    public synchronized void mark(String tag) {
        marks.put(tag, SystemClock.elapsedRealtime());
    }
}
