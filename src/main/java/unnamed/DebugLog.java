/*
 * A shared instance that writes messages to the debug log under the DebugLog tag.
 */
package unnamed;

import android.util.Log;

/** The app's debug log. */
public final class DebugLog {
    public static final DebugLog instance = new DebugLog();

    public void print(String message) {
        Log.d("DebugLog", message);
    }
}
