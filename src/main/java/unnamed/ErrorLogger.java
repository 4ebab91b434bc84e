/*
 * Logs a throwable with its stack trace at error level under the ErrorLogger tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {

    public static void log(Throwable error) {
        Log.e("ErrorLogger", "error", error);
    }
}
