/*
 * Holds a kind tag for merged lambdas and a static helper that queues a single-file download.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Merged lambdas; kind 10 is the wallpaper list's extra-wallpaper listener, which the list keeps.
 */
public final class FileDownloader {
    public final int kind;

    public FileDownloader(int kind) {
        this.kind = kind;
    }

    /** Downloads url into file in the background; callback hears the outcome on the main thread. */
    public static void download(Context context, String url, File file, ProgressCallback callback) {
        ArrayList<DownloadEntry> entries = new ArrayList<>();
        // The entry receives the file's parent directory twice and its bare name; for a file with
        // no parent, both directory arguments are null.
        entries.add(new DownloadEntry(url, file.getParent(), file.getName(), file.getParent()));
        DownloadTask task = new DownloadTask(entries, null);
        // The callback is attached to the task before execute starts it.
        task.listener = callback;
        task.execute();
    }
}
