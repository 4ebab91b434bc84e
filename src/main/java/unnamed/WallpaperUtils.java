/*
 * Static helpers for a live wallpaper's files and system hooks. They read and write text and
 * images with exceptions caught inside, delete folder trees, find running services and open the
 * live wallpaper chooser. Two small helpers also read a composition local's default value and
 * redraw the view found that way.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes a live wallpaper's files: its config text and its images.
 */
public final class WallpaperUtils {

    /** A stack trace with no frames, shared by exceptions that capture none. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // Converts dp to pixels at the display density and rounds to the nearest whole pixel. At
        // density 2.0, 16 dp gives 32 px; at density 1.5, 1.5 dp gives 2.25, which rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** Home and lock screen wallpapers can be set apart from Android 7.0 on. */
    public static boolean supportsLockScreen() {
        // Compares the running SDK with API level 24, which is Android 7.0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The whole file as UTF-8 text, "" when it can't be read. */
    public static String readFile(String path) {
        try {
            // The whole file is read into memory at once before decoding.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeFile(String path, String text) {
        // The stream is closed by try-with-resources even when the write fails. An existing file
        // is replaced.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are only printed, so callers get no sign that the write failed.
            e.printStackTrace();
        }
    }

    /** Writes nothing for a null bitmap (one that could not be decoded). */
    public static void saveBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality is fixed at 100; the stream is closed after compress whether or not it
            // succeeds.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Whether a service with that class name (simple or full) is running. */
    public static boolean isServiceRunning(Context context, String name) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this list holds only the app's own services.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            String className = info.service.getClassName();
            // The dot keeps simple names exact: LiveService matches a.b.LiveService but not
            // a.b.MyLiveService.
            if (className.equals(name) || className.endsWith("." + name)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the system screen that sets this live wallpaper service. */
    public static void setLiveWallpaper(Context context, Class service) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, service));
        // The intent sets no new-task flag, so the context passed in is expected to be an
        // Activity.
        context.startActivity(intent);
    }

    /** Deletes the file or the folder with all it holds. */
    public static void deleteDir(String path) {
        File file = new File(path);
        // listFiles is null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child.getPath());
            }
        }
        // Children are removed first, because delete() does not remove a folder that still holds
        // files. Its result is not checked.
        file.delete();
    }

    /** Compose's currentValueOf: with no composition providing it, the local's default. */
    public static Object readLocal(TraversalState node, CompositionKey local) {
        // Always returns local.defaultValue, whatever node is given.
        return local.defaultValue;
    }

    /** Compose's invalidateDraw: the node's view draws again. */
    public static void invalidateDraw(TraversalState node) {
        View view = (View) readLocal(node, PlatformLocals.localView);
        // No view for the local means nothing is invalidated.
        if (view != null) {
            view.invalidate();
        }
    }
}
