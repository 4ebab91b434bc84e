/*
 * Worker factory log tag, carrying the work library's standard prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class LogTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
