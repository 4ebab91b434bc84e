/*
 * Runs a list of downloads on a background thread: each entry's url is streamed to its file, and a
 * .zip file is then unpacked into a folder named after it. Every chunk read publishes the pair
 * (total, current) bytes, which the main thread forwards to listener. After the last entry, or at
 * the first failure, listener gets onSuc or onError. listener may be set at any time before those
 * callbacks run; while it is null, they are skipped.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads its entries in turn, unpacking each zip, and reports progress (total, then current
 * bytes) and the outcome to listener on the main thread.
 */
public final class DownloadTask extends AsyncTask<Void, Long, Boolean> {
    public final ArrayList<DownloadEntry> entries;
    /** The item's download control, kept with its task. */
    public final IntQuadState control;
    public ProgressCallback listener;

    public DownloadTask(ArrayList<DownloadEntry> entries, IntQuadState control) {
        this.entries = entries;
        this.control = control;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            for (DownloadEntry entry : entries) {
                File file = new File(entry.dir, entry.fileName);
                // A non-200 response stops the whole run and deletes this entry's file; later
                // entries are not fetched.
                if (!download(entry.url, file)) {
                    file.delete();
                    return false;
                }
                if (entry.fileName.endsWith(".zip")) {
                    // Drops the four characters of .zip, so waves.zip unpacks into unzipDir/waves.
                    String name = entry.fileName.substring(0, entry.fileName.length() - 4);
                    unzip(file, new File(entry.unzipDir, name));
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean download(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // Is -1 when the server sends no length; it is still published as the total.
            long total = connection.getContentLengthLong();
            long current = 0;
            // Creates missing parent folders before the file is opened for writing.
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Publishes after every buffer of up to 8 KB, so progress follows the bytes
                    // actually read.
                    publishProgress(total, current);
                }
            }
            return true;
        } finally {
            // The connection is released on every path, including the early non-200 return.
            connection.disconnect();
        }
    }

    private static void unzip(File zip, File dir) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Entry names are resolved against dir, so a name like a/b.png lands in
                // dir/a/b.png.
                File target = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Creates the parents even when the zip lists no directory entry for them.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    // Only out is closed by this try; the zip stream stays open so the loop can
                    // move on to the next entry.
                    WallpaperFileUtils.copy(in, out);
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        if (listener != null) {
            // values[0] is the total and values[1] the bytes so far, in the order publishProgress
            // sent them.
            listener.onProgress(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (listener == null) {
            return;
        }
        // doInBackground always returns true or false, so success is never null here.
        if (success) {
            listener.onSuc();
        } else {
            listener.onError();
        }
    }
}
