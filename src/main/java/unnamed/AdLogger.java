/*
 * Shared logging singleton for ad code. getInstance remembers the first application context it is
 * given, logEvent writes events to logcat, and the static handler posts work to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Logs the ad events. */
public final class AdLogger {
    /**
     * Null until getInstance gets a non-null context; getInstance only sets it while it is still
     * null.
     */
    public static Context appContext;
    /** The result of an ad load that took too long (RatingRunnable 1-3). */
    public static final String TIMEOUT = "timeout";
    /** The state a StateHolder is set back to (RunnableDispatcher 1). */
    public static int defaultState;
    /** Where the ad code posts its follow-ups. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static final AdLogger INSTANCE = new AdLogger();

    /** The shared instance; the first call with a context keeps its application context. */
    public static AdLogger getInstance(Context context) {
        // Keeps the application context rather than the passed one, so an Activity passed here is
        // not retained.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return INSTANCE;
    }

    public static void logEvent(Context context, String event) {
        // context is not read; events go to logcat at info level under the tag AdLogger.
        Log.i("AdLogger", event);
    }
}
