/*
 * A plain mutable holder that the caller fills field by field before handing it on; nothing here
 * checks the values or the order they are set in.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/**
 * A video clip to transcode on executor (RatingRunnable 19): the input file, or inputUri when the
 * file can't be opened, written to outputPath. Unset values: fillMode 0, outputSize null, bitrate
 * below 0; trimEndMs -1 runs to the end; timeScale divides the times.
 */
public final class TranscodeRequest {
    public String inputPath;
    public String outputPath;
    public Uri inputUri;
    public ContentResolver contentResolver;
    public Context context;
    public TranscodeCallback callback;
    public DefaultFilter filter;
    public int fillMode;
    public VideoSize outputSize;
    public Object fillModeItem;
    public int bitrate = -1;
    /**
     * Times are divided by this, so 2 halves every timestamp and the clip plays twice as fast,
     * while 1 leaves times as read.
     */
    public int timeScale = 1;
    public long trimStartMs;
    public long trimEndMs = -1L;
    public ExecutorService executor;
}
