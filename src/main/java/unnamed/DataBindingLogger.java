/*
 * Writes a message to the warning log under the DataBinding tag.
 */
package unnamed;

import android.util.Log;

/**
 * Logs data-binding warnings.
 */
public final class DataBindingLogger {

    public static void warn(String message) {
        Log.w("DataBinding", message);
    }
}
